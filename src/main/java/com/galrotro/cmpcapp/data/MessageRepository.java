/*
 * Sends the message requests: every method posts the caller's map under the message/ base path,
 * names the bean class the reply is read as, and wraps the screen's listener with to(). No state
 * is kept between calls, so the methods can be called in any order.
 */
package com.galrotro.cmpcapp.data;

import android.content.Context;

import com.galrotro.cmpcapp.bean.CountNotReadBean;
import com.galrotro.cmpcapp.bean.MessageBean;
import com.galrotro.template.api.ApiResponse;
import com.galrotro.template.api.RequestListener;

import java.util.Map;

/**
 * Requests from this repository go to paths under message/.
 */
public class MessageRepository extends BaseRepository implements MessageDataSource {

    /**
     * The base path is set once here, before any post can run.
     */
    public MessageRepository(Context context) {
        super(context);
        setUrl("message/");
    }

    @Override
    public void query(Map<String, Object> map, final MessageDataSource.DataRequestListener listener) {
        // query and changeState both read their replies as MessageBean.
        post(map, MessageBean.class, to(listener));
    }

    @Override
    public void countNotRead(Map<String, Object> map, final MessageDataSource.DataRequestListener listener) {
        // The unread count comes back as its own type, CountNotReadBean.
        post(map, CountNotReadBean.class, to(listener));
    }

    @Override
    public void changeState(Map<String, Object> map, final MessageDataSource.DataRequestListener listener) {
        post(map, MessageBean.class, to(listener));
    }

    @Override
    public void updateInfoIsRead(Map<String, Object> map, final MessageDataSource.DataRequestListener listener) {
        // The reply is not mapped to a bean; the listener gets it as a plain Object, so only
        // success or failure carries meaning.
        post(map, Object.class, to(listener));
    }

    /** Hands a reply on to the data source's listener. On failure the ApiResponse is dropped. */
    private static RequestListener to(final MessageDataSource.DataRequestListener listener) {
        // Every request gets a fresh adapter that closes over its own listener, so replies never
        // cross between callers.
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
