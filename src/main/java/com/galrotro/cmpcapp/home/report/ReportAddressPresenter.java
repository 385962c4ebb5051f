/*
 * Sends the position report through ReportRepository and reports progress and success back to the
 * view. The constructor builds the repository from the given context and keeps the view.
 * sendMyPosition then adds four fields to the base parameter map before the request.
 */
package com.galrotro.cmpcapp.home.report;

import android.content.Context;

import com.galrotro.cmpcapp.BaseImlPresenter;
import com.galrotro.cmpcapp.data.ReportDataSource;
import com.galrotro.cmpcapp.data.ReportRepository;

import java.util.Map;

public class ReportAddressPresenter extends BaseImlPresenter implements ReportAddressContact.Presenter {
    public String TAG = getClass().getSimpleName();
    public ReportDataSource mDataSource;
    public ReportAddressContact.View mView;

    public ReportAddressPresenter(Context context, ReportAddressContact.View view) {
        mDataSource = new ReportRepository(context);
        this.mView = view;
    }

    @Override
    public void sendMyPosition(String position, String address, String startTime, String remark) {
        // getBaseMap supplies the common request fields, and the four keys below are added beside
        // them.
        Map<String, Object> node = getBaseMap();
        node.put("position", position);
        node.put("address", address);
        node.put("sendDate", startTime);
        node.put("remark", remark);
        mView.showDialog();
        // The dialog opens before the request and both callbacks close it; only onComplete calls
        // onPostSuccess, so a failure leaves the form editable for another try.
        mDataSource.sendMyPosition(node, new ReportDataSource.DataRequestListener() {
            @Override
            public void onComplete(Object entity) {
                mView.hideDialog();
                mView.onPostSuccess();
            }

            @Override
            public void onFail() {
                mView.hideDialog();
            }
        });
    }
}
