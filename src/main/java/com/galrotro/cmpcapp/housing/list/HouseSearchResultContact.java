/*
 * Declares how the listing search result screen and its presenter talk: the presenter runs one
 * paged, filtered search and reports back with either a list or a failure.
 */
package com.galrotro.cmpcapp.housing.list;

import com.galrotro.cmpcapp.BasePresenter;
import com.galrotro.cmpcapp.BaseView;
import com.galrotro.cmpcapp.bean.RoomListBean;

import java.util.List;

/**
 * Contract between the listing search result screen and its presenter.
 */
public class HouseSearchResultContact {

    interface View extends BaseView {
        /**
         * Success hands over the page's RoomListBean items; failure carries no details.
         */
        void onLoadListSuccess(List<RoomListBean> list);

        void onLoadListFailure();
    }

    interface Presenter extends BasePresenter {
        /**
         * Every filter is passed as a String except currentPage, the only int, which picks the
         * page.
         */
        void roomlistingInfo(String areaCode, String statu, String orgId, String type, int currentPage, String orderField, String orderBy, String fNumber
                , String gardenName, String stopFlag, String roomAreaFrom, String roomAreaTo, String priceFrom, String priceTo, String using, String floorNum, String roomNumberType, String fStatus, String wtFlag, String keyWord);
    }
}
