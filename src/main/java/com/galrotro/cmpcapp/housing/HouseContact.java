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
         * hasKey tells the view whether the request carried the garden condition.
         */
        void onLoadRoomListSuccess(List<RoomListBean> list, int type, int currentPage, boolean hasKey);

        /**
         * Passes the tab whose list failed.
         */
        void onLoadRoomListFailure(int type);
    }

    interface Presenter extends BasePresenter{
        void roomlistingInfo(int page, int type, String isMyFollow, String isFllowApprove, ConditionBean bean, String sortmode);
    }
}
