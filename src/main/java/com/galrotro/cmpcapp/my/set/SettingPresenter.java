/*
 * Sends the logout request for the settings screen through LoginRepository and reports back to the
 * view. The dialog is shown first and hidden on either outcome, and loginOutSuccess is called only
 * on completion.
 */
package com.galrotro.cmpcapp.my.set;

import android.content.Context;

import com.galrotro.cmpcapp.BaseImlPresenter;
import com.galrotro.cmpcapp.data.LoginDataSource;
import com.galrotro.cmpcapp.data.LoginRepository;
import com.galrotro.template.api.CallHttpManager;

import java.util.Map;

public class SettingPresenter extends BaseImlPresenter implements SettingContact.Presenter {

    public String TAG = getClass().getSimpleName();
    public LoginDataSource mDataSource;
    public SettingContact.View mView;

    public SettingPresenter(Context context, SettingContact.View view) {
        mDataSource = new LoginRepository(context);
        this.mView = view;
    }

    @Override
    public void loginOut() {
        Map<String, Object> node = getBaseMap();
        // personId from the base map is left out of the logout request.
        node.remove("personId");
        mView.showDialog();
        // Switches CallHttpManager's static server setting on before the request, and nothing here
        // turns it back off.
        CallHttpManager.setIsNewServer(true);
        mDataSource.loginOut(node, new LoginDataSource.DataRequestListener() {
            @Override
            public void onComplete(Object entity) {
                mView.loginOutSuccess();
                mView.hideDialog();
            }

            @Override
            public void onFail() {
                mView.hideDialog();
            }
        });
    }
}
