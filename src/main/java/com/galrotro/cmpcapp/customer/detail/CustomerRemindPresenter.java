/*
 * Builds the new-reminder request and sends it through HouseRepository, showing progress until the
 * data source answers. The map starts from getBaseMap and then gets the area, time, content, type
 * and id. cityCode comes from the stored city setting. Completion hides progress and reports
 * success. Failure only hides progress, so the screen stays open with its inputs intact.
 */
package com.galrotro.cmpcapp.customer.detail;

import android.content.Context;

import com.galrotro.cmpcapp.App;
import com.galrotro.cmpcapp.BaseImlPresenter;
import com.galrotro.cmpcapp.data.HouseDataSource;
import com.galrotro.cmpcapp.data.HouseRepository;
import com.galrotro.template.utils.SPUtils;

import java.util.Map;

public class CustomerRemindPresenter extends BaseImlPresenter implements CustomerRemindContact.Presenter {

    public static final String TAG = "CustomerPresenter";

    public HouseDataSource mDataSource;
    public CustomerRemindContact.View mView;

    public CustomerRemindPresenter(Context context, CustomerRemindContact.View view) {
        mDataSource = new HouseRepository(context);
        mView = view;
    }

    @Override
    public void roomlistingRemind(String areaCode, String remindTime, String content, String type, String Id, String cityCode) {
        Map<String, Object> node = getBaseMap();
        // The city value is read from SPUtils here, not from the cityCode parameter.
        node.put("cityCode", SPUtils.getCityId(App.getInstance()));//城市Id
        node.put("areaCode", areaCode);
        node.put("remindTime", remindTime);
        node.put("content", content);
        node.put("type", type);
        node.put("id", Id);
        // Progress is shown before the request starts, and each callback dismisses it, so the
        // dialog is closed whether the call succeeds or fails.
        mView.showProgress();
        mDataSource.roomlistingRemind(node, new HouseDataSource.DataRequestListener<Object>() {

            @Override
            public void onComplete(Object entity) {
                mView.dismissProgress();
                mView.onPostSuccess();
            }

            @Override
            public void onFail() {
                mView.dismissProgress();

            }
        });
    }
}
