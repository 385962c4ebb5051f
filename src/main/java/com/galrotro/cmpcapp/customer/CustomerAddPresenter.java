package com.galrotro.cmpcapp.customer;

import android.content.Context;
import android.util.Log;

import com.galrotro.cmpcapp.App;
import com.galrotro.cmpcapp.BaseImlPresenter;
import com.galrotro.cmpcapp.bean.BelongPerson;
import com.galrotro.cmpcapp.bean.ConnectPostBean;
import com.galrotro.cmpcapp.bean.CpListBean;
import com.galrotro.cmpcapp.bean.CustomerSourcePostBean;
import com.galrotro.cmpcapp.data.CustomerDataSource;
import com.galrotro.cmpcapp.data.CustomerRepository;
import com.galrotro.template.utils.SPUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Map;

/**
 * Builds the request maps for the add-customer screens, sends them through CustomerRepository and
 * reports back to the view.
 */
public class CustomerAddPresenter extends BaseImlPresenter implements CustomerAddContact.Presenter {

    public CustomerDataSource mDataSource;
    public CustomerAddContact.View mView;

    public static final String TAG = "CustomerPresenter";

    public CustomerAddPresenter(Context context, CustomerAddContact.View view) {
        this.mDataSource = new CustomerRepository(context);
        this.mView = view;
    }

    /**
     * 新建客户
     *
     * @param type              客户类型
     * @param publicLevel       概览状态（是否公海）
     * @param customerPurpose   合作目的
     * @param customerSource    客户来源
     * @param intentionType     意向类型
     * @param customerState     客户等级
     * @param name              客户姓名
     * @param businessLicence   营业执照/身份证号码
     * @param propertyType      物业类型
     * @param totalPriceFrom    总价起
     * @param totalPriceTo      总价至
     * @param areaFrom          面积起
     * @param areaTo            面积至
     * @param floorFrom         楼层起
     * @param floorTo           楼层至
     * @param intentionArea     意向区域
     * @param layouts           意向户型
     * @param directions        意向朝向
     * @param rows              客户关系
     */
    @Override
    public void addCustomerInfo(String type, String publicLevel, String customerPurpose, String customerSource,
                                String intentionType, String customerState, String name, String businessLicence,
                                String propertyType, String totalPriceFrom, String totalPriceTo,
                                String areaFrom, String areaTo, String floorFrom, String floorTo,
                                String intentionArea, String layouts, String directions, String housesName,
                                ArrayList<ConnectPostBean> rows) {
        // The base parameters go out without "userId"; the remaining fields are added as given,
        // with no "不限" mapping.
        Map<String, Object> map = getBaseMap();
        map.remove("userId");
        map.put("type", type);
        map.put("publicLevel", publicLevel);
        map.put("customerPurpose", customerPurpose);
        map.put("customerSource", customerSource);
        map.put("intentionType", intentionType);
        map.put("customerState", customerState);
        map.put("name", name);
        map.put("businessLicence", businessLicence);
        map.put("propertyType", propertyType);
        map.put("totalPriceFrom", totalPriceFrom);
        map.put("totalPriceTo", totalPriceTo);
        map.put("areaFrom", areaFrom);
        map.put("areaTo", areaTo);
        map.put("floorFrom", floorFrom);
        map.put("floorTo", floorTo);
        map.put("intentionArea", intentionArea);
        map.put("layouts", layouts);
        map.put("directions", directions);
        map.put("housesName", housesName);
        map.put("rows", rows);
        // This call shows no loading dialog. A failure leaves the view unchanged, and only success
        // reaches onPostSuccess.
        mDataSource.addCustomerInfo(map, new CustomerDataSource.DataRequestListener() {
            @Override
            public void onComplete(Object entity) {
                mView.onPostSuccess();
            }

            @Override
            public void onFail() {

            }
        });

    }
    /**
     * 新增私客
     * @param infoType  信息类型
     * @param publicLevel  概览状态
     * @param customerPurpose  合作目的
     * @param customerSource  客户来源对象
     * @param intentionType  意向类型
     * @param customerState  客户等级
     * @param name  客户姓名
     * @param businessLicence  营业执照/身份证号码
     * @param companyName  企业名称
     * @param propertyType  物业类型
     * @param totalPriceFrom *总价起
     * @param totalPriceTo  *总价至
     * @param priceFrom  *单价起（totalPriceFrom为空时使用）
     * @param priceTo  *单价至（totalPriceFrom为空时使用）
     * @param areaFrom  *面积起
     * @param areaTo  *面积至
     * @param floorFrom  *楼层起
     * @param floorTo  *楼层至
     * @param intentionCity  意向城市
     * @param intentionRegion  意向区域
     * @param intentionArea  意向板块
     * @param layouts  意向户型
     * @param directions  意向朝向
     * @param housesId  楼盘ID
     * @param housesName  楼盘名称
     * @param belongPerson  维护人对象集合
     * @param cpList  客户关系
     */
    @Override
    public void createPrivate(String infoType, String publicLevel, String customerPurpose, CustomerSourcePostBean customerSource,
                              String intentionType, String customerState, String name, String businessLicence,
                              String companyName, String propertyType, String totalPriceFrom, String totalPriceTo,
                              String priceFrom, String priceTo, String areaFrom, String areaTo, String floorFrom,
                              String floorTo, String intentionCity, String intentionRegion, String intentionArea,
                              String layouts, String directions, String housesId, String housesName,
                              ArrayList<BelongPerson> belongPerson, ArrayList<CpListBean> cpList) {
        // Create drops "userId" from the base map, while update drops "personId" instead.
        Map<String, Object> map = getBaseMap();
        map.remove("userId");
        // The city code comes from the stored city id, not from a parameter.
        map.put("cityCode", SPUtils.getCityId(App.getInstance()));
        // String fields pass through getKey, so a "不限" choice is sent as an empty string.
        map.put("infoType", getKey(infoType));
        map.put("publicLevel", getKey(publicLevel));
        map.put("customerPurpose", getKey(customerPurpose));
        // customerSource is a bean and goes into the map as is.
        map.put("customerSource", customerSource);
        map.put("intentionType", getKey(intentionType));
        map.put("customerState", getKey(customerState));
        map.put("name", getKey(name));
        map.put("businessLicence", getKey(businessLicence));
        map.put("companyName", getKey(companyName));
        map.put("propertyType", getKey(propertyType));

        // Only one price pair is sent, chosen by a null check and not an empty check. If
        // totalPriceFrom is "不限", it is non-null, so totalPriceFrom "" and totalPriceTo are sent
        // and priceFrom/priceTo are not. Only a null totalPriceFrom sends the unit-price pair.
        if (totalPriceFrom!=null) {
            map.put("totalPriceFrom", getKey(totalPriceFrom));
            map.put("totalPriceTo", getKey(totalPriceTo));
        }else {
            map.put("priceFrom", getKey(priceFrom));
            map.put("priceTo", getKey(priceTo));
        }
        map.put("areaFrom", getKey(areaFrom));
        map.put("areaTo", getKey(areaTo));
        map.put("floorFrom", getKey(floorFrom));
        map.put("floorTo", getKey(floorTo));
        map.put("intentionCity", getKey(intentionCity));
        map.put("intentionRegion", getKey(intentionRegion));
        map.put("intentionArea", getKey(intentionArea));
        map.put("layouts", getKey(layouts));
        map.put("directions", getKey(directions));
        map.put("housesId", getKey(housesId));
        map.put("housesName", getKey(housesName));
        map.put("belongPerson", belongPerson);
        map.put("cpList", cpList);
        // This JSON is built only for the log line; the data source gets the map itself.
        Gson gson=new Gson();
        String s = gson.toJson(map);
        Log.e(TAG, "createPrivate: "+s );
        // The dialog opens before the request, and both callbacks close it, so it never stays open
        // after a result.
        mView.showDialog();
        mDataSource.createPrivate(map, new CustomerDataSource.DataRequestListener() {
            @Override
            public void onComplete(Object entity) {
                mView.onPostSuccess();
                mView.hideDialog();
            }

            @Override
            public void onFail() {
                mView.hideDialog();
            }
        });

    }

    /**
     *更新私客信息
     * @param infoType  信息类型
     * @param publicLevel  概览状态
     * @param customerPurpose  合作目的
     * @param customerSource  客户来源对象
     * @param intentionType  意向类型
     * @param customerState  客户等级
     * @param name  客户姓名
     * @param businessLicence  营业执照/身份证号码
     * @param companyName  企业名称
     * @param propertyType  物业类型
     * @param totalPriceFrom *总价起
     * @param totalPriceTo  *总价至
     * @param priceFrom  *单价起（totalPriceFrom为空时使用）
     * @param priceTo  *单价至（totalPriceFrom为空时使用）
     * @param areaFrom  *面积起
     * @param areaTo  *面积至
     * @param floorFrom  *楼层起
     * @param floorTo  *楼层至
     * @param intentionCity  意向城市
     * @param intentionRegion  意向区域
     * @param intentionArea  意向板块
     * @param layouts  意向户型
     * @param directions  意向朝向
     * @param housesId  楼盘ID
     * @param housesName  楼盘名称
     * @param belongPerson  维护人对象集合
     * @param cpList  客户关系
     */
    @Override
    public void update(String infoType, String publicLevel, String customerPurpose, CustomerSourcePostBean customerSource,
                       String intentionType, String customerState, String name, String businessLicence,
                       String companyName, String propertyType, String totalPriceFrom, String totalPriceTo,
                       String priceFrom, String priceTo, String areaFrom, String areaTo, String floorFrom,
                       String floorTo, String intentionCity, String intentionRegion, String intentionArea,
                       String layouts, String directions, String housesId, String housesName,
                       ArrayList<BelongPerson> belongPerson, ArrayList<CpListBean> cpList,String id,String type) {
        Map<String, Object> map = getBaseMap();
        // Unlike create, update removes "personId" and keeps "userId" from the base map.
        map.remove("personId");
        map.put("cityCode", SPUtils.getCityId(App.getInstance()));
        map.put("infoType", getKey(infoType));
        map.put("publicLevel", getKey(publicLevel));
        map.put("customerPurpose", getKey(customerPurpose));
        map.put("customerSource", customerSource);
        map.put("intentionType", getKey(intentionType));
        map.put("customerState", getKey(customerState));
        // name goes in as passed, without getKey.
        map.put("name", name);
        map.put("businessLicence", getKey(businessLicence));
        map.put("companyName", getKey(companyName));
        map.put("propertyType", getKey(propertyType));
        if (totalPriceFrom!=null) {
            map.put("totalPriceFrom", getKey(totalPriceFrom));
            map.put("totalPriceTo", getKey(totalPriceTo));
        }else {
            map.put("priceFrom", getKey(priceFrom));
            map.put("priceTo", getKey(priceTo));
        }
        map.put("areaFrom", getKey(areaFrom));
        map.put("areaTo", getKey(areaTo));
        map.put("floorFrom", getKey(floorFrom));
        map.put("floorTo", getKey(floorTo));
        map.put("intentionCity", getKey(intentionCity));
        map.put("intentionRegion", getKey(intentionRegion));
        map.put("intentionArea", getKey(intentionArea));
        map.put("layouts", getKey(layouts));
        map.put("directions", getKey(directions));
        map.put("housesId", getKey(housesId));
        map.put("housesName", getKey(housesName));
        map.put("belongPerson", belongPerson);
        map.put("cpList", cpList);
        // update also sends "id" and "type" exactly as received.
        map.put("id", id);
        map.put("type", type);
        Gson gson=new Gson();
        String s = gson.toJson(map);
        Log.e(TAG, "update: "+s );
        mView.showDialog();
        mDataSource.update(map, new CustomerDataSource.DataRequestListener() {
            @Override
            public void onComplete(Object entity) {
                mView.onPostSuccess();
                mView.hideDialog();
            }

            @Override
            public void onFail() {
                mView.hideDialog();
            }
        });

    }

    /**
     * Maps the "不限" option to an empty string. Null and every other string come back unchanged.
     * The constant-first equals keeps a null argument from throwing.
     */
    public String getKey(String str) {
        if ("不限".equals(str)) {
            return "";
        }
        return str;
    }
}
