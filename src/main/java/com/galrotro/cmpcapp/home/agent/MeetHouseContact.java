/*
 * Pairs the booking screen's callbacks with the presenter's single crtBook call. The presenter
 * calls onLoadDataSuccess or onLoadDateFailure when the request finishes.
 */
package com.galrotro.cmpcapp.home.agent;

import com.galrotro.cmpcapp.BasePresenter;
import com.galrotro.cmpcapp.BaseView;
import com.galrotro.cmpcapp.bean.HpjDetailBean;
import com.galrotro.cmpcapp.bean.IdBean;

public class MeetHouseContact {
    public interface View extends BaseView {
        void onLoadDataSuccess(HpjDetailBean bean);

        void onLoadDateFailure();

    }

    interface Presenter extends BasePresenter {
        void crtBook(IdBean intentionCustomer, IdBean item, String bookingCarTime, String bookingCarType, String bookingCarAddress);
    }
}
