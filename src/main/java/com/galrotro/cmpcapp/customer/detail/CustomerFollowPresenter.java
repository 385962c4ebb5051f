/*
 * Creates a customer follow record. createFollow puts its arguments into the base request map,
 * without userId, and sends it through CustomerRepository. The view's dialog is hidden whether the
 * request succeeds or fails. onPostSuccess runs only on success, after hideDialog. The customer
 * and person beans go into the map as objects.
 */
package com.galrotro.cmpcapp.customer.detail;

import android.content.Context;

import com.galrotro.cmpcapp.BaseImlPresenter;
import com.galrotro.cmpcapp.bean.CustomerFollowPostBean;
import com.galrotro.cmpcapp.bean.CustomerPostPersonBean;
import com.galrotro.cmpcapp.data.CustomerDataSource;
import com.galrotro.cmpcapp.data.CustomerRepository;

import java.util.Map;

public class CustomerFollowPresenter  extends BaseImlPresenter implements CustomerFollowContact.Presenter {
    public static final String TAG = "CustomerPresenter" ;
    public CustomerDataSource mDataSource;
    public CustomerFollowContact.View mView;

    public CustomerFollowPresenter(Context context, CustomerFollowContact.View view) {
        this.mDataSource = new CustomerRepository(context);
        this.mView = view;
    }

    @Override
    public void createFollow(String cityCode, String contactPersonId,
                             String content, CustomerFollowPostBean customer,
                             String customerFollowType,String description,
                             String faillureMode, CustomerPostPersonBean person,String personId) {
        Map<String, Object> node = getBaseMap();
        node.remove("userId") ;
        node.put("cityCode",cityCode)   ;
        node.put("contactPersonId",contactPersonId) ;
        node.put("content",content) ;
        node.put("customer",customer)   ;
        node.put("customerFollowType",customerFollowType) ;
        node.put("description",description) ;
        // faillureMode is left out of the request when it equals "TelephoneConnect". Because the
        // constant comes first in equals, a null mode does not throw and is put into the map as
        // null.
        if (!"TelephoneConnect".equals(faillureMode)){
            node.put("faillureMode",faillureMode) ;
        }
        node.put("person",person)   ;
        node.put("personId",personId) ;
        mDataSource.createFollow(node, new CustomerDataSource.DataRequestListener() {
            @Override
            public void onComplete(Object entity) {
                mView.hideDialog();
                mView.onPostSuccess() ;
            }

            @Override
            public void onFail() {
                mView.hideDialog();
            }
        });
    }
}
