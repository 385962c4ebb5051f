/*
 * Sends the ranking and performance requests: each method posts the caller's map under rank/,
 * names the bean class the reply is read as, and forwards the outcome through to(). Nothing is
 * stored, so calls are independent of each other and of their order.
 */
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

    /**
     * The rank/ base path is set before any request can be made.
     */
    public RankRepository(Context context) {
        super(context);
        setUrl("rank/");
    }

    @Override
    public void rankingByOrg(Map<String, Object> map, final RankDataSource.DataRequestListener listener) {
        // Ranking by organisation and ranking by person (below) both parse their replies as
        // RankingBean.
        post(map, RankingBean.class, to(listener));
    }

    @Override
    public void queryAchPF(Map<String, Object> map, final RankDataSource.DataRequestListener listener) {
        // Achievement figures are parsed as AchievementBean.
        post(map, AchievementBean.class, to(listener));
    }

    @Override
    public void queryCmsPrjItems(Map<String, Object> map, final RankDataSource.DataRequestListener listener) {
        // Commission items are parsed as CommissionBean.
        post(map, CommissionBean.class, to(listener));
    }

    @Override
    public void rankingByPerson(Map<String, Object> map, final RankDataSource.DataRequestListener listener) {
        post(map, RankingBean.class, to(listener));
    }

    /** Hands a reply on to the data source's listener. On failure the ApiResponse is dropped. */
    private static RequestListener to(final RankDataSource.DataRequestListener listener) {
        // A new adapter per call: success passes the parsed object on unchanged, and failure calls
        // onFail() without the ApiResponse.
        return new RequestListener() {
            @Override
            public void onComplete(Object data) {
                listener.onComplete(data);
            }

            @Override
            public void onFailure(ApiResponse result) {
                listener.onFail();
            }
        };
    }
}
