/*
 * Turns view requests into parameter maps for LoginRepository and passes the results back to the
 * view. login opens the progress dialog and hides it only on failure, so on success the view must
 * dismiss it. detailPerson and getPositions rewrite the base map's "personId" key as "id" and
 * switch CallHttpManager to the new server before each request. Their failures are not reported to
 * the view.
 */
package com.galrotro.cmpcapp.login;

import android.content.Context;

import com.galrotro.cmpcapp.BaseImlPresenter;
import com.galrotro.cmpcapp.bean.LoginBean;
import com.galrotro.cmpcapp.bean.PersonDetailBean;
import com.galrotro.cmpcapp.bean.PositionListBean;
import com.galrotro.cmpcapp.data.LoginDataSource;
import com.galrotro.cmpcapp.data.LoginRepository;
import com.galrotro.cmpcapp.data.MyDataSource;
import com.galrotro.template.api.CallHttpManager;

import java.util.HashMap;
import java.util.Map;

public class LoginPresenter extends BaseImlPresenter implements LoginContact.Presenter {
    public static final String TAG = "HousePresenter";

    public LoginDataSource mDataSource;
    public LoginContact.View mView;

    public LoginPresenter(Context context, LoginContact.View view) {
        mDataSource = new LoginRepository(context);
        mView = view;
    }

    @Override
    public void login(String jobNo, String password, String deviceMac) {
        // Keys are jobNo, password, deviceMAC and a fixed device value of "mobile". A null
        // password from the view is put in as null.
        HashMap<String, Object> node = new HashMap<>();
        node.put("jobNo", jobNo);
        node.put("password", password);
        node.put("deviceMAC", deviceMac);
        node.put("device", "mobile");
        mView.showDialog();
        mDataSource.login(node, new LoginDataSource.DataRequestListener<LoginBean>() {
            @Override
            public void onComplete(LoginBean loginBean) {
                mView.onLoginSuccess(loginBean);
            }

            @Override
            public void onFail() {
                mView.hideDialog();
            }
        });
    }

    @Override
    public void detailPerson() {
        Map<String, Object> node = getBaseMap();
        // Moves the value from "personId" to "id", so the request carries the person id under the
        // name that endpoint uses.
        String personId = (String) node.remove("personId");
        node.put("id", personId);
        // Sets a flag on CallHttpManager itself rather than on this request, and getPositions sets
        // it again for its own call.
        CallHttpManager.setIsNewServer(true);
        mDataSource.detailPerson(node, new MyDataSource.DataRequestListener<PersonDetailBean>() {
            @Override
            public void onComplete(PersonDetailBean personDetailBean) {
                mView.onLoadPersonDataSuccess(personDetailBean);
            }

            @Override
            public void onFail() {
            }
        });
    }

    @Override
    public void getPositions() {
        Map<String, Object> node = getBaseMap();
        String personId = (String) node.remove("personId");
        node.put("id", personId);
        CallHttpManager.setIsNewServer(true);
        mDataSource.getPositions(node, new MyDataSource.DataRequestListener<PositionListBean>() {
            @Override
            public void onComplete(PositionListBean positionListBean) {
                // Only the bean's rows are passed on, so the view receives a List and not the
                // wrapper bean.
                mView.onLoadPositionDataSuccess(positionListBean.getRows());
            }

            @Override
            public void onFail() {
            }
        });
    }

}
