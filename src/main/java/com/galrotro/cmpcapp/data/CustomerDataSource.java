/*
 * Declares the asynchronous customer operations. These cover listing, detail and creation of
 * customers and of their follow-up records, a sorted follow-up list, referral, adding info,
 * updating and person lookup. Each call takes a parameter map and answers through the nested
 * listener instead of returning a value.
 */
package com.galrotro.cmpcapp.data;

import java.util.Map;

public interface CustomerDataSource {
    void customerList(Map<String, Object> map, DataRequestListener listener);

    void customerFollowList(Map<String, Object> map, DataRequestListener listener);

    void createPrivate(Map<String, Object> map, DataRequestListener listener);

    void createFollow(Map<String, Object> map, DataRequestListener listener);

    void customerDetail(Map<String, Object> map, DataRequestListener listener);

    void customerFollowDetail(Map<String, Object> map, DataRequestListener listener);

    void customerFollowListSort(Map<String, Object> map, DataRequestListener listener);

    void customerReferral(Map<String, Object> map, DataRequestListener listener);

    void referral(Map<String, Object> map, DataRequestListener listener);

    void addCustomerInfo(Map<String, Object> map, DataRequestListener listener);

    void update(Map<String, Object> map, DataRequestListener listener);

    void queryPersons(Map<String, Object> map, DataRequestListener listener);

    /**
     * Raw in the signatures above, so T is unchecked for callers.
     */
    interface DataRequestListener<T> {
        void onComplete(T data);

        void onFail();
    }

}
