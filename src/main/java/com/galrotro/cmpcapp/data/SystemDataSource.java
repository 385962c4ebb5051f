package com.galrotro.cmpcapp.data;

import java.util.Map;

/**
 * Declares shared system requests. These cover image upload, base-data and dictionary searches,
 * organisation and process-type lookups, and position switching. Every method takes a parameter
 * map and delivers its outcome only through the nested listener.
 */
public interface SystemDataSource {
    void uploadImage(Map<String, Object> map, DataRequestListener listener);
    void queryBaseData(Map<String, Object> map, DataRequestListener listener);
    void getOrg(Map<String, Object> map, DataRequestListener listener);
    void getAllOrg(Map<String, Object> map, DataRequestListener listener);
    void getProcessType(Map<String, Object> map, DataRequestListener listener);
    void searchBasicdata(Map<String, Object> map, DataRequestListener listener);
    void searchDict(Map<String, Object> map, DataRequestListener listener);
    void searchDicts(Map<String, Object> map, DataRequestListener listener);
    void switchPosition(Map<String, Object> map, DataRequestListener listener);
    /**
     * Raw in the signatures above, so callers receive results unchecked.
     */
    interface DataRequestListener<T> {
        void onComplete(T data);
        void onFail();
    }
}
