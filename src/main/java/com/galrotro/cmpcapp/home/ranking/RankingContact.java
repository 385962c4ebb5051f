/*
 * Defines how the ranking screen and its presenter talk: the presenter requests person or
 * department rankings for a month, and the view receives typed lists, failures and progress-dialog
 * calls.
 */
package com.galrotro.cmpcapp.home.ranking;

import com.galrotro.cmpcapp.BasePresenter;
import com.galrotro.cmpcapp.BaseView;
import com.galrotro.cmpcapp.bean.RankingBean;

import java.util.List;

public class RankingContact {
    interface View extends BaseView {

        void onLoadListSuccess(int type, List<RankingBean> list);

        void onLoadListFailure(int type);

        void showDialog();

        void hideDialog();

    }

    interface Presenter extends BasePresenter {

        void rankingByPerson(String month);

        void rankingByOrg(String month);

    }
}
