/*
 * Declares the view and presenter contract for the follow screen. The presenter loads statistics,
 * customer follow-up lists, house follow-up lists and organizations. The view receives each list
 * with its page number, or a failure code naming the list that failed, and also exposes showDialog
 * and hideDialog.
 */
package com.galrotro.cmpcapp.home.follow;

import com.galrotro.cmpcapp.BasePresenter;
import com.galrotro.cmpcapp.BaseView;
import com.galrotro.cmpcapp.bean.CountProcessBean;
import com.galrotro.cmpcapp.bean.CustomerFollowListBean;
import com.galrotro.cmpcapp.bean.HouseFollowListBean;
import com.galrotro.cmpcapp.bean.OrgBean;

import java.util.List;

public class FollowContact {
    interface View extends BaseView{

        void showDialog();

        void onLoadDataSuccess(List<CountProcessBean> list,int currentPage,String tjmx);
        void onLoadCustomerDataSuccess(List<CustomerFollowListBean> list , String type,int currentPage);
        void onLoadHouseDataSuccess(List<HouseFollowListBean> list , String type,int currentPage);

        /**
         * The index given to getOrg comes back here with the list, letting the view match each org
         * result to the request that asked for it.
         */
        void onLoadOrg(List<OrgBean> list , int index);

        void hideDialog();

        /**
         * Receives the list that failed (0 statistics, 1 house, 2 customer follow-ups).
         */
        void onLoadDataFailure(int type);
    }

    interface Presenter extends BasePresenter{

        void countProcess(String orgId,String tjmx,String type,String showDay,String startDay,String endDay,String showMonth, int currentPage, String keyWord);

        void customerFollowListSort(String cityCode,String followSort,String orgId,int currentPage,String keyWord);

        void roomfollowListSort(String cityCode,String followSort,String orgId,int currentPage,String keyWord);

        void getOrg(String key,int index);
    }
}
