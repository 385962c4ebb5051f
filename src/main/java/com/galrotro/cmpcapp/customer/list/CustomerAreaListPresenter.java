/*
 * Presenter that requests the areas of a city through HouseRepository and forwards the returned
 * rows to the view. It starts from the shared base parameter map, drops "userId" and adds
 * "cityCode" before making the request.
 */
package com.galrotro.cmpcapp.customer.list;

import android.content.Context;

import com.galrotro.cmpcapp.BaseImlPresenter;
import com.galrotro.cmpcapp.bean.NewAreaListBean;
import com.galrotro.cmpcapp.data.HouseDataSource;
import com.galrotro.cmpcapp.data.HouseRepository;

import java.util.Map;

public class CustomerAreaListPresenter extends BaseImlPresenter implements CustomerAreaListContact.Presenter {
    public static final String TAG = "CustomerPresenter";
    public CustomerAreaListContact.View mView;
    public HouseDataSource mDataSource;

    public CustomerAreaListPresenter(Context context, CustomerAreaListContact.View mView) {
        this.mDataSource = new HouseRepository(context);
        this.mView = mView;
    }

    @Override
    public void areaList(String code) {
        Map<String, Object> map = getBaseMap();
        // The base map carries "userId", but this request sends only the city code on top of the
        // remaining base parameters.
        map.remove("userId");
        map.put("cityCode", code);
        mDataSource.areaList(map, new HouseDataSource.DataRequestListener<NewAreaListBean>() {
            @Override
            public void onComplete(NewAreaListBean data) {
                // Only the rows list is handed on; the outer response bean stays inside the
                // presenter.
                mView.onLoadAreaDataSuccess(data.getRows());
            }

            @Override
            public void onFail() {
            }
        });
    }
}
