/*
 * Pairs the view and presenter interfaces of the add-customer screen: the presenter submits the
 * form and reports progress and success back through the view.
 */
package com.galrotro.cmpcapp.home.agent;

import com.galrotro.cmpcapp.BasePresenter;
import com.galrotro.cmpcapp.BaseView;

/**
 * 新增客户
 * <p>
 */
public class AgentCustomerAddContact {
    public interface View extends BaseView {



        void showDialog();

        void hideDialog();

        void onPostSuccess();


    }

    interface Presenter extends BasePresenter {


        void crtCust(String customerName, String customerPhone, String customerLevel,
                            String customerSource, String remark);
    }
}
