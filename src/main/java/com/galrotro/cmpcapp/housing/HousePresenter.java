/*
 * Builds the parameter map for a paged room listing query and passes the result rows back to the
 * view. The map starts from the base page map and is filled from a ConditionBean filter, the
 * stored user's organization and the stored city. The request goes to HouseRepository, and the
 * view receives the rows together with the list type, the page and whether a garden filter was
 * sent. A failed request reports only the type.
 */
package com.galrotro.cmpcapp.housing;

import android.content.Context;
import android.util.Log;

import com.galrotro.cmpcapp.App;
import com.galrotro.cmpcapp.BaseImlPresenter;
import com.galrotro.cmpcapp.bean.ChooseBean;
import com.galrotro.cmpcapp.bean.ConditionBean;
import com.galrotro.cmpcapp.bean.PersonDetailBean;
import com.galrotro.cmpcapp.bean.RoomListBean;
import com.galrotro.cmpcapp.data.HouseDataSource;
import com.galrotro.cmpcapp.data.HouseRepository;
import com.galrotro.template.utils.SPUtils;
import com.galrotro.template.utils.TextUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Map;

public class HousePresenter extends BaseImlPresenter implements HouseContact.Presenter {


    public static final String TAG = "HousePresenter";
    public HouseDataSource mDataSource;
    public HouseContact.View mView;

    public HousePresenter(Context context, HouseContact.View view) {
        this.mDataSource = new HouseRepository(context);
        this.mView = view;
    }

    @Override
    public void roomlistingInfo(final int page, final int type, String isMyFollow, String isFllowApprove, ConditionBean bean, String sortmode) {
        final Map<String, Object> node = getBaseMap(15, page);
            String searchFlag = bean.getSearchFlag();
            String keyWordA = bean.getKeyWordA();
            node.put("searchFlag",searchFlag);
            if (!"1".equals(searchFlag)) {
                node.put("keyWordA",keyWordA);
            }
        // type 3 lists stopped listings
        node.put("stopFlag",type == 3 ? "1" : "0");
        // orgId is added only when a stored person bean with an organization exists.
        PersonDetailBean personBean = (PersonDetailBean) SPUtils.getBean(App.getInstance(), "person_bean");
        if (personBean != null && personBean.getOrg() != null)
            node.put("orgId", personBean.getOrg().getId());
        node.put("cityCode", SPUtils.getCityId(App.getInstance()));
        // The "type" parameter carries isMyFollow, not the int type, which only picks stopFlag,
        // the sort field and the callback argument.
        node.put("type", isMyFollow);
        if (bean != null){
            String keyNumber = bean.getKeyNumber();
            String city = bean.getCityCode();
            String sortField = bean.getOrderField();
            String orderByDesc = bean.getOrderBy();
            String roomAreaStart = bean.getRoomAreaFrom();
            String roomAreaEnd = bean.getRoomAreaTo();
            String askPriceStart = bean.getPriceFrom();
            String askPriceEnd = bean.getPriceTo();
            String usageListStr = bean.getUsing();
            String floorNumStart = bean.getFloorNumFrom();
            String floorNumEnd = bean.getFloorNumTo();
            String checkGarden = bean.getGardenIds();
            ArrayList<String> housesList = bean.getRoomNumberTypeList();
                String isKeyNumber = bean.getIsKeyNumber();
            ArrayList<ChooseBean> property = bean.getRoomNumber();
            Log.e(TAG, "orderField: " + sortField);
            // Defaults to sorting by FLASTFOLLOWDATE. For type 1, a "Fprice" sort is sent as
            // "FRENT"; any other field passes through as given.
            if (sortField != null){
                if (type == 1 && sortField.equals("Fprice")){
                    node.put("orderField","FRENT");
                }else{
                    node.put("orderField", sortField);
                }
            }else {
                node.put("orderField","FLASTFOLLOWDATE");
            }
            if (orderByDesc != null)
                node.put("orderBy",orderByDesc);
            else
                node.put("orderBy","desc");

            // Splits the ids on '|' and drops empty pieces, so "|12||34|" becomes "12|34".
            if (!TextUtils.isEmpty(checkGarden)){
                Log.e(TAG, "checkGarden: " + checkGarden);
                String[] split = checkGarden.split("[|]");
                String gardenIds = "";
                for(int i = 0;i < split.length;i ++){
                    if (!TextUtils.isEmpty(split[i])) {
                        if (gardenIds.length() == 0)
                            gardenIds = gardenIds + split[i];
                        else
                            gardenIds = gardenIds  + "|" + split[i];
                    }
                }
                if ("1".equals(searchFlag))
                    node.put("checkGarden",gardenIds);
            }

            if (roomAreaStart != null)
                node.put("roomAreaFrom",roomAreaStart);
            if (roomAreaEnd != null)
                node.put("roomAreaTo",roomAreaEnd);
            // Prices are multiplied by 10000 before sending, so "150" becomes "1500000".
            // Integer.parseInt throws NumberFormatException on text such as "1.5".
            if (askPriceStart != null )
                node.put("priceFrom",String.valueOf(Integer.parseInt(askPriceStart)* 10000));
            if (askPriceEnd != null )
                node.put("priceTo",String.valueOf(Integer.parseInt(askPriceEnd) * 10000));
            if (floorNumStart != null)
                node.put("floorNumFrom",floorNumStart);
            if (floorNumEnd != null)
                node.put("floorNumTo",floorNumEnd);

            // Joins the usage keys with commas, so keys "A" and "B" give "A,B"; propertyTypes is
            // sent only when at least one key exists.
            String usageIds = "";
            ArrayList<ChooseBean> usageList = bean.getUseNumber();
            for (int i = 0; i < bean.getUseNumber().size(); i++) {
                if (i == 0)
                    usageIds = usageIds + usageList.get(i).getKey();
                else
                    usageIds = usageIds  + "," + usageList.get(i).getKey();
            }
            if (usageList != null && usageList.size() > 0)
                node.put("propertyTypes", usageIds);
            if (housesList != null && housesList.size() > 0)
                node.put("roomNumberTypeList", housesList);
            if (isKeyNumber != null) {
                node.put("isKeyNumber",isKeyNumber);
            }
            if (!TextUtils.isEmpty(keyNumber)) {
                node.put("keyNumber",keyNumber);
            }
            if (!TextUtils.isEmpty(bean.getWtFlag())){
                node.put("wtFlag",bean.getWtFlag());
            }
            // Area codes are joined with commas and sent as areaCode, only when the list is
            // non-empty.
            String areaCodeS = "";
            for (int i = 0; i < bean.getAreaCodeList().size(); i++) {
                if (i == 0)
                    areaCodeS = areaCodeS + bean.getAreaCodeList().get(i);
                else
                    areaCodeS = areaCodeS  + "," + bean.getAreaCodeList().get(i);
            }
            if (bean.getAreaCodeList().size() > 0) {
                node.put("areaCode", areaCodeS);
            }
            // Location codes are joined the same way but sent under the name regionCode.
            String locationCodeS = "";
            for (int i = 0; i < bean.getLocationCodeList().size(); i++) {
                if (i == 0)
                    locationCodeS = locationCodeS + bean.getLocationCodeList().get(i);
                else
                    locationCodeS = locationCodeS + "," + bean.getLocationCodeList().get(i);
            }
            if (bean.getLocationCodeList().size() > 0)
                node.put("regionCode",locationCodeS);
            // Area ids are joined with commas and sent as intentionRegion.
            String areaIdS = "";
            for (int i = 0; i < bean.getAreaIdList().size(); i++) {
                if (i == 0)
                    areaIdS = areaIdS + bean.getAreaIdList().get(i);
                else
                    areaIdS = areaIdS + "," + bean.getAreaIdList().get(i);
            }
            if (bean.getAreaIdList().size() > 0)
                node.put("intentionRegion",areaIdS);
        }
        Log.e(TAG, "roomlistingInfo: " + new Gson().toJson(node));
        // Captures node so the callback can report whether checkGarden was sent, letting the view
        // treat garden searches apart from the rest. Errors while handing the rows over, such as a
        // null entity, are caught and printed.
        mDataSource.roomlistingInfo(node, new HouseDataSource.DataRequestListener<RoomListBean>() {
            @Override
            public void onComplete(RoomListBean entity) {
                try {
                    mView.onLoadRoomListSuccess(entity.getRows(),type,page,node.containsKey("checkGarden"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail() {
                mView.onLoadRoomListFailure(type);
            }
        });
    }
}
