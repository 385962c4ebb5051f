/*
 * Declares the reminder screen's contract: view callbacks for progress and success, and the single
 * presenter call that posts a reminder.
 */
package com.galrotro.cmpcapp.customer.detail;

import com.galrotro.cmpcapp.BasePresenter;
import com.galrotro.cmpcapp.BaseView;

public class CustomerRemindContact {
    interface View extends BaseView {
        void onPostSuccess();
        void showProgress();
        void dismissProgress();
    }

    interface Presenter extends BasePresenter {
        void roomlistingRemind( String areaCode,String remindTime,String content,String type,String Id,String cityCode);
    }
}
