/*
 * Declares lookups that walk a housing hierarchy one level at a time: the buildings of a garden,
 * the floors of a building and the rooms of a floor. It also declares a keyword garden search.
 * Each lookup answers through the nested listener.
 */
package com.galrotro.cmpcapp.data;

import java.util.Map;

public interface GardenDataSource {
    void getBuildingByGardenId(Map<String, Object> map, DataRequestListener listener);

    void getFloorByBuildId(Map<String, Object> map, DataRequestListener listener);

    void getRoomByFloorId(Map<String, Object> map, DataRequestListener listener);

    void queryGardenByKey(Map<String, Object> map, DataRequestListener listener);

    interface DataRequestListener<T> {
        void onComplete(T data);

        void onFail();
    }
}
