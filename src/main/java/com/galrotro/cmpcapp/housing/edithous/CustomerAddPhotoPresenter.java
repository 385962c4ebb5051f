/*
 * Uploads one image as base64 text with its file suffix through the system data source, reporting
 * to a view typed by the edit-house contract. The request map starts from getBaseMap with userId
 * removed.
 */
package com.galrotro.cmpcapp.housing.edithous;

import android.content.Context;
import android.util.Log;

import com.galrotro.cmpcapp.BaseImlPresenter;
import com.galrotro.cmpcapp.data.SystemDataSource;
import com.galrotro.cmpcapp.data.SystemRepository;
import com.google.gson.Gson;

import java.util.Map;

public class CustomerAddPhotoPresenter extends BaseImlPresenter implements CustomerAddPhotoContact.Presenter {
    public CustomerEditHouseContact.View mView;
    public SystemDataSource mDataSource;

    public CustomerAddPhotoPresenter(Context context, CustomerEditHouseContact.View view) {
        mDataSource=new SystemRepository(context);
        mView = view;
    }

    /**
     * Shows the dialog before the call; on completion the view gets the result and then the dialog
     * hides, while a failure only hides it.
     */
    @Override
    public void uploadImage(String token,String base64,String formate) {
        Map<String, Object> node=getBaseMap();
        node.remove("userId");
        node.put("base64",base64);
        node.put("suffix",formate);
        Gson gson = new Gson();
        String json = gson.toJson(node);
        Log.e("GifHeaderParser", "uploadImage: "+json );
        mView.showDialog();
        mDataSource.uploadImage(node, new SystemDataSource.DataRequestListener() {

            @Override
            public void onComplete(Object date) {
                mView.onLoadDataSuccess(date);
                mView.hideDialog();
            }

            @Override
            public void onFail() {
                mView.hideDialog();
            }
        });
    }
}
