package com.galrotro.cmpcapp.data;

import java.util.Map;

/**
 * Declares ranking requests by organisation and by person, plus two further query requests, all
 * answered asynchronously through the nested listener.
 */
public interface RankDataSource {
    void rankingByOrg(Map<String, Object> map, DataRequestListener listener);
    void queryAchPF(Map<String, Object> map, DataRequestListener listener);
    void queryCmsPrjItems(Map<String, Object> map, DataRequestListener listener);
    void rankingByPerson(Map<String, Object> map, DataRequestListener listener);

    interface DataRequestListener<T> {
        void onComplete(T data);
        void onFail();
    }
}
