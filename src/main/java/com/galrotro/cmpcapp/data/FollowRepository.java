/*
 * Counts processes by posting the caller's map through the base repository under the "follow/"
 * prefix, then relays success or failure to the caller's listener.
 */
package com.galrotro.cmpcapp.data;

import android.content.Context;

import com.galrotro.cmpcapp.bean.CountProcessBean;
import com.galrotro.template.api.ApiResponse;
import com.galrotro.template.api.RequestListener;

import java.util.Map;

public class FollowRepository extends BaseRepository implements FollowDataSource {

    public FollowRepository(Context context) {
        super(context);
        // Sets the path prefix in the constructor, so it is in place before countProcess posts.
        setUrl("follow/");
    }


    @Override
    public void countProcess(Map<String, Object> map, final FollowDataSource.DataRequestListener listener) {
        // The response is parsed as CountProcessBean. On failure the ApiResponse is dropped and
        // the caller only receives onFail.
        post(map, CountProcessBean.class, new RequestListener() {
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
