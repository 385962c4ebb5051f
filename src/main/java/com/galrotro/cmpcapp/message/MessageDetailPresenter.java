/*
 * Turns the message detail screen's requests into repository calls and reports each outcome back
 * to the view. Each method starts from getBaseMap, removes one base key, adds its own parameters,
 * and passes an anonymous listener that forwards success or failure to the view. Accepting uses
 * different repositories: agreeChangeMe goes to the house repository and referral to the customer
 * repository. Each success calls onPostSuccess so the view can then call changeState. Listing,
 * status changes and read-marking go to the message repository.
 */
package com.galrotro.cmpcapp.message;

import android.content.Context;
import android.util.Log;

import com.base.event.OkBus;
import com.galrotro.cmpcapp.BaseImlPresenter;
import com.galrotro.cmpcapp.bean.CustomerMsgBean;
import com.galrotro.cmpcapp.bean.CustomerPostBean;
import com.galrotro.cmpcapp.bean.IdBean;
import com.galrotro.cmpcapp.bean.MessageBean;
import com.galrotro.cmpcapp.bean.MsgBean;
import com.galrotro.cmpcapp.data.CustomerDataSource;
import com.galrotro.cmpcapp.data.CustomerRepository;
import com.galrotro.cmpcapp.data.HouseDataSource;
import com.galrotro.cmpcapp.data.HouseRepository;
import com.galrotro.cmpcapp.data.MessageDataSource;
import com.galrotro.cmpcapp.data.MessageRepository;
import com.galrotro.template.api.CallHttpManager;
import com.google.gson.Gson;

import java.util.Map;

public class MessageDetailPresenter extends BaseImlPresenter implements MessageDetailContact.Presenter {

    public static final String TAG = "MessageDetailPresenter";

    private MessageDataSource mDataSource;
    private MessageDetailContact.View mView;
    private HouseDataSource mHouseDataSource;
    private CustomerDataSource mCustomerDataSource;


    /**
     * Each repository is built from the same context the activity passes in.
     */
    public MessageDetailPresenter(Context context, MessageDetailContact.View view) {
        this.mDataSource = new MessageRepository(context);
        this.mHouseDataSource = new HouseRepository(context);
        this.mCustomerDataSource = new CustomerRepository(context);
        this.mView = view;
    }

    @Override
    public void query(int page, String module) {
        // Requests 15 rows per page, the count the activity also uses to decide whether more pages
        // remain; the module filter is the activity's "from" extra.
        Map<String, Object> node = getBaseMap(15, page);
        node.remove("personId");
        node.put("module", module);
        // Every call in this class except referral sets this flag on CallHttpManager before its
        // request.
        CallHttpManager.setIsNewServer(true);
        mDataSource.query(node, new MessageDataSource.DataRequestListener<MessageBean>() {
            @Override
            public void onComplete(MessageBean entity) {
                // page is passed back so the view can tell a refresh (page 1) from an appended
                // page.
                mView.onLoadDataSuccess(entity.getRows(), page);
                mView.hideDialog();
            }

            @Override
            public void onFail() {
                mView.onLoadDateFailure();
                mView.hideDialog();
            }
        });
    }

    @Override
    public void changeState(String ids, String status) {
        Map<String, Object> node = getBaseMap();
        // Unlike the other calls, this one drops "userId" rather than "personId" from the base
        // map.
        node.remove("userId");
        node.put("ids", ids);
        node.put("status", status);
        CallHttpManager.setIsNewServer(true);
        mDataSource.changeState(node, new MessageDataSource.DataRequestListener<MessageBean>() {
            @Override
            public void onComplete(MessageBean entity) {
                // Success leaves the dialog open; the view's follow-up refresh query hides it.
                mView.onChangeStateSuccess(status);
            }

            @Override
            public void onFail() {
                mView.onChangeStateFailure(status);
                mView.hideDialog();
            }
        });
    }

    @Override
    public void agreeChangeMe(String id, MsgBean bean) {
        Map<String, Object> node = getBaseMap();
        node.remove("personId");
        // A null bean sends the request without an "id".
        if (null != bean) {
            node.put("id", bean.getId());
        }
        mView.showDialog();
        CallHttpManager.setIsNewServer(true);
        mHouseDataSource.agreeChangeMe(node, new HouseDataSource.DataRequestListener() {
            @Override
            public void onComplete(Object o) {
                // The dialog stays open here; the view chains changeState, whose follow-up refresh
                // closes it.
                mView.onPostSuccess();
            }

            @Override
            public void onFail() {
                mView.hideDialog();
                mView.onAgreeResult(false);
            }
        });
    }

    @Override
    public void referral(CustomerMsgBean bean) {
        Map<String, Object> node = getBaseMap();
        node.remove("personId");
        if (null != bean) {
            // Builds the referral body: city code, a customer object with id and city, person from
            // personId and rePerson from senderId as id objects, and the proportion copied as is.
            node.put("cityCode", bean.getCityCode());
            CustomerPostBean customerPostBean = new CustomerPostBean();
            customerPostBean.setId(bean.getCustomerId());
            customerPostBean.setCityCode(bean.getCityCode());
            node.put("customer", customerPostBean);
            node.put("person", new IdBean(bean.getPersonId()));
            node.put("rePerson", new IdBean(bean.getSenderId()));
            node.put("proportion", bean.getProportion());
        }
        Gson gson = new Gson();
        // Serialized only for the log line; the map itself is what goes to the repository.
        String s = gson.toJson(node);
        Log.e(TAG, "referral: " + s);
        mView.showDialog();
        mCustomerDataSource.referral(node, new CustomerDataSource.DataRequestListener() {
            @Override
            public void onComplete(Object o) {
                mView.onPostSuccess();
            }

            @Override
            public void onFail() {
                mView.hideDialog();
                mView.onAgreeResult(false);
            }
        });
    }

    @Override
    public void updateInfoIsRead(String moduleType) {
        Map<String, Object> node = getBaseMap();
        node.remove("personId");
        node.put("moduleType", moduleType);
        CallHttpManager.setIsNewServer(true);
        mDataSource.updateInfoIsRead(node, new MessageDataSource.DataRequestListener() {
            @Override
            public void onComplete(Object o) {
                // Posts OkBus event 82 when marking read succeeds; failures are ignored.
                OkBus.getInstance().onEvent(82);
            }

            @Override
            public void onFail() {

            }
        });
    }
}
