/*
 * Presenter for CustomerScreenContact. It turns view requests into parameter maps, calls the
 * system or house repository, and passes the rows of a successful response to the view. Both
 * repository calls take a listener, and failures reach no view method.
 */
package com.galrotro.cmpcapp.customer.list;

import android.content.Context;

import com.galrotro.cmpcapp.BaseImlPresenter;
import com.galrotro.cmpcapp.bean.DictBean;
import com.galrotro.cmpcapp.bean.NewAreaListBean;
import com.galrotro.cmpcapp.data.HouseDataSource;
import com.galrotro.cmpcapp.data.HouseRepository;
import com.galrotro.cmpcapp.data.SystemDataSource;
import com.galrotro.cmpcapp.data.SystemRepository;

import java.util.HashMap;
import java.util.Map;

public class CustomerScreenPresenter extends BaseImlPresenter implements CustomerScreenContact.Presenter {


    public static final String TAG = "CustomerPresenter";

    /**
     * Serves dictionary lookups.
     */
    public SystemDataSource mDataSource;
    /**
     * Serves area lookups.
     */
    public HouseDataSource mHoustDataSource;
    public CustomerScreenContact.View mView;

    /**
     * Both repositories are built from the given context, and view receives all results.
     */
    public CustomerScreenPresenter(Context context, CustomerScreenContact.View view) {
        this.mDataSource = new SystemRepository(context);
        this.mHoustDataSource =   new HouseRepository(context);
        this.mView = view;
    }

    @Override
    public void searchDict(final String dictMapCd) {
        Map<String, Object> node = new HashMap<>();
        // The lookup sends a single parameter, the dictionary code.
        node.put("dictMapCd", dictMapCd);
        mDataSource.searchDict(node, new SystemDataSource.DataRequestListener<DictBean>() {
            @Override
            public void onComplete(DictBean data) {
                // dictMapCd is passed back so the view can tell which dictionary the rows belong
                // to.
                mView.onLoadDataSuccess(data.getRows(), dictMapCd);
            }

            @Override
            public void onFail() {

            }
        });
    }

    @Override
    public void searchDicts() {

    }

    @Override
    public void areaList(String cityCode) {
        // The request starts from the base map, drops userId and adds cityCode only when one is
        // given.
        Map<String, Object> node = getBaseMap();
        node.remove("userId");
        if (cityCode != null) {
            node.put("cityCode", cityCode);
        }
        mHoustDataSource.areaList(node, new HouseDataSource.DataRequestListener<NewAreaListBean>() {
            @Override
            public void onComplete(NewAreaListBean data) {
                // Only the rows of the response reach the view.
                mView.onLoadAreaDataSuccess(data.getRows());
            }

            @Override
            public void onFail() {

            }
        });
    }
}
