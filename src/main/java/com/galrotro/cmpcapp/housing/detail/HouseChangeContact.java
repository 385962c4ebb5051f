/*
 * Pairs the presenter and view contracts for the listing-switch screen: the activity implements
 * View and drives Presenter, which reports back through the progress and success callbacks.
 */
package com.galrotro.cmpcapp.housing.detail;

import com.galrotro.cmpcapp.BasePresenter;
import com.galrotro.cmpcapp.BaseView;
import com.galrotro.cmpcapp.bean.MsgBean;
import com.galrotro.cmpcapp.bean.RoomListingPostBean;

public class HouseChangeContact {

    /**
     * Package-private, so only classes in this package can refer to it, while View is public.
     */
    interface Presenter extends BasePresenter {

        //房源切换-提交申请换盘
        void sendChangeMe(int changeSale, int changeRent, String stuta, RoomListingPostBean roomListing);

        //房源切换-同意请求
        void agreeChangeMe(String id, MsgBean msgBean);
    }

    public interface View extends BaseView{

        //提交换盘成功
        void onPostSuccess();

        //显示进度条
        void showDialog();

        //隐藏进度条
        void hideDialog();

    }
}
