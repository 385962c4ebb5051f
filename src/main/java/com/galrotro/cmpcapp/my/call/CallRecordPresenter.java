/*
 * Loads paged call records for a call type and year, and sends a subscription update that carries
 * caller and called numbers. Both requests go through repositories built from the context. Each
 * request follows the same steps: take the shared base map, drop personId, add its own fields,
 * show the progress dialog, then answer the view from an asynchronous listener. The call list
 * hides the dialog on both success and failure. The subscription update turns the response code
 * into a dial success or a dial failure on the view.
 */
package com.galrotro.cmpcapp.my.call;

import android.content.Context;
import android.util.Log;

import com.galrotro.cmpcapp.BaseImlPresenter;
import com.galrotro.cmpcapp.bean.CallRecordBean;
import com.galrotro.cmpcapp.bean.DialPhoneBean;
import com.galrotro.cmpcapp.data.CallDataSource;
import com.galrotro.cmpcapp.data.CallRepository;
import com.galrotro.cmpcapp.data.HouseDataSource;
import com.galrotro.cmpcapp.data.HouseRepository;
import com.google.gson.Gson;

import java.util.Map;

public class CallRecordPresenter extends BaseImlPresenter implements CallRecordContact.Presenter {

    public static final String TAG = "HousePresenter";

    public CallRecordContact.View mView;

    public CallDataSource mDataSource;
    public HouseDataSource mHouseDataSource;

    /**
     * Both data sources are built from the context passed in here, and the view is kept as given
     * so the listeners below can report to it.
     */
    public CallRecordPresenter(Context context, CallRecordContact.View view) {
        this.mDataSource = new CallRepository(context);
        this.mHouseDataSource = new HouseRepository(context);
        this.mView = view;
    }


    @Override
    public void callList(final int callType, final int currentPage, final String year) {
        // Starts from the shared base parameters for page currentPage, then removes personId so
        // this request does not carry it.
        Map<String, Object> node = getBaseMap(15, currentPage);
        node.remove("personId");
        node.put("callType", callType);
        node.put("year", year);
        mView.showDialog();
        mDataSource.callList(node, new CallDataSource.DataRequestListener<CallRecordBean>() {

            @Override
            public void onComplete(CallRecordBean entity) {
                // The requested type and year go back together with the year the server returned
                // and the page, so the view can match the rows to the query that produced them.
                mView.onLoadDataSuccess(entity.getRows(), callType, year, entity.getYear(), currentPage);
                mView.hideDialog();
            }

            @Override
            public void onFail() {
                mView.hideDialog();
            }
        });
    }

    @Override
    public void updateSubscription(String callerShowNumber, String callerNumber, String calledShowNumber, String calledNumber, String subsId) {
        // Uses the base map without paging arguments, because this is a single update rather than
        // a list.
        Map<String, Object> node = getBaseMap();
        node.remove("personId");
        node.put("callerShowNumber", callerShowNumber);
        node.put("callerNumber", callerNumber);
        node.put("calledShowNumber", calledShowNumber);
        node.put("calledNumber", calledNumber);
        node.put("subsId", subsId);
        // Logs the whole request map as JSON at error level, all four numbers included.
        Log.e(TAG, "updateSubscription: " +  new Gson().toJson(node));
        mView.showDialog();
        mHouseDataSource.updateSubscription(node, new HouseDataSource.DataRequestListener<DialPhoneBean>() {
            @Override
            public void onComplete(DialPhoneBean entity) {
                // Calling equals on the "OK" literal keeps a null code from throwing, so a null
                // code counts as a failure like any other value.
                if ("OK".equals(entity.getCode())){
                    mView.onDialSuccess();
                }else {
                    mView.onDialFailure();
                }
            }

            @Override
            public void onFail() {
                // On a failed request the dialog is dismissed first, then the view is told the
                // dial failed.
                mView.hideDialog();
                mView.onDialFailure();
            }
        });
    }


}
