/*
 * Sends a customer referral through CustomerRepository and drives the view's progress dialog
 * around the request. The view's success callback closes the screen.
 */
package com.galrotro.cmpcapp.customer.detail;

import android.content.Context;

import com.galrotro.cmpcapp.BaseImlPresenter;
import com.galrotro.cmpcapp.bean.CustomerPostBean;
import com.galrotro.cmpcapp.bean.CustomerPostPersonBean;
import com.galrotro.cmpcapp.data.CustomerDataSource;
import com.galrotro.cmpcapp.data.CustomerRepository;

import java.util.Map;

@SuppressWarnings("ALL")
public class CustomerReferralPresenter extends BaseImlPresenter implements CustomerReferralContact.Presenter {

    public static final String TAG = "CustomerPresenter";
    public CustomerDataSource mDataSource;
    public CustomerReferralContact.View mView;

    public CustomerReferralPresenter(Context context, CustomerReferralContact.View view) {
        this.mDataSource = new CustomerRepository(context);
        this.mView = view;
    }

    @Override
    public void customerReferral(String cityCode, CustomerPostBean customer, CustomerPostPersonBean person, CustomerPostPersonBean rePerson, String proportion) {
        // Unlike the area request, userId is kept in the base parameters, and the request fields
        // are added next to it.
        Map<String, Object> baseMap = getBaseMap();
        baseMap.put("cityCode", cityCode);
        baseMap.put("customer", customer);
        baseMap.put("person", person);
        baseMap.put("rePerson", rePerson);
        baseMap.put("proportion", proportion);
        // Progress is shown before the request starts, and both callbacks dismiss it, so the
        // dialog never stays open.
        mView.showProgress();
        mDataSource.customerReferral(baseMap, new CustomerDataSource.DataRequestListener() {
            @Override
            public void onComplete(Object data) {
                mView.dismissProgress();
                mView.onPostSuccess();
            }

            // On failure the dialog is only dismissed, so the screen stays open with the user's
            // input and no message.
            @Override
            public void onFail() {
                mView.dismissProgress();
            }
        });
    }
}
