/*
 * Declares one asynchronous process-count request, answered through the nested listener.
 */
package com.galrotro.cmpcapp.data;

import java.util.Map;

public interface FollowDataSource {
    void countProcess(Map<String, Object> map, DataRequestListener listener);

    interface DataRequestListener<T> {
        void onComplete(T data);

        void onFail();
    }
}
