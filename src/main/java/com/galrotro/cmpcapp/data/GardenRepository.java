package com.galrotro.cmpcapp.data;

import android.content.Context;

import com.galrotro.cmpcapp.bean.GardenBean;
import com.galrotro.template.api.ApiResponse;
import com.galrotro.template.api.RequestListener;

import java.util.Map;

/**
 * Requests from this repository go to paths under garden/: estates by keyword and, level by level,
 * their buildings / units, floors and rooms.
 */
public class GardenRepository extends BaseRepository implements GardenDataSource {

    public GardenRepository(Context context) {
        super(context);
        setUrl("garden/");
    }

    @Override
    public void getBuildingByGardenId(Map<String, Object> map, final GardenDataSource.DataRequestListener listener) {
        post(map, GardenBean.class, to(listener));
    }

    @Override
    public void getFloorByBuildId(Map<String, Object> map, final GardenDataSource.DataRequestListener listener) {
        post(map, GardenBean.class, to(listener));
    }

    @Override
    public void getRoomByFloorId(Map<String, Object> map, final GardenDataSource.DataRequestListener listener) {
        post(map, GardenBean.class, to(listener));
    }

    @Override
    public void queryGardenByKey(Map<String, Object> map, final GardenDataSource.DataRequestListener listener) {
        post(map, GardenBean.class, to(listener));
    }

    /** Hands a reply on to the data source's listener. On failure the ApiResponse is dropped. */
    private static RequestListener to(final GardenDataSource.DataRequestListener listener) {
        return new RequestListener() {
            @Override
            public void onComplete(Object data) {
                listener.onComplete(data);
            }

            @Override
            public void onFailure(ApiResponse result) {
                listener.onFail();
            }
        };
    }
}
