/*
 * Pairs the presenter call that requests one page of a tab's follow records with the view callback
 * that delivers that page.
 */
package com.galrotro.cmpcapp.customer.detail;

import com.galrotro.cmpcapp.BasePresenter;
import com.galrotro.cmpcapp.BaseView;
import com.galrotro.cmpcapp.bean.CustomerFollowListBean;

import java.util.List;

public class CustomerFollowListContact {
    public interface Presenter extends BasePresenter {
        void customerFollowList(int currentPage,String cityCode,String areaCode,String fId,String customerFollowSortType,String year) ;
    }
    public interface View extends BaseView {
        /**
         * year echoes the year the request sent; backYear is the year the server returned for the
         * next page.
         */
        void onLoadListSuccess(List<CustomerFollowListBean> list, int type, String year, String backYear, int currentPage);
    }
}
