/*
 * Loads organization data for the web screens and hands it to a WebContact.View. getAllOrg builds
 * a request from the base parameter map, sends it through the system repository, and reports
 * either the rows or a failure back to the view.
 */
package com.galrotro.cmpcapp.web;

import android.content.Context;

import com.galrotro.cmpcapp.BaseImlPresenter;
import com.galrotro.cmpcapp.bean.OrgBean;
import com.galrotro.cmpcapp.data.CustomerDataSource;
import com.galrotro.cmpcapp.data.CustomerRepository;
import com.galrotro.cmpcapp.data.FollowDataSource;
import com.galrotro.cmpcapp.data.FollowRepository;
import com.galrotro.cmpcapp.data.HouseDataSource;
import com.galrotro.cmpcapp.data.HouseRepository;
import com.galrotro.cmpcapp.data.SystemDataSource;
import com.galrotro.cmpcapp.data.SystemRepository;

import java.util.Map;

public class WebPresenter extends BaseImlPresenter implements WebContact.Presenter {

    public static final String TAG = "CustomerPresenter";
    private FollowDataSource mDataSource;
    private WebContact.View mView;
    private HouseDataSource mHouseDataSource;
    private CustomerDataSource mCustomerDataSource;
    private SystemDataSource mSystemDataSource;

    /**
     * Creates the follow, house, customer and system repositories from the context. Of these,
     * getAllOrg uses only the system one.
     */
    public WebPresenter(Context context, WebContact.View viewer) {
        mDataSource = new FollowRepository(context);
        mHouseDataSource = new HouseRepository(context);
        mCustomerDataSource = new CustomerRepository(context);
        mSystemDataSource = new SystemRepository(context);
        mView = viewer;
    }

    @Override
    public void getAllOrg(String orgId, final int index) {
        // personId is dropped from the base map and orgId is added, so the request carries orgId
        // but not personId.
        Map<String, Object> node = getBaseMap();
        node.remove("personId");
        node.put("orgId", orgId);
        mSystemDataSource.getAllOrg(node, new SystemDataSource.DataRequestListener<OrgBean>() {
            @Override
            public void onComplete(OrgBean entity) {
                // index is passed through unchanged, so the view can tell which request this reply
                // answers.
                mView.onLoadOrg(entity.getRows(), index);
            }

            @Override
            public void onFail() {
                // On failure the progress dialog is hidden and onLoadOrg is not called.
                mView.hideDialog();
            }
        });
    }
}
