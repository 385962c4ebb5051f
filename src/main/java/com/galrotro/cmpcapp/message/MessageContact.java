/*
 * Defines the contract for the message list screen: the presenter queries messages or unread
 * counts for a module, and the view receives the loaded rows with the module they belong to, or
 * the unread-count result.
 */
package com.galrotro.cmpcapp.message;

import com.galrotro.cmpcapp.BasePresenter;
import com.galrotro.cmpcapp.BaseView;
import com.galrotro.cmpcapp.bean.CountNotReadBean;
import com.galrotro.cmpcapp.bean.MessageBean;

import java.util.List;

public class MessageContact {


    interface Presenter extends BasePresenter {

        void query(String module);

        void countNotRead(String module);
    }

    public interface View extends BaseView {

        void onLoadDataSuccess(List<MessageBean> rowsBeanList, String module);

        void onLoadCountSuccess(CountNotReadBean data);
    }

}
