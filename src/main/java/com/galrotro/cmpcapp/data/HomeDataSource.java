/*
 * Declares home-screen requests answered through the nested listener. Unlike the other sources,
 * query and queryFL also take a string s and the Class to parse the response into, and
 * countNotRead takes s as well.
 */
package com.galrotro.cmpcapp.data;

import java.util.Map;

public interface HomeDataSource {
    void query(Map<String, Object> map, String s, Class<?> clazz,DataRequestListener listener);
    void countNotRead(Map<String, Object> map,String s, DataRequestListener listener);
    void countProcess(Map<String, Object> map, DataRequestListener listener);
    void queryFL(Map<String, Object> map, String s, Class<?> clazz, DataRequestListener listener);
    void getPortalPhotos(Map<String, Object> map,DataRequestListener listener);
    /**
     * Raw in the signatures above, so the type of the delivered result depends on the clazz passed
     * in.
     */
    interface DataRequestListener<T> {
        void onComplete(T data);
        void onFail();
    }
}
