/*
 * Holds the contract between the call record screen and its presenter: callList and
 * updateSubscription are answered through the view's onLoadDataSuccess, onDialSuccess and
 * onDialFailure callbacks.
 */
package com.galrotro.cmpcapp.my.call;

import com.galrotro.cmpcapp.BasePresenter;
import com.galrotro.cmpcapp.BaseView;
import com.galrotro.cmpcapp.bean.CallRecordBean;

import java.util.List;

public class CallRecordContact {
    interface View extends BaseView{
        void onLoadDataSuccess(List<CallRecordBean> list, int type, String year, String backYear, int currentPage);
        void showDialog();
        void hideDialog();
        void onDialSuccess();
        void onDialFailure();
    }
    interface Presenter extends BasePresenter{
        /**
         * year is the cursor from the previous page's response, or null for the first page.
         */
        void callList(int type, int pageNumber, String year);
        void updateSubscription(String callerShowNumber, String callerNumber, String calledShowNumber, String calledNumber, String subsId);
    }
}
