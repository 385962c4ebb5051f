/*
 * Sends a house listing's edited fields to the house data source. Each of the two edit methods
 * copies its arguments into the base request map under the server's key names, drops userId, and
 * adds rentPerson and salePerson only when they are non-null. It then logs the map as JSON and
 * shows a progress dialog until the request returns. On success the view's onLoadDataSuccess gets
 * the returned object before the dialog is hidden; a failure only hides the dialog.
 */
package com.galrotro.cmpcapp.housing.edithous;

import android.content.Context;
import android.util.Log;

import com.galrotro.cmpcapp.BaseImlPresenter;
import com.galrotro.cmpcapp.bean.RoomlistingDetailBean;
import com.galrotro.cmpcapp.data.HouseDataSource;
import com.galrotro.cmpcapp.data.HouseRepository;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CustomerEditHousePresenter extends BaseImlPresenter implements CustomerEditHouseContact.Presenter {
    public CustomerEditHouseContact.View mView;
    public HouseDataSource mDataSource;

    public CustomerEditHousePresenter(Context context, CustomerEditHouseContact.View view) {
        mDataSource=new HouseRepository(context);
        mView = view;
    }



    /**
     * Sends price unchanged as a string and the bedroom count under bedRoom, without rent, payment
     * type or map coordinates.
     */
    @Override
    public void editRoomlisting(String cityCode, String statu, String id, String areaCode, String price,
                                String buildArea,String bedRoom, String parentAreaId, String areaId, String propertyType, String decoration, String listingType,
                                List<RoomlistingDetailBean.OwnersBean> owners, ArrayList<String> listingImage, RoomlistingDetailBean.PersonBean rentPerson,
                                RoomlistingDetailBean.PersonBean salePerson, String garden_name, String floorNum, String roomNumber, String livingRoom) {
        Map<String, Object> node=getBaseMap();
        // The base map's userId entry is removed, so the request carries no userId even if
        // getBaseMap supplies one.
        node.remove("userId");
        node.put("cityCode",cityCode);
        node.put("stopFlag",statu);
        node.put("id",id);
        node.put("areaCode",areaCode);
        node.put("price",price);
        node.put("buildArea",buildArea);
        node.put("bedRoom",bedRoom);
        node.put("parentAreaId",parentAreaId);
        node.put("propertyType",propertyType);
        node.put("decoration",decoration);
        node.put("listingType",listingType);
        node.put("owners",owners);
        node.put("listingImage",listingImage);
        // The key is the literal string "garden.name"; the map is flat, and the dot is only part
        // of the key.
        node.put("garden.name",garden_name);
        node.put("floorNum",floorNum);
        node.put("roomNumber",roomNumber);
        node.put("livingRoom",livingRoom);
       // Null persons are left out of the map rather than stored as null entries.
       if (rentPerson!=null){
           node.put("rentPerson",rentPerson);
       }
        if (salePerson!=null){
            node.put("salePerson",salePerson);
        }
        Gson gson = new Gson();
        String json = gson.toJson(node);
        Log.e("GifHeaderParser", "editRoomlisting: "+json );
        mView.showDialog();
        mDataSource.editRoomlisting(node, new HouseDataSource.DataRequestListener() {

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

    /**
     * Differs from editRoomlisting by also sending rent, rentPaymentType, roomPattern and map
     * coordinates, and by converting price to a number.
     */
    @Override
    public void editRoomlistingIgnoreNull(String cityCode, String statu, String id, String areaCode, String price, String rent,String rentPaymentType,
                                          String buildArea, String roompattern, String parentAreaId, String areaId, String propertyType, String decoration, String listingType,
                                          List<RoomlistingDetailBean.OwnersBean> owners, ArrayList<String> listingImage, RoomlistingDetailBean.PersonBean rentPerson, RoomlistingDetailBean.PersonBean salePerson,
                                          String garden_name, String floorNum, String roomNumber, String livingRoom,String mapx,String mapy) {
        Map<String, Object> node=getBaseMap();
        // mapy and mapx are put before userId is removed; the order has no effect because the keys
        // differ.
        node.put("mapy",mapy);
        node.put("mapx",mapx);
        node.remove("userId");
        node.put("cityCode",cityCode);
        node.put("stopFlag",statu);
        node.put("id",id);
        node.put("areaCode",areaCode);
        // price is parsed as a double and multiplied by 10000, so "1.5" is sent as 15000.0; a null
        // or non-numeric price throws here, before any dialog or request.
        node.put("price",Double.parseDouble(price) *10000);
        node.put("rent",rent);
        node.put("buildArea",buildArea);
        node.put("roomPattern",roompattern);
        node.put("parentAreaId",parentAreaId);
        node.put("propertyType",propertyType);
        node.put("decoration",decoration);
        node.put("listingType",listingType);
        node.put("owners",owners);
        node.put("listingImage",listingImage);
        node.put("garden.name",garden_name);
        node.put("floorNum",floorNum);
        node.put("roomNumber",roomNumber);
        node.put("livingRoom",livingRoom);
        node.put("rentPaymentType",rentPaymentType);
        if (rentPerson!=null){
            node.put("rentPerson",rentPerson);
        }
        if (salePerson!=null){
            node.put("salePerson",salePerson);
        }
        Gson gson = new Gson();
        String json = gson.toJson(node);
        Log.e("GifHeaderParser", "editRoomlisting: "+json );
        // The dialog opens only after the map is fully built, so a parse failure above leaves no
        // dialog showing.
        mView.showDialog();
        mDataSource.editRoomlistingIgnoreNull(node, new HouseDataSource.DataRequestListener() {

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
