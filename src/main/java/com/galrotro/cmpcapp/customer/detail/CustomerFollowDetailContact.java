/*
 * Contract for the follow-up detail screen: the presenter requests a record by city code, id and
 * follow type, and the view receives the loaded bean.
 */
package com.galrotro.cmpcapp.customer.detail;

import com.galrotro.cmpcapp.BasePresenter;
import com.galrotro.cmpcapp.BaseView;
import com.galrotro.cmpcapp.bean.CustomerFollowDetailBean;

public class CustomerFollowDetailContact {

    interface View extends BaseView {

        void onLoadDataSuccess(CustomerFollowDetailBean entity);

    }

    interface Presenter extends BasePresenter {

        void customerFollowDetail(String cityCode,String id, String followType);

    }
}
