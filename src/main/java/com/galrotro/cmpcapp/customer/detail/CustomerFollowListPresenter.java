/*
 * Fetches one page of follow records for a tab through CustomerRepository and reports it to the
 * view. The request uses the base map for 15 rows on the given page, drops userId, and adds the
 * city code, customer id, tag and year. On reply, the tag is turned back into a tab index. The
 * rows, the sent year, the returned year and the server's page number then go to
 * onLoadListSuccess.
 */
package com.galrotro.cmpcapp.customer.detail;

import android.content.Context;

import com.galrotro.cmpcapp.BaseImlPresenter;
import com.galrotro.cmpcapp.bean.CustomerFollowListBean;
import com.galrotro.cmpcapp.data.CustomerDataSource;
import com.galrotro.cmpcapp.data.CustomerRepository;

import java.util.Map;

public class CustomerFollowListPresenter extends BaseImlPresenter implements CustomerFollowListContact.Presenter {
    public static final String TAG = "CustomerPresenter" ;
    public CustomerDataSource mDataSource;
    public CustomerFollowListContact.View mView;

    public CustomerFollowListPresenter(Context context, CustomerFollowListContact.View view) {
        this.mDataSource = new CustomerRepository(context);
        this.mView = view;
    }

    @Override
    public void customerFollowList(int currentPage, String cityCode, String areaCode, String fId, final String customerFollowSortType, final String year) {
        Map<String, Object> node = getBaseMap(15, currentPage);
        node.remove("userId") ;
        node.put("cityCode",cityCode) ;
        node.put("id",fId) ;
        node.put("tag",customerFollowSortType) ;
        node.put("year", year)
        ;
        mDataSource.customerFollowList(node, new CustomerDataSource.DataRequestListener<CustomerFollowListBean>() {
            @Override
            public void onComplete(CustomerFollowListBean entity) {
                // The order F, L, V, O matches the activity's types array. A tag outside these
                // four leaves the index at 0.
                int type = 0 ;
                switch (customerFollowSortType){
                    case "F":
                        type = 0;
                        break ;
                    case "L":
                        type = 1;
                        break ;
                    case "V":
                        type = 2;
                        break ;
                    case "O":
                        type = 3;
                        break ;
                }
                mView.onLoadListSuccess(entity.getRows(),type, year, entity.getYear(), entity.getCurrentPage()) ;

            }

            @Override
            public void onFail() {

            }
        });
    }
}
