/*
 * Defines the contract for the referral screen: the presenter submits one referral with a
 * proportion, and the view shows progress and hears about success.
 */
package com.galrotro.cmpcapp.customer.detail;

import com.galrotro.cmpcapp.BasePresenter;
import com.galrotro.cmpcapp.BaseView;
import com.galrotro.cmpcapp.bean.CustomerPostBean;
import com.galrotro.cmpcapp.bean.CustomerPostPersonBean;

@SuppressWarnings("ALL")
public class CustomerReferralContact {
    interface View extends BaseView {
        void onPostSuccess();
        void showProgress();
        void dismissProgress();
    }

    interface Presenter extends BasePresenter {
        /**
         * proportion is the raw ratio text, and rePerson is the referring user.
         */
        void customerReferral(String cityCode, CustomerPostBean customer, CustomerPostPersonBean person, CustomerPostPersonBean rePerson, String proportion);
    }
}
