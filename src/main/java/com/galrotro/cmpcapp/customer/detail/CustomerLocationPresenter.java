/*
 * Fetches one level of the city, region and area lists for CustomerLocationActivity and passes the
 * rows back through onLoadDataSuccess.
 */
package com.galrotro.cmpcapp.customer.detail;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.galrotro.cmpcapp.BaseImlPresenter;
import com.galrotro.cmpcapp.bean.NewAreaListBean;
import com.galrotro.cmpcapp.data.HouseDataSource;
import com.galrotro.cmpcapp.data.HouseRepository;

import java.util.Map;

@SuppressWarnings("ALL")
public class CustomerLocationPresenter extends BaseImlPresenter implements CustomerLocationContact.Presenter {

    public static final String TAG = "CustomerPresenter";
    public HouseDataSource mDataSource;
    public CustomerLocationContact.View mView;

    public CustomerLocationPresenter(Context context, CustomerLocationContact.View view) {
        this.mDataSource = new HouseRepository(context);
        this.mView = view;
    }


    @Override
    public void areaList(String cityId, String areaId) {
        Map<String, Object> baseMap = getBaseMap();
        // userId is removed from the shared base parameters, so the area request goes without it.
        baseMap.remove("userId");
        // The arguments carry codes; each one is sent only when it is neither null nor empty, so a
        // call with two nulls sends neither key.
        if (!TextUtils.isEmpty(cityId)) baseMap.put("cityCode", cityId);
        if (!TextUtils.isEmpty(areaId)) baseMap.put("areaCode", areaId);

        mDataSource.areaList(baseMap, new HouseDataSource.DataRequestListener<NewAreaListBean>() {
            @Override
            public void onComplete(NewAreaListBean data) {
                Log.e(TAG, "onComplete: 请求 customerDetail");
                // The rows are passed on unchanged, and the view turns a null list into an empty
                // one.
                mView.onLoadDataSuccess(data.getRows());
            }

            @Override
            public void onFail() {

            }
        });
    }
}
