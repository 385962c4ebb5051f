package com.galrotro.cmpcapp.data;

import android.content.Context;

import com.galrotro.cmpcapp.bean.PersonDetailBean;
import com.galrotro.cmpcapp.bean.PositionListBean;
import com.galrotro.template.api.ApiResponse;
import com.galrotro.template.api.RequestListener;

import java.util.Map;

/**
 * Requests from this repository go to paths under my/.
 */
public class MyRepository extends BaseRepository implements MyDataSource {

    public MyRepository(Context context) {
        super(context);
        setUrl("my/");
    }

    @Override
    public void getPositions(Map<String, Object> map, final DataRequestListener listener) {
        post(map, PositionListBean.class, new RequestListener() {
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
    public void detailPerson(Map<String, Object> map, final DataRequestListener listener) {
        post(map, PersonDetailBean.class, new RequestListener() {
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
