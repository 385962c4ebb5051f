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

    /**
     * Creates one follow-up record for a customer.
     */
    interface Presenter extends BasePresenter {

        /**
         * The form passes the city code first and the contact person id second, and sends the user
         * id both inside contactPerson and as the last argument.
         */
        void createFollow(String projectId, String userId, String describe, CustomerFollowPostBean customer, String type, String statusId, String resultId,
                          CustomerPostPersonBean contactPerson, String id);

    }
}
