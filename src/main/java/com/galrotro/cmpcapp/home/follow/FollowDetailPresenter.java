/*
 * Loads one follow-up detail through the customer repository and hands it to the view.
 * customerFollowDetail starts from the base request map, removes userId, then adds cityCode,
 * followType and id. It passes the map to the data source with a listener, and on completion the
 * bean goes to the view's onLoadDataSuccess.
 */
package com.galrotro.cmpcapp.home.follow;

import android.content.Context;
import android.util.Log;

import com.galrotro.cmpcapp.BaseImlPresenter;
import com.galrotro.cmpcapp.bean.CustomerFollowDetailBean;
import com.galrotro.cmpcapp.data.CustomerDataSource;
import com.galrotro.cmpcapp.data.CustomerRepository;

import java.util.Map;

public class FollowDetailPresenter extends BaseImlPresenter implements FollowDetailContact.Presenter {
    public FollowDetailContact.View mView;
    public CustomerDataSource mDataSource;
    public static final String TAG = "CustomerPresenter";

    /**
     * The repository is built from the given context. The view is kept so the request callback can
     * reach it.
     */
    public FollowDetailPresenter(Context context, FollowDetailContact.View view) {
        mDataSource = new CustomerRepository(context);
        mView = view;
    }

    @Override
    public void customerFollowDetail(String cityCode, String id, String followType) {
        // Starts from the shared base fields, so only userId has to be taken out and the three
        // detail keys added.
        Map<String, Object> node = getBaseMap();
        node.remove("userId");
        node.put("cityCode", cityCode);
        node.put("followType", followType);
        node.put("id", id);
        mDataSource.customerFollowDetail(node, new CustomerDataSource.DataRequestListener<CustomerFollowDetailBean>() {
            @Override
            public void onComplete(CustomerFollowDetailBean p) {
                Log.e(TAG, "onComplete: 请求 customerDetail");
                mView.onLoadDataSuccess(p);
            }

            @Override
            public void onFail() {
            }
        });
    }


}
