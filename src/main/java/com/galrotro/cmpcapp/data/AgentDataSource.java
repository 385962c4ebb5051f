/*
 * Declares nine asynchronous agent requests for customers, bookings, check-in, house types,
 * project photos and details. Each takes a parameter map and returns nothing. The result or
 * failure comes back through the nested listener.
 */
package com.galrotro.cmpcapp.data;

import java.util.Map;

public interface AgentDataSource {
    void queryCust(Map<String, Object> map, DataRequestListener listener);
    void crtBook(Map<String, Object> map, DataRequestListener listener);
    void checkIn(Map<String, Object> map, DataRequestListener listener);
    void queryBook(Map<String, Object> map, DataRequestListener listener);
    void crtCust(Map<String, Object> map, DataRequestListener listener);
    void detailHouseType(Map<String, Object> map, DataRequestListener listener);
    void projectPhotos(Map<String, Object> map, DataRequestListener listener);
    void query(Map<String, Object> map, DataRequestListener listener);
    void detail(Map<String, Object> map, DataRequestListener listener);

    /**
     * The methods above use this type raw, so T is unchecked and results reach callers as plain
     * objects.
     */
    interface DataRequestListener<T> {
        void onComplete(T data);

        void onFail();
    }
}
