/*
 * Pairs the report screen's contracts: the view shows or hides progress and learns of a successful
 * post, and the presenter sends the report.
 */
package com.galrotro.cmpcapp.home.report;

import com.galrotro.cmpcapp.BasePresenter;
import com.galrotro.cmpcapp.BaseView;

public class ReportAddressContact {
    interface View extends BaseView {

        void onPostSuccess();

        void showDialog();

        void hideDialog();
    }

    interface Presenter extends BasePresenter {

        void sendMyPosition(String position, String address, String startTime, String remark);
    }
}
