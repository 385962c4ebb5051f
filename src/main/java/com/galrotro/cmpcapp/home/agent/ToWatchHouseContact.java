/*
 * Declares both sides of the check-in screen: the presenter sends the check-in fields, and the
 * view receives either the resulting HpjDetailBean or a failure call.
 */
package com.galrotro.cmpcapp.home.agent;

import com.galrotro.cmpcapp.BasePresenter;
import com.galrotro.cmpcapp.BaseView;
import com.galrotro.cmpcapp.bean.HpjDetailBean;

public class ToWatchHouseContact {
    interface Presenter extends BasePresenter {
        void checkIn(String id,String arriveTime,String bookingCarStatus,String buyIntention,String feedback);

    }
    public interface View extends BaseView {

        void onLoadDataSuccess(HpjDetailBean hpjDetailBean);

        void onLoadDateFailure();

    }
}
