/*
 * Declares the asynchronous room-listing operations. These cover dialling and call numbers, change
 * requests and their approval, and listing edits, one of which is a separate ignore-null variant.
 * They also cover follow-up records with list, detail and sorted list, favourites and
 * subscriptions, intended buildings, key, owner and reminder information, and area lists and
 * details. Every method takes a parameter map and returns nothing, and results arrive only through
 * the nested listener.
 */
package com.galrotro.cmpcapp.data;

import java.util.Map;

public interface HouseDataSource {
    void dialPhone(Map<String, Object> map, DataRequestListener listener);

    void sendChangeMe(Map<String, Object> map, DataRequestListener listener);

    void agreeChangeMe(Map<String, Object> map, DataRequestListener listener);

    void changeRoomlisting(Map<String, Object> map, DataRequestListener listener);

    void editRoomlisting(Map<String, Object> map, DataRequestListener listener);

    void editRoomlistingIgnoreNull(Map<String, Object> map, DataRequestListener listener);

    void addRoomfollow(Map<String, Object> map, DataRequestListener listener);

    void favoriteRoomlist(Map<String, Object> map, DataRequestListener listener);

    void getCallNumber(Map<String, Object> map, DataRequestListener listener);

    void roomfollowList(Map<String, Object> map, DataRequestListener listener);

    void roomfollowDetail(Map<String, Object> map, DataRequestListener listener);

    void roomfollowListSort(Map<String, Object> map, DataRequestListener listener);

    void intentionalBuilding(Map<String, Object> map, DataRequestListener listener);

    void updateSubscription(Map<String, Object> map, DataRequestListener listener);

    void roomlistKeyInfo(Map<String, Object> map, DataRequestListener listener);

    void roomlistingOwers(Map<String, Object> map, DataRequestListener listener);

    void roomlistingRemind(Map<String, Object> map, DataRequestListener listener);

    void getRemindList(Map<String, Object> map, DataRequestListener listener);

    void roomlistingInfo(Map<String, Object> map, DataRequestListener listener);

    void areaList(Map<String, Object> map, DataRequestListener listener);

    void roomlistingDetail(Map<String, Object> map, DataRequestListener listener);

    /**
     * Raw in the signatures above, so T is unchecked, and each request delivers either a result or
     * a failure signal with no error details.
     */
    interface DataRequestListener<T> {
        void onComplete(T data);

        void onFail();
    }

}
