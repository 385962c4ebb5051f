/*
 * Turns switch requests into parameter maps on top of getBaseMap and sends them through a
 * HouseRepository, reporting results to the view. Each call shows the progress dialog before the
 * request and hides it on both success and failure. Only success reaches onPostSuccess.
 * sendChangeMe submits the user's own application, and agreeChangeMe accepts one described by a
 * pushed message.
 */
package com.galrotro.cmpcapp.housing.detail;

import android.content.Context;
import android.util.Log;

import com.galrotro.cmpcapp.BaseImlPresenter;
import com.galrotro.cmpcapp.bean.MsgBean;
import com.galrotro.cmpcapp.bean.RoomListingPostBean;
import com.galrotro.cmpcapp.data.HouseDataSource;
import com.galrotro.cmpcapp.data.HouseRepository;
import com.google.gson.Gson;

import java.util.Map;

public class HouseChangePresenter extends BaseImlPresenter implements HouseChangeContact.Presenter {

    public HouseDataSource mDataSource;
    public HouseChangeContact.View mView;
    //构造器

    public HouseChangePresenter(Context context, HouseChangeContact.View view) {
        // The repository is built from the caller's context; here the activity passes itself.
        mDataSource = new HouseRepository(context);
        mView = view;
    }

    /**
     * 房源切换
     */
    @Override
    public void sendChangeMe(int changeSale, int changeRent, String stuta, RoomListingPostBean roomListing) {

        //房源切换接口参数
        Map<String,Object> map = getBaseMap();
        map.put("changeSale",changeSale);  //我想换售		(0或1)
        map.put("changeRent",changeRent);  //我想换租		(0或1)
        map.put("state",stuta);  //状态
        map.put("roomListing",roomListing);  //我现在的房源
        // The dialog is shown before the request starts, so both callbacks below have a dialog to
        // dismiss.
        mView.showDialog();

        Gson gson = new Gson();
        // The map is serialised with Gson only for the log line below, where the roomListing
        // object appears nested.
        String json = gson.toJson(map);

        Log.e("sendChangeMe", "sendChangeMe: "+json);


        mDataSource.sendChangeMe(map, new HouseDataSource.DataRequestListener() {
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

    /**
     * 同意请求
     * @param id
     */
    @Override
    public void agreeChangeMe(String id,MsgBean msgBean) {
        //同意请求换盘接口参数
        Map<String,Object> map = getBaseMap();
        map.put("id",id);  //同意请求的变更人的id
        // With a message, its id overwrites the id argument under the same key, so the message's
        // ID is what gets sent; with null, only the argument's id is sent.
        if(msgBean!=null){
            map.put("id",msgBean.getId());  //推送消息ID
            map.put("time",msgBean.getTime());  //时间戳
            map.put("changeSale",msgBean.getChangeSale());  //我想换售
            map.put("changeRent",msgBean.getChangeRent());  //我想换租
            map.put("cityCode",msgBean.getCityCode());  //城市
            map.put("roomListingId",msgBean.getRoomListingId());  //所选房源ID
            map.put("personId",msgBean.getPersonId());  //推送人ID
        }

        mView.showDialog();
        mDataSource.agreeChangeMe(map, new HouseDataSource.DataRequestListener() {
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
