/*
 * Sends house requests and passes each reply to a HouseDataSource listener through a per-call
 * adapter. Every public method calls the inherited post itself, so its name becomes the last path
 * segment, as in house/roomlistingDetail, and the class it passes sets the reply type. Several
 * calls ask for Object.class, so their reply reaches the listener unmapped; the rest name a bean
 * such as RoomListBean or RemindBean.
 */
package com.galrotro.cmpcapp.data;

import android.content.Context;

import com.galrotro.cmpcapp.bean.BuildingBean;
import com.galrotro.cmpcapp.bean.CallNumberBean;
import com.galrotro.cmpcapp.bean.DialPhoneBean;
import com.galrotro.cmpcapp.bean.HouseFollowListBean;
import com.galrotro.cmpcapp.bean.NewAreaListBean;
import com.galrotro.cmpcapp.bean.RemindBean;
import com.galrotro.cmpcapp.bean.RoomListBean;
import com.galrotro.cmpcapp.bean.RoomlistKeyInfo;
import com.galrotro.cmpcapp.bean.RoomlistingDetailBean;
import com.galrotro.template.api.ApiResponse;
import com.galrotro.template.api.RequestListener;

import java.util.Map;

/**
 * Requests from this repository go to paths under house/ (listings, their follow-ups, owners, keys,
 * reminders, areas and the privacy-number binding). Calls that only write hand on the raw reply.
 */
public class HouseRepository extends BaseRepository implements HouseDataSource {

    public HouseRepository(Context context) {
        super(context);
        setUrl("house/");
    }

    @Override
    public void dialPhone(Map<String, Object> map, final HouseDataSource.DataRequestListener listener) {
        // dialPhone asks for Object.class, while updateSubscription below asks for DialPhoneBean,
        // so the bean named after dialing is what the subscription call returns.
        post(map, Object.class, to(listener));
    }

    @Override
    public void sendChangeMe(Map<String, Object> map, final HouseDataSource.DataRequestListener listener) {
        post(map, Object.class, to(listener));
    }

    @Override
    public void agreeChangeMe(Map<String, Object> map, final HouseDataSource.DataRequestListener listener) {
        post(map, Object.class, to(listener));
    }

    @Override
    public void changeRoomlisting(Map<String, Object> map, final HouseDataSource.DataRequestListener listener) {
        post(map, Object.class, to(listener));
    }

    @Override
    public void editRoomlisting(Map<String, Object> map, final HouseDataSource.DataRequestListener listener) {
        post(map, Object.class, to(listener));
    }

    @Override
    public void editRoomlistingIgnoreNull(Map<String, Object> map, final HouseDataSource.DataRequestListener listener) {
        // editRoomlisting and editRoomlistingIgnoreNull differ only in path; this code removes no
        // null values, and the map goes to post unchanged.
        post(map, Object.class, to(listener));
    }

    @Override
    public void addRoomfollow(Map<String, Object> map, final HouseDataSource.DataRequestListener listener) {
        post(map, Object.class, to(listener));
    }

    @Override
    public void favoriteRoomlist(Map<String, Object> map, final HouseDataSource.DataRequestListener listener) {
        // favoriteRoomlist and roomlistingDetail both parse to RoomlistingDetailBean.
        post(map, RoomlistingDetailBean.class, to(listener));
    }

    @Override
    public void getCallNumber(Map<String, Object> map, final HouseDataSource.DataRequestListener listener) {
        post(map, CallNumberBean.class, to(listener));
    }

    @Override
    public void roomfollowList(Map<String, Object> map, final HouseDataSource.DataRequestListener listener) {
        // roomfollowList and roomfollowListSort share HouseFollowListBean; only the path differs.
        post(map, HouseFollowListBean.class, to(listener));
    }

    @Override
    public void roomfollowDetail(Map<String, Object> map, final HouseDataSource.DataRequestListener listener) {
        // roomfollowDetail asks for Object.class, so its reply is handed on without a bean.
        post(map, Object.class, to(listener));
    }

    @Override
    public void roomfollowListSort(Map<String, Object> map, final HouseDataSource.DataRequestListener listener) {
        post(map, HouseFollowListBean.class, to(listener));
    }

    @Override
    public void intentionalBuilding(Map<String, Object> map, final HouseDataSource.DataRequestListener listener) {
        post(map, BuildingBean.class, to(listener));
    }

    @Override
    public void updateSubscription(Map<String, Object> map, final HouseDataSource.DataRequestListener listener) {
        post(map, DialPhoneBean.class, to(listener));
    }

    @Override
    public void roomlistKeyInfo(Map<String, Object> map, final HouseDataSource.DataRequestListener listener) {
        post(map, RoomlistKeyInfo.class, to(listener));
    }

    @Override
    public void roomlistingOwers(Map<String, Object> map, final HouseDataSource.DataRequestListener listener) {
        // The path uses the method name as spelled, so this requests house/roomlistingOwers;
        // renaming the method changes the request.
        post(map, Object.class, to(listener));
    }

    @Override
    public void roomlistingRemind(Map<String, Object> map, final HouseDataSource.DataRequestListener listener) {
        post(map, Object.class, to(listener));
    }

    @Override
    public void getRemindList(Map<String, Object> map, final HouseDataSource.DataRequestListener listener) {
        // getRemindList reads into RemindBean, while roomlistingRemind above asks for
        // Object.class.
        post(map, RemindBean.class, to(listener));
    }

    @Override
    public void roomlistingInfo(Map<String, Object> map, final HouseDataSource.DataRequestListener listener) {
        // roomlistingInfo parses to RoomListBean, a different type from the RoomlistingDetailBean
        // used by roomlistingDetail.
        post(map, RoomListBean.class, to(listener));
    }

    @Override
    public void areaList(Map<String, Object> map, final HouseDataSource.DataRequestListener listener) {
        post(map, NewAreaListBean.class, to(listener));
    }

    @Override
    public void roomlistingDetail(Map<String, Object> map, final HouseDataSource.DataRequestListener listener) {
        post(map, RoomlistingDetailBean.class, to(listener));
    }

    /** Hands a reply on to the data source's listener. On failure the ApiResponse is dropped. */
    private static RequestListener to(final HouseDataSource.DataRequestListener listener) {
        // Every call builds its own adapter, so each reply reaches only the listener passed with
        // that call.
        return new RequestListener() {
            @Override
            public void onComplete(Object data) {
                listener.onComplete(data);
            }

            @Override
            public void onFailure(ApiResponse result) {
                listener.onFail();
            }
        };
    }
}
