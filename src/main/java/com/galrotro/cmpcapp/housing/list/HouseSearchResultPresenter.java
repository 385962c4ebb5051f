/*
 * Builds the query map for one page of room listings, hands it to HouseRepository and reports the
 * rows or a failure back to the view. The page size 15 and currentPage go to getBaseMap, and the
 * city comes from saved preferences. statu, orgId and type are always put, even when null, while
 * each remaining filter is added only when it is non-null.
 */
package com.galrotro.cmpcapp.housing.list;

import android.content.Context;

import com.galrotro.cmpcapp.App;
import com.galrotro.cmpcapp.BaseImlPresenter;
import com.galrotro.cmpcapp.bean.RoomListBean;
import com.galrotro.cmpcapp.data.HouseDataSource;
import com.galrotro.cmpcapp.data.HouseRepository;
import com.galrotro.template.utils.SPUtils;

import java.util.Map;

public class HouseSearchResultPresenter extends BaseImlPresenter implements HouseSearchResultContact.Presenter {
    public HouseSearchResultContact.View mView;
    public HouseDataSource mDataSource;

    public static final String TAG = "CustomerPresenter";

    public HouseSearchResultPresenter(Context mContext, HouseSearchResultContact.View customerView) {
        this.mDataSource = new HouseRepository(mContext);
        this.mView = customerView;
    }

    @Override
    public void roomlistingInfo(String areaCode, String statu, String orgId, String type, int currentPage, String orderField, String orderBy, String fNumber
            , String gardenName, String stopFlag, String roomAreaFrom, String roomAreaTo, String priceFrom, String priceTo, String using, String floorNum, String roomNumberType, String fStatus, String wtFlag, String keyWord) {
        // The 15 here matches the row count HouseSearchResultActivity compares against to decide
        // whether more pages remain.
        Map<String, Object> map = getBaseMap(15, currentPage);
        map.put("cityCode", SPUtils.getCityId(App.getInstance()));
        // The areaCode argument is not read, and this key is always sent as an empty string.
        map.put("areaCode", "");
        map.put("statu", statu);//为0即为没有无效，为1为无效
        map.put("orgId", orgId);//应该传部门id吗
        map.put("type", type);
        // A null filter is left out of the map instead of being sent as null, so callers pass null
        // to leave a filter off.
        if (orderField != null) {
            map.put("orderField", orderField);
        }
        if (orderBy != null) {
            map.put("orderBy", orderBy);
        }
        if (fNumber != null) {
            map.put("fNumber", fNumber);
        }
        if (gardenName != null) {
            map.put("gardenName", gardenName);
        }
        if (stopFlag != null) {
            map.put("stopFlag", stopFlag);
        }
        if (roomAreaFrom != null) {
            map.put("roomAreaFrom", roomAreaFrom);
        }
        if (roomAreaTo != null) {
            map.put("roomAreaTo", roomAreaTo);
        }
        if (priceFrom != null) {
            map.put("priceFrom", priceFrom);
        }
        if (priceTo != null) {
            map.put("priceTo", priceTo);
        }
        if (using != null) {
            map.put("using", using);
        }
        if (floorNum != null) {
            map.put("floorNum", floorNum);
        }
        if (roomNumberType != null) {
            map.put("roomNumberType", roomNumberType);
        }
        if (fStatus != null) {
            map.put("fStatus", fStatus);
        }
        if (wtFlag != null) {
            map.put("wtFlag", wtFlag);
        }
        if (keyWord != null) {
            map.put("keyWord", keyWord);
        }
        mDataSource.roomlistingInfo(map, new HouseDataSource.DataRequestListener<RoomListBean>() {
            @Override
            public void onComplete(RoomListBean roomListBean) {
                // Only the rows list is forwarded, and the view decides from its own currentPage
                // whether to replace or append them.
                mView.onLoadListSuccess(roomListBean.getRows());
            }

            @Override
            public void onFail() {
                // No error detail reaches the view, so it can only stop its refresh animation.
                mView.onLoadListFailure();
            }
        });
    }
}
