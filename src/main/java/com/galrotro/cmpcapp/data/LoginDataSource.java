package com.galrotro.cmpcapp.data;

import java.util.Map;

/**
 * Declares login and logout requests plus position and person-detail lookups, all answered
 * asynchronously.
 */
public interface LoginDataSource {
    void login(Map<String, Object> map, DataRequestListener listener);
    void loginOut(Map<String, Object> map, DataRequestListener listener);
    /**
     * These two take MyDataSource's listener type, not this interface's own nested listener.
     */
    void getPositions(Map<String, Object> map, MyDataSource.DataRequestListener listener);
    void detailPerson(Map<String, Object> map, MyDataSource.DataRequestListener listener);

    interface DataRequestListener<T> {
        void onComplete(T data);
        void onFail();
    }
}
