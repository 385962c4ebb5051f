package com.galrotro.cmpcapp.data;

import java.util.Map;

/**
 * Declares position and person-detail lookups whose results arrive through the nested listener;
 * LoginDataSource reuses this listener type.
 */
public interface MyDataSource {
    void getPositions(Map<String, Object> map, DataRequestListener listener);
    void detailPerson(Map<String, Object> map, DataRequestListener listener);

    interface DataRequestListener<T> {
        void onComplete(T data);
        void onFail();
    }
}
