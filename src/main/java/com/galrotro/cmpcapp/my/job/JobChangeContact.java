/*
 * Declares the job-switch contract: the presenter sends a position id, and the view hears of
 * success.
 */
package com.galrotro.cmpcapp.my.job;

import com.galrotro.cmpcapp.BasePresenter;
import com.galrotro.cmpcapp.BaseView;

public class JobChangeContact {

    //view
    interface View extends BaseView {

        void onSwitchSuccess();
    }

    //presenter
    interface Presenter extends BasePresenter {

        void switchPosition(String positionId);
    }
}
