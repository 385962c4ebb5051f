/*
 * Builds the request map for a paged customer list query and passes it to CustomerRepository,
 * sending the result back to the view. customerListNew starts from getBaseMap(15, currentPage) and
 * adds the tag and keyword when they are given. It then either copies each non-null filter from
 * the ConditionBean or, with no condition, falls back to the city id stored in SPUtils. On success
 * the view gets the rows with the caller's type and page and whether a keyword was used; on
 * failure it gets only the type.
 */
package com.galrotro.cmpcapp.customer;

import android.content.Context;

import com.galrotro.cmpcapp.App;
import com.galrotro.cmpcapp.BaseImlPresenter;
import com.galrotro.cmpcapp.bean.ChooseBean;
import com.galrotro.cmpcapp.bean.ConditionBean;
import com.galrotro.cmpcapp.bean.CustomerListBean;
import com.galrotro.cmpcapp.data.CustomerDataSource;
import com.galrotro.cmpcapp.data.CustomerRepository;
import com.galrotro.template.utils.SPUtils;
import com.galrotro.template.utils.TextUtils;

import java.util.ArrayList;
import java.util.Map;

public class CustomerPresenter extends BaseImlPresenter implements CustomerContact.Presenter {

    public String TAG = getClass().getSimpleName();
    public CustomerDataSource mDataSource;
    public CustomerContact.View mView;

    /**
     * The repository is created once per presenter from the given context, and the view is kept
     * for every later callback.
     */
    public CustomerPresenter(Context context, CustomerContact.View mView) {
        this.mDataSource = new CustomerRepository(context);
        this.mView = mView;
    }


    @Override
    public void customerListNew(final int currentPage, final int type, String tag, ConditionBean bean, final String keyWord) {
        Map<String, Object> node = getBaseMap(15, currentPage);
        // Null filters are left out of the map rather than sent empty.
        if (tag != null) {
            node.put("tag", tag);
        }
        if (bean != null) {
            String orderField = bean.getOrderField();
            String cityCode = bean.getCityCode();
            ArrayList<String> gardenIdList = bean.getBuildIds();
            String roomAreaFrom = bean.getRoomAreaFrom();
            String roomAreaTo = bean.getRoomAreaTo();
            String priceFrom = bean.getPriceFrom();
            String priceTo = bean.getPriceTo();
            String using = bean.getUsing();
            ArrayList<ChooseBean> houseNumber = bean.getHouseNumber();
            if (orderField != null) {
                node.put("orderField", orderField);
            }
            if (cityCode != null) {
                node.put("cityCode", cityCode);
            }
            // An empty garden id list is skipped the same way as null.
            if (gardenIdList != null && gardenIdList.size() > 0) {
                node.put("gardenIdList", gardenIdList);
            }
            if (roomAreaFrom != null) {
                node.put("roomAreaFrom", roomAreaFrom);
            }
            if (roomAreaTo != null) {
                node.put("roomAreaTo", roomAreaTo);
            }
            if (priceFrom != null) {
                // Prices are parsed as integers and multiplied by 10000, e.g. "5" becomes 50000; a
                // non-numeric string throws NumberFormatException before any request is sent.
                node.put("priceFrom", Integer.parseInt(priceFrom) * 10000);
            }
            if (priceTo != null) {
                node.put("priceTo", Integer.parseInt(priceTo) * 10000);
            }
            if (using != null) {
                node.put("propertyType", using);
            }
            // Joins the layout keys with commas and no trailing comma, e.g. keys 1, 2, 3 give
            // "1,2,3"; an empty list adds no layouts entry. houseNumber must be non-null here.
            String houseLayout = "";
            for (int i = 0; i < houseNumber.size(); i++) {
                if (i != houseNumber.size() - 1) {
                    houseLayout += houseNumber.get(i).getKey() + ",";
                } else {
                    houseLayout += houseNumber.get(i).getKey();
                }
            }
            if (houseNumber.size() > 0) {
                node.put("layouts", houseLayout);
            }
            // Area ids and location codes are joined the same way, with a separator before every
            // element but the first; both lists must be non-null.
            String regionId = "";
            for (int i = 0; i < bean.getAreaIdList().size(); i++) {
                if (i == 0) {
                    regionId += bean.getAreaIdList().get(i);
                } else {
                    regionId += "," + bean.getAreaIdList().get(i);
                }
            }
            if (bean.getAreaIdList().size() > 0) {
                node.put("intentionRegion", regionId);
            }
            String regionCode = "";
            for (int i = 0; i < bean.getLocationCodeList().size(); i++) {
                if (i == 0) {
                    regionCode += bean.getLocationCodeList().get(i);
                } else {
                    regionCode += "," + bean.getLocationCodeList().get(i);
                }
            }
            if (bean.getLocationCodeList().size() > 0) {
                node.put("regionCode", regionCode);
            }
        } else {
            // Without a condition bean, only the stored city id is sent as cityCode; the tag and
            // keyword still apply.
            node.put("cityCode", SPUtils.getCityId(App.getInstance()));
        }
        if (keyWord != null) {
            node.put("keyWord", keyWord);
        }

        mDataSource.customerList(node, new CustomerDataSource.DataRequestListener<CustomerListBean>() {
            @Override
            public void onComplete(CustomerListBean entity) {
                // The last argument is true only when TextUtils.isEmpty reports keyWord as
                // non-empty, so the view can tell a search result from a plain list load.
                mView.onLoadListSuccess(entity.getRows(), type, currentPage, !TextUtils.isEmpty(keyWord));
            }

            @Override
            public void onFail() {
                mView.onLoadListFailure(type);
            }
        });
    }
}
