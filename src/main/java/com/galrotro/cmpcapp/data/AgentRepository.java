/*
 * Sends agent requests for customers, bookings, check-in, house types, project photos, project
 * lists and details, and passes each reply to a data-source listener. Each public method calls the
 * inherited post directly, which names the request after the calling method, so queryCust goes to
 * agent/queryCust and its reply is parsed as CustBean. Renaming a method, or moving its post call
 * into a helper, changes the path requested.
 */
package com.galrotro.cmpcapp.data;

import android.content.Context;

import com.galrotro.cmpcapp.bean.AgentListBean;
import com.galrotro.cmpcapp.bean.BookBean;
import com.galrotro.cmpcapp.bean.CustBean;
import com.galrotro.cmpcapp.bean.DetailHouseTypeBean;
import com.galrotro.cmpcapp.bean.HpjDetailBean;
import com.galrotro.cmpcapp.bean.ProjectPhotoBean;
import com.galrotro.template.api.ApiResponse;
import com.galrotro.template.api.RequestListener;

import java.util.Map;

/**
 * Requests from this repository go to paths under agent/ (新房分销：项目、户型、客户、预约带看).
 */
public class AgentRepository extends BaseRepository implements AgentDataSource {

    public AgentRepository(Context context) {
        super(context);
        // The prefix must end in a slash, since post appends the method name with no separator:
        // agent/ plus crtBook gives agent/crtBook.
        setUrl("agent/");
    }

    @Override
    public void queryCust(Map<String, Object> map, final AgentDataSource.DataRequestListener listener) {
        post(map, CustBean.class, to(listener));
    }

    @Override
    public void crtBook(Map<String, Object> map, final AgentDataSource.DataRequestListener listener) {
        // crtBook, checkIn and detail all map their reply to HpjDetailBean.
        post(map, HpjDetailBean.class, to(listener));
    }

    @Override
    public void checkIn(Map<String, Object> map, final AgentDataSource.DataRequestListener listener) {
        post(map, HpjDetailBean.class, to(listener));
    }

    @Override
    public void queryBook(Map<String, Object> map, final AgentDataSource.DataRequestListener listener) {
        post(map, BookBean.class, to(listener));
    }

    @Override
    public void crtCust(Map<String, Object> map, final AgentDataSource.DataRequestListener listener) {
        // crtCust shares AgentListBean with query, so the reply to creating a customer is read
        // with the list type.
        post(map, AgentListBean.class, to(listener));
    }

    @Override
    public void detailHouseType(Map<String, Object> map, final AgentDataSource.DataRequestListener listener) {
        post(map, DetailHouseTypeBean.class, to(listener));
    }

    @Override
    public void projectPhotos(Map<String, Object> map, final AgentDataSource.DataRequestListener listener) {
        post(map, ProjectPhotoBean.class, to(listener));
    }

    @Override
    public void query(Map<String, Object> map, final AgentDataSource.DataRequestListener listener) {
        post(map, AgentListBean.class, to(listener));
    }

    @Override
    public void detail(Map<String, Object> map, final AgentDataSource.DataRequestListener listener) {
        post(map, HpjDetailBean.class, to(listener));
    }

    /** Hands a reply on to the data source's listener. On failure the ApiResponse is dropped. */
    private static RequestListener to(final AgentDataSource.DataRequestListener listener) {
        return new RequestListener() {
            @Override
            public void onComplete(Object data) {
                // The data is handed on unchanged as the Object that post received.
                listener.onComplete(data);
            }

            @Override
            public void onFailure(ApiResponse result) {
                listener.onFail();
            }
        };
    }
}
