/*
 * Turns the activity's paging and filter values into a query map for a customer list request and
 * reports the outcome back to the view. customerListNew starts from getBaseMap with page size 15
 * and the requested page, then adds each filter only when it is non-null. It then calls
 * CustomerDataSource.customerList. onComplete forwards the rows with the page number they were
 * requested for, and onFail reports the failure.
 */
package com.galrotro.cmpcapp.customer.list;

import android.content.Context;

import com.galrotro.cmpcapp.BaseImlPresenter;
import com.galrotro.cmpcapp.bean.CustomerListBean;
import com.galrotro.cmpcapp.data.CustomerDataSource;
import com.galrotro.cmpcapp.data.CustomerRepository;

import java.util.Map;

public class CustomerSearchResultPresenter extends BaseImlPresenter implements CustomerSearchResultContact.Presenter{

    public static final String TAG = "CustomerPresenter";
    /**
     * The repository is created once per presenter from the context passed to the constructor.
     */
    public CustomerDataSource mDataSource;
    //    视图
    public CustomerSearchResultContact.View mView;

    public CustomerSearchResultPresenter(Context context, CustomerSearchResultContact.View mView) {
        mDataSource = new CustomerRepository(context);
        this.mView = mView;
    }

    @Override
    public void customerListNew(final int currentPage, String tag, String keyWord, String orderField, String cityCode, String areaCode, String gardenName, String roomAreaFrom, String roomAreaTo, String priceFrom, String priceTo, String using) {
        // The size 15 has to match the full-page check in
        // CustomerSearchResultActivity.onLoadListSuccess.
        Map<String, Object> map = getBaseMap(15,currentPage);
        // Null filters are left out rather than sent as null; an empty string is still put,
        // because only null is checked.
        if (tag!=null){
            map.put("tag",tag);
        }
        if (keyWord!=null){
            map.put("keyWord",keyWord);
        }
        if (orderField!=null){
            map.put("orderField",orderField);
        }
        if (cityCode!=null){
            map.put("cityCode",cityCode);
        }
        if (areaCode!=null){
            map.put("areaCode",areaCode);
        }
        if (gardenName!=null){
            map.put("gardenName",gardenName);
        }
        if (roomAreaFrom!=null){
            map.put("roomAreaFrom",roomAreaFrom);
        }
        if (roomAreaTo!=null){
            map.put("roomAreaTo",roomAreaTo);
        }
        if (priceFrom!=null){
            map.put("priceFrom",priceFrom);
        }
        if (priceTo!=null){
            map.put("priceTo",priceTo);
        }
        if (using!=null){
            map.put("using",using);
        }
        mDataSource.customerList(map, new CustomerDataSource.DataRequestListener<CustomerListBean>() {
            @Override
            public void onComplete(CustomerListBean entity) {
                // currentPage is the final parameter captured at request time, so the view learns
                // which page these rows belong to even if its own counter has moved on.
                mView.onLoadListSuccess(entity.getRows(),currentPage);
            }

            @Override
            public void onFail() {
                mView.onLoadListFailure();
            }
        });
    }
}
