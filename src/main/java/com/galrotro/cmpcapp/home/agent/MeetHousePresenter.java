/*
 * Builds the booking request and relays its outcome. crtBook copies its five arguments on top of
 * the entries from getBaseMap() and logs the map as JSON. It then passes the map to an
 * AgentRepository, whose listener sends completion to the view's success callback or failure to
 * its failure callback.
 */
package com.galrotro.cmpcapp.home.agent;

import android.content.Context;
import android.util.Log;

import com.galrotro.cmpcapp.BaseImlPresenter;
import com.galrotro.cmpcapp.bean.HpjDetailBean;
import com.galrotro.cmpcapp.bean.IdBean;
import com.galrotro.cmpcapp.data.AgentDataSource;
import com.galrotro.cmpcapp.data.AgentRepository;
import com.google.gson.Gson;

import java.util.Map;

public class MeetHousePresenter extends BaseImlPresenter implements MeetHouseContact.Presenter {
    public static final String TAG = "MeetHousePresenter";
    public AgentDataSource mDataSource;
    public MeetHouseContact.View mView;

    public MeetHousePresenter(Context mContext, MeetHouseContact.View mView) {
        this.mDataSource = new AgentRepository(mContext);
        this.mView = mView;
    }

    @Override
    public void crtBook(IdBean intentionCustomer, IdBean item, String bookingCarTime, String bookingCarType, String bookingCarAddress) {
        // The five keys are put after the base entries, so a base entry with the same key is
        // replaced.
        Map<String, Object> map = getBaseMap();
        map.put("intentionCustomer", intentionCustomer);
        map.put("item", item);
        map.put("bookingCarTime", bookingCarTime);
        map.put("bookingCarType", bookingCarType);
        map.put("bookingCarAddress", bookingCarAddress);
        Gson gson = new Gson();
        // The whole payload, including both id beans, goes to the error log under TAG.
        Log.e(TAG, "crtBook: " + gson.toJson(map));
        mDataSource.crtBook(map, new AgentDataSource.DataRequestListener<HpjDetailBean>() {
            @Override
            public void onComplete(HpjDetailBean data) {
                mView.onLoadDataSuccess(data);
            }

            @Override
            public void onFail() {
                mView.onLoadDateFailure();
            }
        });
    }
}
