package com.galrotro.cmpcapp.housing;

import com.galrotro.cmpcapp.BasePresenter;
import com.galrotro.cmpcapp.BaseView;
import com.galrotro.cmpcapp.bean.ConditionBean;
import com.galrotro.cmpcapp.bean.RoomListBean;

import java.util.List;

/**
 * Contract between the room list screen and its presenter.
 */
public class HouseContact {

    interface View extends BaseView{

        /**
         * isLoadMore tells the view whether the page should be appended or should replace the
         * list.
         */
        void onLoadRoomListSuccess(List<RoomListBean> newData, int pageno, int pagesize, boolean isLoadMore);

        /**
         * Passes the page that failed, so the view can react for that page only.
         */
        void onLoadRoomListFailure(int pageno);
    }

    interface Presenter extends BasePresenter{
        void roomlistingInfo(int pageno, int type, String keyword, String gardenid, ConditionBean conditionBean, String posttime);
    }
}
