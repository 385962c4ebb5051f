/*
 * Requests the data the web screen needs and hands the rows to the view. Both requests start from
 * getBaseMap with personId removed and switch CallHttpManager to the new server first.
 * queryBaseData also sends typenumber and shows the progress dialog; the view closes that dialog
 * after success, and this class closes it on failure.
 */
package com.galrotro.cmpcapp.web;

import android.content.Context;

import com.galrotro.cmpcapp.BaseImlPresenter;
import com.galrotro.cmpcapp.bean.BaseDataBean;
import com.galrotro.cmpcapp.bean.ProcessTypeBean;
import com.galrotro.cmpcapp.data.SystemDataSource;
import com.galrotro.cmpcapp.data.SystemRepository;
import com.galrotro.template.api.CallHttpManager;

import java.util.Map;

public class WebFragmentPresenter extends BaseImlPresenter implements WebFragmentContact.Presenter {
    public static final String TAG = "CustomerPresenter";
    private SystemDataSource mSystemDataSource;
    private WebFragmentContact.View mView;

    public WebFragmentPresenter(Context context, WebFragmentContact.View view) {
        mSystemDataSource = new SystemRepository(context);
        mView = view;
    }



    @Override
    public void queryBaseData(String typenumber) {
        Map<String, Object> node = getBaseMap();
        node.remove("personId");
        node.put("typenumber", typenumber);
        // Shown before the request starts; on success the view dismisses it itself after building
        // the tabs.
        mView.showDialog();

        CallHttpManager.setIsNewServer(true);
        mSystemDataSource.queryBaseData(node, new SystemDataSource.DataRequestListener<BaseDataBean>() {
            @Override
            public void onComplete(BaseDataBean entity) {
                mView.onLoadDataSuccess(entity.getRows());
            }

            @Override
            public void onFail() {
                mView.hideDialog();

            }


        });
    }

    /**
     * No dialog is shown here, and a failed request is ignored, leaving the filter popup without
     * process types.
     */
    @Override
    public void getProcessType() {
        Map<String, Object> node = getBaseMap();
        node.remove("personId");
        CallHttpManager.setIsNewServer(true);

        mSystemDataSource.getProcessType(node, new SystemDataSource.DataRequestListener<ProcessTypeBean>() {
            @Override
            public void onComplete(ProcessTypeBean entity) {
                mView.onLoadProcessSuccess(entity.getRows());
            }

            @Override
            public void onFail() {

            }

        });

    }
}
