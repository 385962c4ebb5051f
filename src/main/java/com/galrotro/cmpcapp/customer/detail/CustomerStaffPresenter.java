/*
 * Queries staff page by page for the picker. Each request asks for 15 rows of the given page,
 * filtered by keyword and by on-duty or off-duty job status. The page number is passed back with
 * the rows, so the view knows whether to replace or append. A failure is forwarded with no data.
 */
package com.galrotro.cmpcapp.customer.detail;

import android.content.Context;

import com.galrotro.cmpcapp.BaseImlPresenter;
import com.galrotro.cmpcapp.bean.StaffBean;
import com.galrotro.cmpcapp.data.CustomerDataSource;
import com.galrotro.cmpcapp.data.CustomerRepository;

import java.util.Map;

public class CustomerStaffPresenter extends BaseImlPresenter implements CustomerStaffContact.Presenter {

    public static final String TAG = "CustomerPresenter";

    public CustomerDataSource mDataSource;
    public CustomerStaffContact.View mView;

    public CustomerStaffPresenter(Context context, CustomerStaffContact.View view) {
        mDataSource = new CustomerRepository(context);
        mView = view;
    }

    @Override
    public void queryPersons(final int currentPage, String key) {
        // The page size 15 must match the full-page check in CustomerStaffChooseActivity, which
        // decides whether more pages may follow.
        Map<String, Object> node = getBaseMap(15, currentPage);
        node.put("key", key);
        // The status filter is sent as one string of quoted values separated by commas, covering
        // both on-duty and off-duty staff.
        node.put("jobStatusIn", "'ONDUTY','NOTONDUTY'");
        mDataSource.queryPersons(node, new CustomerDataSource.DataRequestListener<StaffBean>() {
            @Override
            public void onComplete(StaffBean entity) {
                // currentPage is final so the callback reports the page this response answers,
                // even if another request has started since.
                mView.onLoadStaffSuccess(entity.getRows(),currentPage);
            }

            @Override
            public void onFail() {
                mView.onLoadStaffFailure();
            }
        });
    }
}
