/*
 * Sends the system requests: each method posts the caller's map under system/, names the bean
 * class the reply is read as, and forwards the result through to(). Several methods share a bean
 * type (both organisation queries use OrgBean, both dictionary queries use DictBean), so callers
 * tell them apart only by which method they called. No state is shared between requests.
 */
package com.galrotro.cmpcapp.data;

import android.content.Context;

import com.galrotro.cmpcapp.bean.BaseDataBean;
import com.galrotro.cmpcapp.bean.DictBean;
import com.galrotro.cmpcapp.bean.OrgBean;
import com.galrotro.cmpcapp.bean.ProcessTypeBean;
import com.galrotro.cmpcapp.bean.SearchBasicBean;
import com.galrotro.cmpcapp.bean.UploadImageBean;
import com.galrotro.template.api.ApiResponse;
import com.galrotro.template.api.RequestListener;

import java.util.Map;

/**
 * Requests from this repository go to paths under system/ (image upload, base data, dictionaries,
 * organisations, process types and position switching).
 */
public class SystemRepository extends BaseRepository implements SystemDataSource {

    /**
     * The system/ base path is fixed here for every request this object makes.
     */
    public SystemRepository(Context context) {
        super(context);
        setUrl("system/");
    }

    @Override
    public void uploadImage(Map<String, Object> map, final SystemDataSource.DataRequestListener listener) {
        // The upload reply is read as UploadImageBean, the type whose getImagePath
        // AddPhotoActivity.onLoadDataSuccess checks before adding a photo.
        post(map, UploadImageBean.class, to(listener));
    }

    @Override
    public void queryBaseData(Map<String, Object> map, final SystemDataSource.DataRequestListener listener) {
        // Base data is parsed as BaseDataBean.
        post(map, BaseDataBean.class, to(listener));
    }

    @Override
    public void getOrg(Map<String, Object> map, final SystemDataSource.DataRequestListener listener) {
        // getOrg and getAllOrg differ only in the method called; both parse to OrgBean.
        post(map, OrgBean.class, to(listener));
    }

    @Override
    public void getAllOrg(Map<String, Object> map, final SystemDataSource.DataRequestListener listener) {
        post(map, OrgBean.class, to(listener));
    }

    @Override
    public void getProcessType(Map<String, Object> map, final SystemDataSource.DataRequestListener listener) {
        // Process types are parsed as ProcessTypeBean.
        post(map, ProcessTypeBean.class, to(listener));
    }

    @Override
    public void searchBasicdata(Map<String, Object> map, final SystemDataSource.DataRequestListener listener) {
        // The basic-data search is parsed as SearchBasicBean.
        post(map, SearchBasicBean.class, to(listener));
    }

    @Override
    public void searchDict(Map<String, Object> map, final SystemDataSource.DataRequestListener listener) {
        // searchDict and searchDicts both parse to DictBean, so one bean type has to hold either
        // reply.
        post(map, DictBean.class, to(listener));
    }

    @Override
    public void searchDicts(Map<String, Object> map, final SystemDataSource.DataRequestListener listener) {
        post(map, DictBean.class, to(listener));
    }

    @Override
    public void switchPosition(Map<String, Object> map, final SystemDataSource.DataRequestListener listener) {
        // Switching position returns no typed data; the listener receives a plain Object.
        post(map, Object.class, to(listener));
    }

    /** Hands a reply on to the data source's listener. On failure the ApiResponse is dropped. */
    private static RequestListener to(final SystemDataSource.DataRequestListener listener) {
        // Turns the template's callback into this data source's callback; the failure response is
        // not passed on, so callers see only onFail().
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
