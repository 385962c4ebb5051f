package com.galrotro.cmpcapp.data;

import java.util.Map;

/**
 * Declares message requests for querying, counting unread messages, changing state and marking
 * messages read, each answered through the nested listener.
 */
public interface MessageDataSource {
    void query(Map<String, Object> map, DataRequestListener listener);
    void countNotRead(Map<String, Object> map, DataRequestListener listener);
    void changeState(Map<String, Object> map, DataRequestListener listener);
    void updateInfoIsRead(Map<String, Object> map, DataRequestListener listener);

    interface DataRequestListener<T> {
        void onComplete(T data);
        void onFail();
    }
}
