/*
 * Fetches one follow-up record from the customer repository, using the base request parameters
 * plus city code, follow type and id. A result is handed to the view's onLoadDataSuccess. A
 * failure is dropped without notifying the view, and no progress dialog is shown in either case.
 */
package com.galrotro.cmpcapp.customer.detail;

import android.content.Context;
import android.util.Log;

import com.galrotro.cmpcapp.BaseImlPresenter;
import com.galrotro.cmpcapp.bean.CustomerFollowDetailBean;
import com.galrotro.cmpcapp.data.CustomerDataSource;
import com.galrotro.cmpcapp.data.CustomerRepository;

import java.util.Map;

public class CustomerFollowDetailPresenter extends BaseImlPresenter implements CustomerFollowDetailContact.Presenter {
    public static final String TAG = "CustomerPresenter";
    public CustomerDataSource mDataSource;
    public CustomerFollowDetailContact.View mView;

    public CustomerFollowDetailPresenter(Context mContext, CustomerFollowDetailContact.View v) {
        mDataSource = new CustomerRepository(mContext);
        mView = v;
    }

    @Override
    public void customerFollowDetail(String cityCode, String id,String followType) {
        Map<String, Object> map = getBaseMap();
        // Removes any userId entry the base map holds so it is not sent with this request.
        map.remove("userId");
        map.put("cityCode", cityCode);
        map.put("followType", followType);
        map.put("id", id);

        mDataSource.customerFollowDetail(map, new CustomerDataSource.DataRequestListener<CustomerFollowDetailBean>() {
            @Override
            public void onComplete(CustomerFollowDetailBean entity) {
                Log.e(TAG, "onComplete: 请求 customerDetail");
                mView.onLoadDataSuccess(entity);
            }

            @Override
            public void onFail() {
            }
        });
    }
}
