/*
 * Groups the two sides of the customer-list contract. The view receives a loaded page (tagged by
 * type, page number and whether a keyword was used) or a failure for a type. The presenter
 * requests a page by page, type, tag, filter conditions and keyword.
 */
package com.galrotro.cmpcapp.customer;

import com.galrotro.cmpcapp.BasePresenter;
import com.galrotro.cmpcapp.BaseView;
import com.galrotro.cmpcapp.bean.ConditionBean;
import com.galrotro.cmpcapp.bean.CustomerListBean;

import java.util.List;

public class CustomerContact {
    interface View extends BaseView {
        void onLoadListSuccess(List<CustomerListBean> list, int type, int currentPage, boolean hasKey);

        void onLoadListFailure(int type);

    }

    interface Presenter extends BasePresenter {
        void customerListNew(int currentPage, int type, String tag, ConditionBean bean, String keyWord);
    }
}
