/*
 * Defines the contract between the customer search screen and its presenter: the presenter fetches
 * a page of customers for a keyword, and the view receives the rows and can show or hide a dialog.
 */
package com.galrotro.cmpcapp.home.agent;

import com.galrotro.cmpcapp.BasePresenter;
import com.galrotro.cmpcapp.BaseView;
import com.galrotro.cmpcapp.bean.CustBean;

import java.util.List;

public class AgentCustomerContact {
    interface Presenter extends BasePresenter {

        void queryCust(int currentPage, String key);
    }

    public interface View extends BaseView {

        void onLoadListSuccess(List<CustBean> data);

        void showDialog();

        void hideDialog();

    }
}
