/*
 * Turns the activity's check-in values into a request map and passes it to an AgentRepository
 * built from the given Context. The outcome of that request is relayed back to the view.
 */
package com.galrotro.cmpcapp.home.agent;

import android.content.Context;

import com.galrotro.cmpcapp.BaseImlPresenter;
import com.galrotro.cmpcapp.bean.HpjDetailBean;
import com.galrotro.cmpcapp.data.AgentDataSource;
import com.galrotro.cmpcapp.data.AgentRepository;

import java.util.Map;

public class ToWatchHousePresenter extends BaseImlPresenter implements ToWatchHouseContact.Presenter  {
    public static final String TAG = "ToWatchHousePresenter";

    public AgentDataSource mDataSource;

    public ToWatchHouseContact.View mView;


    public ToWatchHousePresenter(Context context, ToWatchHouseContact.View mView) {
        mDataSource = new AgentRepository(context);
        this.mView = mView;

    }

    @Override
    public void checkIn(String id, String arriveTime, String bookingCarStatus, String buyIntention, String feedback) {
        // Starts from the map returned by getBaseMap and adds the request fields to it.
        Map<String, Object> map = getBaseMap();
        map.put("id", id);
        // arriveTime and buyIntention are added only for SHOWUP, so a DEAL request leaves them out
        // even when a time was passed. bookingCarStatus must be non-null or equals throws; the
        // activity always passes DEAL or SHOWUP.
        if(bookingCarStatus.equals("SHOWUP")){
            map.put("arriveTime", arriveTime);
            map.put("buyIntention", buyIntention);
        }
        map.put("bookingCarStatus", bookingCarStatus);
        map.put("feedback", feedback);

        // Both callbacks go straight to mView, and this listener keeps the view referenced until
        // the data source calls back.
        mDataSource.checkIn(map, new AgentDataSource.DataRequestListener<HpjDetailBean>() {
            @Override
            public void onComplete(HpjDetailBean entity) {
                mView.onLoadDataSuccess(entity);
            }

            @Override
            public void onFail() {
                mView.onLoadDateFailure();
            }
        });

    }

}
