/*
 * Declares the staff picker's contract: the presenter pages through staff by keyword, and the view
 * receives each page with its number, or a failure.
 */
package com.galrotro.cmpcapp.customer.detail;

import com.galrotro.cmpcapp.BasePresenter;
import com.galrotro.cmpcapp.BaseView;
import com.galrotro.cmpcapp.bean.StaffBean;

import java.util.List;

public class CustomerStaffContact {
    interface View extends BaseView {
        void onLoadStaffSuccess(List<StaffBean> list,int page);

        void onLoadStaffFailure();
    }

    interface Presenter extends BasePresenter {
        void queryPersons(int page,String key);
    }
}
