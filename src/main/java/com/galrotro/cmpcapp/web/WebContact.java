/*
 * Presenter and view contract: getAllOrg asks for one organization level, and onLoadOrg returns it
 * with the same index.
 */
package com.galrotro.cmpcapp.web;

import com.galrotro.cmpcapp.BasePresenter;
import com.galrotro.cmpcapp.BaseView;
import com.galrotro.cmpcapp.bean.OrgBean;

import java.util.List;

public class WebContact {

    interface Presenter extends BasePresenter {
        void getAllOrg(String id, int index);
    }

    interface View extends BaseView {
        void onLoadOrg(List<OrgBean> list, int index);

        void showDialog();

        void hideDialog();
    }

}
