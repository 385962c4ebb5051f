/*
 * Builds a request map from the base parameters and asks the customer repository for one
 * customer's detail, with the view's progress dialog shown for the length of the call. On success
 * the bean reaches the view before the dialog is hidden. On failure only the dialog is hidden, so
 * the view gets no error callback.
 */
package com.galrotro.cmpcapp.customer.detail;

import android.content.Context;
import android.util.Log;

import com.galrotro.cmpcapp.BaseImlPresenter;
import com.galrotro.cmpcapp.bean.CustomerDetailBean;
import com.galrotro.cmpcapp.data.CustomerDataSource;
import com.galrotro.cmpcapp.data.CustomerRepository;

import java.util.Map;

public class CustomerDetailPresenter extends BaseImlPresenter implements CustomerDetailContact.Presenter {
    public static final String TAG = "CustomerPresenter";
    public CustomerDataSource mDataSource;
    public CustomerDetailContact.View mView;

    public CustomerDetailPresenter(Context mContext, CustomerDetailContact.View v) {
        mDataSource = new CustomerRepository(mContext);
        mView = v;
    }

    @Override
    public void customerDetail(String intentionCityCode, String type,String id) {
        Map<String, Object> map = getBaseMap();
        // Removes any userId entry from the base map so it is not sent with this request.
        map.remove("userId");
        // Fall back to the default city when no intention city is given
        String cityId =intentionCityCode;
        if (intentionCityCode==null)
            cityId="101903";
        map.put("cityCode", cityId);
        map.put("tag", type);
        map.put("id", id);
        // Shown before the request starts, and each of the two callbacks hides it again.
        mView.showDialog();
        mDataSource.customerDetail(map, new CustomerDataSource.DataRequestListener<CustomerDetailBean>() {
            @Override
            public void onComplete(CustomerDetailBean entity) {
                Log.e(TAG, "onComplete: 请求 customerDetail");
                mView.onLoadDataSuccess(entity);
                mView.hideDialog();
            }

            @Override
            public void onFail() {
                mView.hideDialog();
            }
        });
    }
}
