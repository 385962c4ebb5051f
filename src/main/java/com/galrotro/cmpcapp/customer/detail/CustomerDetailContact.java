/*
 * Pairs the view and presenter contracts for one customer's detail: the presenter requests it by
 * city code, tag and id, and the view shows progress and receives the result.
 */
package com.galrotro.cmpcapp.customer.detail;

import com.galrotro.cmpcapp.BasePresenter;
import com.galrotro.cmpcapp.BaseView;
import com.galrotro.cmpcapp.bean.CustomerDetailBean;

public class CustomerDetailContact {

    interface View extends BaseView {

        void onLoadDataSuccess(CustomerDetailBean entity);

        void showDialog();

        void hideDialog();
    }

    interface Presenter extends BasePresenter {

        void customerDetail(String intentionCityCode,String tag, String id);

    }
}
