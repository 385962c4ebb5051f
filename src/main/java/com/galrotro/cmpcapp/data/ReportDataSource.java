package com.galrotro.cmpcapp.data;

import java.util.Map;

/**
 * Declares a position search and a request that sends the user's position, each answered through
 * the nested listener.
 */
public interface ReportDataSource {
    void searchPositions(Map<String, Object> map, DataRequestListener listener);
    void sendMyPosition(Map<String, Object> map, DataRequestListener listener);

    interface DataRequestListener<T> {
        void onComplete(T data);
        void onFail();
    }
}
