package com.galrotro.cmpcapp.message;

import android.content.Context;

import com.galrotro.cmpcapp.BaseImlPresenter;
import com.galrotro.cmpcapp.bean.CountNotReadBean;
import com.galrotro.cmpcapp.bean.MessageBean;
import com.galrotro.cmpcapp.data.MessageDataSource;
import com.galrotro.cmpcapp.data.MessageRepository;
import com.galrotro.template.api.CallHttpManager;

import java.util.Map;

public class MessagePresenter extends BaseImlPresenter implements MessageContact.Presenter {
    private MessageDataSource mDataSource;
    private MessageContact.View mView;

    public MessagePresenter(Context context, MessageContact.View view) {
        mDataSource = new MessageRepository(context);
        mView = view;
    }

    /**
     * The newest message of the module.
     */
    @Override
    public void query(final String module) {
        Map<String, Object> node = getBaseMap(1, 1);
        node.remove("personId");
        node.put("module", module);
        CallHttpManager.setIsNewServer(true);
        mDataSource.query(node, new MessageDataSource.DataRequestListener<MessageBean>() {
            @Override
            public void onComplete(MessageBean data) {
                mView.onLoadDataSuccess(data.getRows(), module);
            }

            @Override
            public void onFail() {
            }
        });
    }

    @Override
    public void countNotRead(String module) {
        Map<String, Object> node = getBaseMap();
        node.remove("personId");
        node.put("module", module);
        CallHttpManager.setIsNewServer(true);
        mDataSource.countNotRead(node, new MessageDataSource.DataRequestListener<CountNotReadBean>() {
            @Override
            public void onComplete(CountNotReadBean data) {
                mView.onLoadCountSuccess(data);
            }

            @Override
            public void onFail() {
            }
        });
    }
}
