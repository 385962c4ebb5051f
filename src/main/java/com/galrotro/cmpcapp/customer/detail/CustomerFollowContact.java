/*
 * Contract between the follow-up form and its presenter. The presenter posts one follow-up record
 * built from the form fields, and the view shows progress and learns of success through
 * onPostSuccess. No failure callback is declared.
 */
package com.galrotro.cmpcapp.customer.detail;

import com.galrotro.cmpcapp.BasePresenter;
import com.galrotro.cmpcapp.BaseView;
import com.galrotro.cmpcapp.bean.CustomerFollowPostBean;
import com.galrotro.cmpcapp.bean.CustomerPostPersonBean;

public class CustomerFollowContact {
    public interface View extends BaseView {
        void onPostSuccess();
        void showDialog();

        void hideDialog();
    }

    interface Presenter extends BasePresenter {

        void createFollow(String cityCode, String contactPersonId, String content, CustomerFollowPostBean customer, String customerFollowType, String description, String faillureMode,
                          CustomerPostPersonBean person, String personId);

    }
}
