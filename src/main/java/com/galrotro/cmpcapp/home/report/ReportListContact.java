/*
 * Contract between the report list screen and its presenter. The view receives list pages with
 * their page number, organisation options with their level, and progress-dialog toggles; the
 * presenter takes the list filters with a page number, and an organisation id with a level.
 */
package com.galrotro.cmpcapp.home.report;

import com.galrotro.cmpcapp.BasePresenter;
import com.galrotro.cmpcapp.BaseView;
import com.galrotro.cmpcapp.bean.OrgBean;
import com.galrotro.cmpcapp.bean.ReportPositionBean;

import java.util.List;

public class ReportListContact {
    interface View extends BaseView {

        void onLoadListSuccess(List<ReportPositionBean> rows, int currentPage);

        void onLoadListFailure(int currentPage);

        /**
         * index is the level passed to getOrg, passed back unchanged.
         */
        void onLoadOrg(List<OrgBean> rows, int index);

        void showDialog();

        void hideDialog();
    }

    interface Presenter extends BasePresenter {
        void searchPositions(String sendDate, int currentPage, String key, String longNumber, String remark);

        void getOrg(String orgId, int i);

    }
}
