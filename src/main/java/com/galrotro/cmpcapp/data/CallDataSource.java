/*
 * Declares one asynchronous call-list request whose result or failure arrives through the nested
 * listener.
 */
package com.galrotro.cmpcapp.data;

import java.util.Map;

public interface CallDataSource {
    void callList(Map<String, Object> map, DataRequestListener listener);

    interface DataRequestListener<T> {
        void onComplete(T data);

        void onFail();
    }
}
