/*
 * Declares the pair of contracts for the settings screen: the view's logout and dialog callbacks,
 * and the presenter's logout action.
 */
package com.galrotro.cmpcapp.my.set;

import com.galrotro.cmpcapp.BasePresenter;
import com.galrotro.cmpcapp.BaseView;

public class SettingContact {

    interface View extends BaseView {

        void loginOutSuccess();

        void showDialog();

        void hideDialog();
    }

    interface Presenter extends BasePresenter {

        void loginOut();
    }
}
