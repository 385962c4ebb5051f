/*
 * Pairs the achievement presenter with its view: the presenter takes a year and a start and end
 * range, and the view receives the row list and shows or hides a progress dialog around the
 * request.
 */
package com.galrotro.cmpcapp.my.achievement;

import com.galrotro.cmpcapp.BasePresenter;
import com.galrotro.cmpcapp.BaseView;
import com.galrotro.cmpcapp.bean.AchievementBean;

import java.util.List;

public class AchievementContact {

    interface Presenter extends BasePresenter {
        void queryAchPF(String year, String startDay, String endDay);
    }

    interface View extends BaseView {
        void onLoadDataSuccess(List<AchievementBean> list);
        void showDialog();
        void hideDialog();
    }
}
