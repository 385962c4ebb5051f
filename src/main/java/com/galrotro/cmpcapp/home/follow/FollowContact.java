package com.galrotro.cmpcapp.home.follow;

import com.galrotro.cmpcapp.BasePresenter;
import com.galrotro.cmpcapp.BaseView;
import com.galrotro.cmpcapp.bean.CountProcessBean;
import com.galrotro.cmpcapp.bean.CustomerFollowListBean;
import com.galrotro.cmpcapp.bean.HouseFollowListBean;
import com.galrotro.cmpcapp.bean.OrgBean;

import java.util.List;

/**
 * Contract between the follow-up statistics screen and its presenter.
 */
public class FollowContact {
    interface View extends BaseView{

        void showDialog();

        /**
         * The list arrives with the total count and a message from the same response.
         */
        void onLoadDataSuccess(List<CountProcessBean> countProcessBeanList,int totle,String msg);
        void onLoadCustomerDataSuccess(List<CustomerFollowListBean> countProcessBeanList , String msg,int page);
        void onLoadHouseDataSuccess(List<HouseFollowListBean> countProcessBeanList , String msg,int page);

        void onLoadOrg(List<OrgBean> countProcessBeanList , int index);

        void hideDialog();

        /**
         * Receives the page that failed, so the view can tell which load went wrong.
         */
        void onLoadDataFailure(int page);
    }

    interface Presenter extends BasePresenter{

        /**
         * All filters are passed as strings. index is the page to request.
         */
        void countProcess(String cityId,String dateBegin,String dateEnd,String orgId,String personId,String followType, String userId, int index, String sort);

        void customerFollowListSort(String cityCode,String dateBegin,String dateEnd,int index,String type);

        void roomfollowListSort(String cityCode,String dateBegin,String dateEnd,int index,String type);

        /**
         * index is handed back in onLoadOrg with the result.
         */
        void getOrg(String key,int index);
    }
}
