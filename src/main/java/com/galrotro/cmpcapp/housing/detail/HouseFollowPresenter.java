/*
 * Sends a new follow-up for a room listing and reports the outcome to the view. addRoomfollow
 * builds the request map, shows a dialog and posts the map through HouseRepository. It hides the
 * dialog on either callback, and only a completed request tells the view that the post succeeded.
 */
package com.galrotro.cmpcapp.housing.detail;

import android.content.Context;

import com.galrotro.cmpcapp.BaseImlPresenter;
import com.galrotro.cmpcapp.bean.IdBean;
import com.galrotro.cmpcapp.data.HouseDataSource;
import com.galrotro.cmpcapp.data.HouseRepository;

import java.util.Map;

public class HouseFollowPresenter extends BaseImlPresenter implements HouseFollowContact.Presenter {

    public static final String TAG = "CustomerPresenter";

    public  HouseDataSource mDataSource;
    public HouseFollowContact.View mView;

    public HouseFollowPresenter(Context context, HouseFollowContact.View view) {
        mDataSource = new HouseRepository(context);
        mView = view;
    }

    @Override
    public void addRoomfollow(String cityCode, String areaCode, String followType, String followResult, String description, String id, String stopFlag) {
        // Starts from the base presenter's map so its common entries go out with every request,
        // then adds this form's fields.
        Map<String , Object> node = getBaseMap();
        node.put("cityCode",cityCode);
        node.put("areaCode",areaCode);
        node.put("followType",followType);

        //跟进结果为TelephoneConnect时不提交该字段
        if (!"TelephoneConnect".equals(followResult)) {
            node.put("followResult",followResult);
        }
        node.put("description",description);
        // The listing is sent as a nested IdBean built from the listing id and its stop flag, not
        // as flat fields.
        node.put("roomListing",new IdBean(id,stopFlag));
        // The dialog is shown before the request and hidden in both callbacks, so a failure closes
        // it without calling onPostSuccess.
        mView.showDialog();
        mDataSource.addRoomfollow(node, new HouseDataSource.DataRequestListener() {
            @Override
            public void onComplete(Object entity) {
                mView.hideDialog();
                mView.onPostSuccess();


            }

            @Override
            public void onFail() {
                mView.hideDialog();
            }
        });


    }
}
