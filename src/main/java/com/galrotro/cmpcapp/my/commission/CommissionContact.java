/*
 * Pairs the view and presenter contracts for the commission screen: the presenter fetches records
 * for one month, and the view receives the list or a failure and shows or hides progress.
 */
package com.galrotro.cmpcapp.my.commission;

import com.galrotro.cmpcapp.BasePresenter;
import com.galrotro.cmpcapp.BaseView;
import com.galrotro.cmpcapp.bean.CommissionBean;

import java.util.List;

public class CommissionContact {

    interface View extends BaseView {
        void onLoadDataSuccess(List<CommissionBean> list);

        void onLoadDataFailure();

        void showDialog();

        void hideDialog();
    }

    interface Presenter extends BasePresenter {
        /**
         * The activity passes month as a yyyyMM integer.
         */
        void queryCmsPrjItems(int month);
    }
}
