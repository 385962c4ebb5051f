/*
 * Loads reminders for the view. getRemindList adds cityCode to the base request map and asks
 * HouseRepository for the list. On completion, the entity's rows are passed to the view.
 */
package com.galrotro.cmpcapp.my.remind;

import android.content.Context;

import com.galrotro.cmpcapp.BaseImlPresenter;
import com.galrotro.cmpcapp.bean.RemindBean;
import com.galrotro.cmpcapp.data.HouseDataSource;
import com.galrotro.cmpcapp.data.HouseRepository;

import java.util.Map;

public class MyRemindPresenter extends BaseImlPresenter implements MyRemindContact.Presenter {

    public HouseDataSource mDataSource;
    public MyRemindContact.View mView;

    public String TAG = getClass().getSimpleName();


    public MyRemindPresenter(Context context, MyRemindContact.View mView) {
        this.mDataSource = new HouseRepository(context);
        this.mView = mView;
    }


    @Override
    public void getRemindList(String cityCode) {
        // The request map comes from getBaseMap, with cityCode added on top.
        Map<String, Object> node = getBaseMap();
        node.put("cityCode", cityCode);

        mDataSource.getRemindList(node, new HouseDataSource.DataRequestListener<RemindBean>() {
            @Override
            public void onComplete(RemindBean entity) {
                mView.onLoadRemindListSuccess(entity.getRows());
            }

            @Override
            public void onFail() {

            }
        });
    }
}
