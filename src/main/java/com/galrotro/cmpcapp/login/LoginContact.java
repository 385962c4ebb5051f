/*
 * Defines the MVP contract for login. The presenter sends the login request and then the two
 * follow-up loads, and the view gets one success callback for each.
 */
package com.galrotro.cmpcapp.login;

import com.galrotro.cmpcapp.BasePresenter;
import com.galrotro.cmpcapp.BaseView;
import com.galrotro.cmpcapp.bean.LoginBean;
import com.galrotro.cmpcapp.bean.PersonDetailBean;
import com.galrotro.cmpcapp.bean.PositionListBean;

import java.util.List;

public class LoginContact {

    /**
     * BaseView is extended, and showDialog and hideDialog let the presenter drive the progress
     * dialog around requests.
     */
    interface View extends BaseView {

        void onLoginSuccess(LoginBean loginBean);

        void onLoadPersonDataSuccess(PersonDetailBean personDetailBean);

        void onLoadPositionDataSuccess(List<PositionListBean> positionListBeans);

        void showDialog();

        void hideDialog();
    }

    interface Presenter extends BasePresenter {

        /**
         * The third argument carries the device id that the activity reads; it is sent as
         * "deviceMAC".
         */
        void login(String jobNo, String pw, String mac);

        void detailPerson();

        void getPositions();
    }
}
