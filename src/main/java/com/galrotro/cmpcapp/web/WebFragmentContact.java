/*
 * Declares the contract between the web screen and its presenter: the view shows and hides
 * progress and receives tab data and process types, and the presenter starts those two requests.
 */
package com.galrotro.cmpcapp.web;

import com.galrotro.cmpcapp.BasePresenter;
import com.galrotro.cmpcapp.BaseView;
import com.galrotro.cmpcapp.bean.BaseDataBean;
import com.galrotro.cmpcapp.bean.ProcessTypeBean;

import java.util.List;

public class WebFragmentContact {
    interface View extends BaseView {
        void showDialog();

        void hideDialog();

        void onLoadDataSuccess(List<BaseDataBean> list);

        void onLoadProcessSuccess(List<ProcessTypeBean> list);
    }
    interface Presenter extends BasePresenter {

        void queryBaseData(String typenumber);

        void getProcessType();
    }
}
