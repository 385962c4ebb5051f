/*
 * Declares both sides of the message detail screen. The presenter side covers the list, status,
 * accept and read-marking requests. The view side has callbacks that report their outcomes and
 * show or hide the progress dialog. The page argument tells the view whether to replace rows or
 * append them.
 */
package com.galrotro.cmpcapp.message;

import com.galrotro.cmpcapp.BasePresenter;
import com.galrotro.cmpcapp.BaseView;
import com.galrotro.cmpcapp.bean.CustomerMsgBean;
import com.galrotro.cmpcapp.bean.MessageBean;
import com.galrotro.cmpcapp.bean.MsgBean;

import java.util.List;

public class MessageDetailContact {


    interface Presenter extends BasePresenter {

        void query(int page, String module);

        void changeState(String ids, String status);

        void agreeChangeMe(String id, MsgBean bean);

        void referral(CustomerMsgBean bean);

        void updateInfoIsRead(String moduleType);
    }

    public interface View extends BaseView {

        void showDialog();

        void hideDialog();

        void onLoadDataSuccess(List<MessageBean> rowsBeanList, int page);

        void onLoadDateFailure();

        void onChangeStateSuccess(String status);

        void onChangeStateFailure(String status);

        void onAgreeResult(boolean b);

        /**
         * Called when an accept request succeeds, before the message status itself is changed.
         */
        void onPostSuccess();
    }

}
