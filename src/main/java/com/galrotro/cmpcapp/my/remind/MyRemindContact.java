/*
 * Pairs the reminder screen's contracts: the presenter's getRemindList loads reminders, and the
 * view receives the resulting list through onLoadRemindListSuccess.
 */
package com.galrotro.cmpcapp.my.remind;

import com.galrotro.cmpcapp.BasePresenter;
import com.galrotro.cmpcapp.BaseView;
import com.galrotro.cmpcapp.bean.RemindBean;

import java.util.List;

public class MyRemindContact {

    interface View extends BaseView {

        void onLoadRemindListSuccess(List<RemindBean> data);
    }

    interface Presenter extends BasePresenter {

        void getRemindList(String cityCode);
    }
}
