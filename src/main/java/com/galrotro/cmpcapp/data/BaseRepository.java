package com.galrotro.cmpcapp.data;

import android.content.Context;

import com.galrotro.template.api.CallHttpManager;
import com.galrotro.template.api.RequestListener;

import java.util.Map;

/**
 * A request goes to the repository's path followed by the name of the method that posts it, e.g.
 * CallRepository.callList to room/roomfollow/callList.
 */
public class BaseRepository {
    protected Context mContext;
    private String url;

    public BaseRepository(Context context) {
        mContext = context;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    protected void post(Map<String, Object> map, Class<?> clazz, RequestListener listener) {
        String method = new Throwable().getStackTrace()[1].getMethodName();
        CallHttpManager.post(url + method, map, clazz, listener);
    }
}
