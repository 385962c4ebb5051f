/*
 * Sends the personal-area requests: both methods post the caller's map under my/, choose the bean
 * type for the reply, and pass the listener through to(). No state is kept between calls.
 */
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

    /**
     * The my/ base path is fixed at construction and shared by both requests.
     */
    public MyRepository(Context context) {
        super(context);
        setUrl("my/");
    }

    @Override
    public void getPositions(Map<String, Object> map, final DataRequestListener listener) {
        // The reply is read as a PositionListBean.
        post(map, PositionListBean.class, to(listener));
    }

    @Override
    public void detailPerson(Map<String, Object> map, final DataRequestListener listener) {
        // The reply is read as a PersonDetailBean.
        post(map, PersonDetailBean.class, to(listener));
    }

    /** Hands a reply on to the data source's listener. On failure the ApiResponse is dropped. */
    private static RequestListener to(final MyDataSource.DataRequestListener listener) {
        // Adapts the template's RequestListener to this data source's listener; a failure reaches
        // the caller as onFail() with no details.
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
