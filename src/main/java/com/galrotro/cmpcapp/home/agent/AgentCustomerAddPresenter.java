/*
 * Turns the add-customer form into a request map and sends it through AgentRepository. crtCust
 * starts from the base map, drops personId, adds the form fields and a fixed status, shows the
 * progress dialog and posts the request. On completion it hides the dialog and calls
 * onPostSuccess; on failure it only hides the dialog.
 */
package com.galrotro.cmpcapp.home.agent;

import android.content.Context;
import android.util.Log;

import com.galrotro.cmpcapp.BaseImlPresenter;
import com.galrotro.cmpcapp.bean.AgentListBean;
import com.galrotro.cmpcapp.data.AgentDataSource;
import com.galrotro.cmpcapp.data.AgentRepository;
import com.galrotro.template.api.CallHttpManager;
import com.google.gson.Gson;

import java.util.Map;

/**
 * 新增客户
 * <p>
 */
public class AgentCustomerAddPresenter extends BaseImlPresenter implements AgentCustomerAddContact.Presenter {

    public AgentCustomerAddContact.View mView;
    public AgentDataSource mDataSource;
    public static final String TAG = "AgentListPresenter";

    /**
     * The data source is built from the given context at construction, so every crtCust call goes
     * through the same repository.
     */
    public AgentCustomerAddPresenter(Context context, AgentCustomerAddContact.View view) {
        mDataSource = new AgentRepository(context);
        this.mView = view;
    }


    @Override
    public void crtCust(String customerName, String customerPhone, String customerLevel,
                        String customerSource, String remark) {

        Map<String, Object> req_json = getBaseMap();

        // personId is removed from the base map before the form fields are added, so it is never
        // part of this request.
        req_json.remove("personId");

        req_json.put("customerName", customerName);
        req_json.put("customerPhone", customerPhone);
        req_json.put("customerLevel", customerLevel);
        req_json.put("customerSource", customerSource);
        req_json.put("remark", remark);
        // Every new customer is sent with status "UNBESPEAK".
        req_json.put("status", "UNBESPEAK");
        mView.showDialog();
        // Switches CallHttpManager to the new server before sending; the switch is a static call,
        // not part of the request map.
        CallHttpManager.setIsNewServer(true);

        Gson gson = new Gson();
        // Logs the full request map as JSON, form values included.
        Log.e(TAG, "gson: " + gson.toJson(req_json));

        mDataSource.crtCust(req_json, new AgentDataSource.DataRequestListener<AgentListBean>() {
            @Override
            public void onComplete(AgentListBean list) {
                mView.hideDialog();
                mView.onPostSuccess();
            }

            // On failure the view gets no error message; the dialog closes and the form stays open
            // with its values, so the user can post again.
            @Override
            public void onFail() {
                mView.hideDialog();

            }
        });
    }
}
