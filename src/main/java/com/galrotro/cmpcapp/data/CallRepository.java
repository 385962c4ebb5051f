/*
 * Fetches call records by posting the caller's map through the base repository under a fixed path
 * prefix, then relays the outcome to the caller's listener.
 */
package com.galrotro.cmpcapp.data;

import android.content.Context;

import com.galrotro.cmpcapp.bean.CallRecordBean;
import com.galrotro.template.api.ApiResponse;
import com.galrotro.template.api.RequestListener;

import java.util.Map;

public class CallRepository extends BaseRepository implements CallDataSource {

    public CallRepository(Context context) {
        super(context);
        // Sets the path prefix on the base repository in the constructor, before any request can
        // be made.
        setUrl("room/roomfollow/");
    }
    @Override
    public void callList(Map<String, Object> map, final CallDataSource.DataRequestListener listener) {
        // The response is parsed as CallRecordBean. On failure the ApiResponse is dropped, so
        // callers learn only that the request failed.
        post(map, CallRecordBean.class, new RequestListener() {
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
