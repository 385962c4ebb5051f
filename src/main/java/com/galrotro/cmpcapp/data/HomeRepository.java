package com.galrotro.cmpcapp.data;

import android.content.Context;

import com.galrotro.cmpcapp.bean.NoReadBean;
import com.galrotro.cmpcapp.bean.PortalPhotoBean;
import com.galrotro.template.api.ApiResponse;
import com.galrotro.template.api.RequestListener;

import java.util.Map;

/**
 * Requests for the home page. query, queryFL and countNotRead go under the prefix the caller
 * passes (e.g. "bill/" -> bill/query, "notice/" -> notice/queryFL); the other calls go under home/.
 */
public class HomeRepository extends BaseRepository implements HomeDataSource {

    public HomeRepository(Context context) {
        super(context);
        setUrl("home/");
    }

    @Override
    public void query(Map<String, Object> map, String s, Class<?> clazz, final HomeDataSource.DataRequestListener listener) {
        setUrl(s);
        post(map, clazz == null ? Object.class : clazz, to(listener));
    }

    @Override
    public void countNotRead(Map<String, Object> map, String s, final HomeDataSource.DataRequestListener listener) {
        setUrl(s);
        post(map, NoReadBean.class, to(listener));
    }

    @Override
    public void countProcess(Map<String, Object> map, final HomeDataSource.DataRequestListener listener) {
        setUrl("home/");
        post(map, NoReadBean.class, to(listener));
    }

    @Override
    public void queryFL(Map<String, Object> map, String s, Class<?> clazz, final HomeDataSource.DataRequestListener listener) {
        setUrl(s);
        post(map, clazz == null ? Object.class : clazz, to(listener));
    }

    @Override
    public void getPortalPhotos(Map<String, Object> map, final HomeDataSource.DataRequestListener listener) {
        setUrl("home/");
        post(map, PortalPhotoBean.class, to(listener));
    }

    /** Hands a reply on to the data source's listener. On failure the ApiResponse is dropped. */
    private static RequestListener to(final HomeDataSource.DataRequestListener listener) {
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
