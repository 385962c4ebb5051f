/*
 * Fetches the details of one house type for the view. It builds the request parameters, shows the
 * progress dialog and hands the result to the view. The dialog is hidden whether the call succeeds
 * or fails.
 */
package com.galrotro.cmpcapp.home.agent;

import android.content.Context;
import android.util.Log;

import com.galrotro.cmpcapp.BaseImlPresenter;
import com.galrotro.cmpcapp.bean.DetailHouseTypeBean;
import com.galrotro.cmpcapp.data.AgentDataSource;
import com.galrotro.cmpcapp.data.AgentRepository;
import com.galrotro.template.api.CallHttpManager;
import com.google.gson.Gson;

import java.util.Map;

public class HouseTypeDetailPresenter extends BaseImlPresenter implements HouseTypeDetailContact.Presenter {

    public static final String TAG = "AgentListPresenter";
    public AgentDataSource mDataSource;
    public HouseTypeDetailContact.View mView;

    public HouseTypeDetailPresenter(Context mContext, HouseTypeDetailContact.View mView) {

        mDataSource = new AgentRepository(mContext);
        this.mView = mView;
    }

    @Override
    public void detailHouseType(String id) {

        Map<String, Object> baseMap = getBaseMap();
        // The base parameters are reused without "personId", and the house type's id is added.
        baseMap.remove("personId");

        baseMap.put("id", id);


        mView.showDialog();
        // Sets CallHttpManager's new-server flag before the request is issued.
        CallHttpManager.setIsNewServer(true);
        Gson gson = new Gson();
        Log.e("AgentListPresenter", "gson: " + gson.toJson(baseMap));
        mDataSource.detailHouseType(baseMap, new AgentDataSource.DataRequestListener<DetailHouseTypeBean>() {
            @Override
            public void onComplete(DetailHouseTypeBean entity) {
                mView.hideDialog();
                // The entity is passed on unchecked; the view responds to a null entity by leaving
                // its screen unchanged.
                mView.onLoadListSuccess(entity);
            }

            @Override
            public void onFail() {

                // On failure only the dialog is hidden, and the view receives no result.
                mView.hideDialog();
            }
        });
    }


}
