package com.galrotro.cmpcapp.data;

import android.content.Context;

import com.galrotro.cmpcapp.bean.AchievementBean;
import com.galrotro.cmpcapp.bean.CommissionBean;
import com.galrotro.cmpcapp.bean.RankingBean;
import com.galrotro.template.api.ApiResponse;
import com.galrotro.template.api.RequestListener;

import java.util.Map;

/**
 * Requests from this repository go to paths under rank/.
 */
public class RankRepository extends BaseRepository implements RankDataSource {

    public RankRepository(Context context) {
        super(context);
        setUrl("rank/");
    }

    @Override
    public void rankingByOrg(Map<String, Object> map, final RankDataSource.DataRequestListener listener) {
        post(map, RankingBean.class, new RequestListener() {
            @Override
            public void onComplete(Object data) {
                listener.onComplete(data);
            }

            @Override
            public void onFailure(ApiResponse result) {
                listener.onFail();
            }
        });
    }

    @Override
    public void queryAchPF(Map<String, Object> map, final RankDataSource.DataRequestListener listener) {
        post(map, AchievementBean.class, new RequestListener() {
            @Override
            public void onComplete(Object data) {
                listener.onComplete(data);
            }

            @Override
            public void onFailure(ApiResponse result) {
                listener.onFail();
            }
        });
    }

    @Override
    public void queryCmsPrjItems(Map<String, Object> map, final RankDataSource.DataRequestListener listener) {
        post(map, CommissionBean.class, new RequestListener() {
            @Override
            public void onComplete(Object data) {
                listener.onComplete(data);
            }

            @Override
            public void onFailure(ApiResponse result) {
                listener.onFail();
            }
        });
    }

    @Override
    public void rankingByPerson(Map<String, Object> map, final RankDataSource.DataRequestListener listener) {
        post(map, RankingBean.class, new RequestListener() {
            @Override
            public void onComplete(Object data) {
                listener.onComplete(data);
            }

            @Override
            public void onFailure(ApiResponse result) {
                listener.onFail();
            }
        });
    }
}
