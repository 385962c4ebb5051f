/*
 * Requests commission records for a month through RankRepository and reports them to the view.
 * Each request first switches CallHttpManager to the new server, then builds the base map for page
 * 1, drops personId and adds the month. Either outcome reaches the view before the dialog is
 * hidden.
 */
package com.galrotro.cmpcapp.my.commission;

import android.content.Context;

import com.galrotro.cmpcapp.BaseImlPresenter;
import com.galrotro.cmpcapp.bean.CommissionBean;
import com.galrotro.cmpcapp.data.RankDataSource;
import com.galrotro.cmpcapp.data.RankRepository;
import com.galrotro.template.api.CallHttpManager;

import java.util.Map;

public class CommissionPresenter extends BaseImlPresenter implements CommissionContact.Presenter {
    public static final String TAG = "HousePresenter";

    public CommissionContact.View mView;

    public RankDataSource mDataSource;

    public CommissionPresenter(Context context, CommissionContact.View view) {
        this.mDataSource = new RankRepository(context);
        this.mView = view;
    }

    @Override
    public void queryCmsPrjItems(int month) {
        // A static switch on CallHttpManager that is set before the request and not reset here, so
        // later requests through it keep this setting.
        CallHttpManager.setIsNewServer(true);
        // Always asks for page 1 with 15 as the first base argument, and no later page is
        // requested.
        Map<String, Object> node = getBaseMap(15, 1);
        node.remove("personId");
        node.put("month", month);
        mView.showDialog();
        mDataSource.queryCmsPrjItems(node, new RankDataSource.DataRequestListener<CommissionBean>() {

            @Override
            public void onComplete(CommissionBean entity) {
                // The rows go to the view before the dialog is dismissed.
                mView.onLoadDataSuccess(entity.getRows());
                mView.hideDialog();
            }

            @Override
            public void onFail() {
                // The view hears of the failure first, then the dialog is hidden.
                mView.onLoadDataFailure();
                mView.hideDialog();
            }
        });
    }
}
