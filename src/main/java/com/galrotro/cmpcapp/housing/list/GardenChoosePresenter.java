/*
 * Fetches each level of the picker for the view. Every method starts from getBaseMap, adds its
 * level's filter, drops personId, switches CallHttpManager to the new server, and calls the
 * repository. On completion it passes the entity's rows to the view along with a type string that
 * the activity and adapter use to label items. onFail does nothing, so a failed request produces
 * no view callback.
 */
package com.galrotro.cmpcapp.housing.list;

import android.content.Context;

import com.galrotro.cmpcapp.BaseImlPresenter;
import com.galrotro.cmpcapp.bean.GardenBean;
import com.galrotro.cmpcapp.data.GardenDataSource;
import com.galrotro.cmpcapp.data.GardenRepository;
import com.galrotro.template.api.CallHttpManager;

import java.util.Map;

public class GardenChoosePresenter extends BaseImlPresenter implements GardenChooseContact.Presenter {
    public static final String TAG = "BuildingListPresenter";


    public GardenChooseContact.View mView;
    public GardenDataSource mDataSource;


    public GardenChoosePresenter(Context context, GardenChooseContact.View mView) {
        mDataSource = new GardenRepository(context);
        this.mView = mView;
    }


    @Override
    public void getBuildingByGardenId(String gardenId, final String type, String parentId) {
        Map<String, Object> queryMap = getBaseMap();
        queryMap.put("type", type);
        // The parentId argument, not gardenId, is what is sent under the "gardenId" key.
        queryMap.put("gardenId", parentId);
        // Removes any personId entry from the base map so that it is not sent with this query.
        queryMap.remove("personId");
        // The new-server flag is set before every request in this class.
        CallHttpManager.setIsNewServer(true);
        mDataSource.getBuildingByGardenId(queryMap, new GardenDataSource.DataRequestListener<GardenBean>() {
            @Override
            public void onComplete(GardenBean entity) {
                // Echoes the caller's type (for example "UNIT"), so the view labels the rows for
                // the level it asked for.
                mView.onLoadDataSuccess(entity.getRows(), type);
            }

            @Override
            public void onFail() {

            }
        });
    }

    @Override
    public void getFloorByBuildId(String buildingId) {
        Map<String, Object> queryMap = getBaseMap();
        queryMap.put("buildingId", buildingId);
        queryMap.remove("personId");
        CallHttpManager.setIsNewServer(true);
        mDataSource.getFloorByBuildId(queryMap, new GardenDataSource.DataRequestListener<GardenBean>() {
            @Override
            public void onComplete(GardenBean entity) {
                // The label is fixed here, because floors are only ever loaded through this
                // method.
                mView.onLoadDataSuccess(entity.getRows(), "FLOOR");
            }

            @Override
            public void onFail() {

            }
        });
    }

    @Override
    public void getRoomByFloorId(String floorId) {
        Map<String, Object> queryMap = getBaseMap();
        queryMap.put("floorId", floorId);
        queryMap.remove("personId");
        CallHttpManager.setIsNewServer(true);
        mDataSource.getRoomByFloorId(queryMap, new GardenDataSource.DataRequestListener<GardenBean>() {
            @Override
            public void onComplete(GardenBean entity) {
                mView.onLoadDataSuccess(entity.getRows(), "ROOM");
            }

            @Override
            public void onFail() {

            }
        });
    }


}
