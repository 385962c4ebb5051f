/*
 * Shows one customer's details. On start it asks CustomerDetailPresenter for the record identified
 * by the injected city code, type and id. onLoadDataSuccess fills the header texts, three lists
 * (requirements, contact persons, follow-up records) and editBean, which later clicks pass to
 * other screens through TRouter. The activity registers with OkBus for events 25 and 80 in
 * onCreate and drops both in onDestroy: call turns 25 into a reload that uses the city code from
 * the last response, and turns 80 into a phone choice from the contact popup. A chosen number is
 * dialled with ACTION_CALL, or after the CALL_PHONE permission has been obtained.
 */
package com.galrotro.cmpcapp.customer.detail;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.app.annotation.apt.Extra;
import com.app.annotation.javassist.Bus;
import com.lanlaza.TRouter;
import com.base.event.Event;
import com.base.event.OkBus;
import com.galrotro.cmpcapp.R;
import com.galrotro.cmpcapp.bean.ChooseBean;
import com.galrotro.cmpcapp.bean.CpListBean;
import com.galrotro.cmpcapp.bean.CustomerDetailBean;
import com.galrotro.cmpcapp.bean.CustomerTextBean;
import com.galrotro.cmpcapp.bean.DataExtra;
import com.galrotro.cmpcapp.customer.CustomerDetailConnectRcvAdapter;
import com.galrotro.cmpcapp.customer.CustomerRecordRcvAdapter;
import com.galrotro.cmpcapp.customer.CustomerTextRcvAdapter;
import com.galrotro.cmpcapp.ui.activity.BaseActivity;
import com.galrotro.cmpcapp.ui.dialog.DictChoosePop;
import com.galrotro.cmpcapp.ui.weight.CustomLinearLayoutManager;
import com.galrotro.cmpcapp.utils.AppUtils;
import com.galrotro.cmpcapp.utils.ViewUtil;
import com.galrotro.template.utils.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * CustomerDetailContact.View is the interface the presenter reports to through onLoadDataSuccess,
 * showDialog and hideDialog. Event supplies call, which receives the OkBus messages registered in
 * onCreate.
 */
public class CustomerDetailActivity extends BaseActivity implements CustomerDetailContact.View, Event {

    /**
     * Covers the content until a response with a bean arrives. It stays visible when the bean is
     * null.
     */
    @Bind(R.id.empty)
    View empty;

    @Bind(R.id.v)
    View v;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.rl_title)
    RelativeLayout rlTitle;
    @Bind(R.id.ll_follow)
    LinearLayout llFollow;
    @Bind(R.id.ll_referral)
    LinearLayout llReferral;
    @Bind(R.id.ll_edit)
    LinearLayout llEdit;
    @Bind(R.id.ll_remind)
    LinearLayout llRemind;
    @Bind(R.id.ll_connect)
    LinearLayout llConnect;
    @Bind(R.id.customer_tab)
    LinearLayout customerTab;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_intention_type)
    TextView tvIntentionType;
    @Bind(R.id.tv_customer_purpose)
    TextView tvCustomerPurpose;
    @Bind(R.id.tv_customer_state)
    TextView tvCustomerState;
    @Bind(R.id.ll)
    LinearLayout ll;
    @Bind(R.id.tv_customer_type)
    TextView tvCustomerType;
    @Bind(R.id.tv_customer_source)
    TextView tvCustomerSource;
    @Bind(R.id.custom_msg)
    LinearLayout customMsg;
    @Bind(R.id.tv_public_level)
    TextView tvPublicLevel;
    @Bind(R.id.custom_lv)
    LinearLayout customLv;
    @Bind(R.id.rv_request)
    RecyclerView rvRequest;
    @Bind(R.id.rv_msg)
    RecyclerView rvMsg;
    @Bind(R.id.v_blue)
    View vBlue;
    @Bind(R.id.iv_more)
    ImageView ivMore;
    @Bind(R.id.tv_more)
    TextView tvMore;
    @Bind(R.id.rv_record)
    RecyclerView rvRecord;
    @Bind(R.id.tv_connect)
    TextView tvConnect;

    /**
     * Filled from the launching intent under key "Data_s". initView falls back to a fixed code
     * when it is absent.
     */
    @Extra(value = "Data_s")
    public String intentionCity;
    /**
     * Customer id from the intent key "Id". It is passed unchanged to every load and to the
     * follow-list and remind screens.
     */
    @Extra(value = "Id")
    public String fId;
    /**
     * Passed to the presenter and copied onto editBean. The referral and edit clicks compare that
     * copy with "PRIVATE", so the intent extra decides whether those actions are allowed.
     */
    @Extra(value = "type")
    public String type;


    private CustomerDetailPresenter mPresenter;
    private CustomerTextRcvAdapter requestAdapter;
    private CustomerDetailConnectRcvAdapter msgAdapter;
    private CustomerRecordRcvAdapter recordAdapter;

    /**
     * A single popup instance serves every contact choice. onDictChoose acts on choices tagged
     * "dict_phone", the dict name the ll_connect case sets on this popup.
     */
    private DictChoosePop pop;


    @Override
    public int getLayoutId() {
        return R.layout.activity_customer_detail;
    }

    @Override
    public void initView() {
        tvConnect.setText("联系客户");
        Log.e(TAG, "initView:fId " + fId);
        mPresenter = new CustomerDetailPresenter(this, this);

        pop = new DictChoosePop(this);
        // Each list gets its own layout manager instance, because a RecyclerView LayoutManager can
        // be attached to only one RecyclerView.
        rvRequest.setLayoutManager(new CustomLinearLayoutManager(this));
        requestAdapter = new CustomerTextRcvAdapter(this);
        rvRequest.setAdapter(requestAdapter);
        rvMsg.setLayoutManager(new CustomLinearLayoutManager(this));
        msgAdapter = new CustomerDetailConnectRcvAdapter(this);
        rvMsg.setAdapter(msgAdapter);
        rvRecord.setLayoutManager(new CustomLinearLayoutManager(this));
        recordAdapter = new CustomerRecordRcvAdapter(this);
        rvRecord.setAdapter(recordAdapter);
        // The first load uses the injected extra, or this fixed code when none is passed. Later
        // reloads in upDateCustomer use cityCode taken from the response instead.
        if (TextUtils.isEmpty(intentionCity)) {
            intentionCity = "101903";
        }
        mPresenter.customerDetail(intentionCity, type, fId);

    }

    /**
     * Set from each successful response and null until the first one. ll_remind refuses to act
     * while it is empty. The follow-list extra and upDateCustomer pass it on as it is.
     */
    private String cityCode;

    @Override
    public void onLoadDataSuccess(CustomerDetailBean bean) {
        try {
            if (bean == null) {
                showToast("数据错误");
                return;
            }
            Log.e(TAG, "onLoadDataSuccess: getIntentionStr" + bean.getIntentionStr());
            // editBean and bean are the same object. So when ParseIntentionStr reads
            // bean.getAreaChooseBean(), it gets the list stored on the line just above.
            // setCustomerRequest later reads the intention string set here through bean.
            editBean = bean;
            editBean.setType(type);
            editBean.setAreaChooseBean(parseAreaList(bean));
            editBean.setIntentionStr(ParseIntentionStr(bean.getAreaChooseBean()));
            editBean.setLayoutsStr(getMultipleValue(bean.getPropertyType(), bean.getLayouts()));
            editBean.setDirectionsStr(getMultipleValue("Direction", bean.getDirections()));
            // The layout and direction choice lists pair keys with the display strings set on the
            // two lines above, so these calls must come after those.
            editBean.setLayoutChooseBean(parseLayoutList(editBean));
            editBean.setDirectionsChooseBean(parseDirectionList(editBean));
            // House list parsing has its own try so that a failure there still lets the view
            // updates below run.
            try {
                editBean.setHouseChooseBean(parseHouseList(editBean));
            } catch (Exception e) {
                e.printStackTrace();
            }


            cityCode = bean.getCityCode();
            tvName.setText(bean.getName());
            tvCustomerType.setText("客户类型：" + AppUtils.getEnumValue("InfoType", bean.getInfoType()));

            if (bean.getCustomerSource() != null) {
                tvCustomerSource.setText("来源：" + bean.getCustomerSource().getName());
            } else {
                tvCustomerSource.setText("来源：");
            }

            tvPublicLevel.setText(bean.getPublicLevel());

            ViewUtil.setViewBgColor(this, tvIntentionType, R.color.card_buy_fill);
            tvIntentionType.setText(checkNull(AppUtils.getEnumValue("IntentionType", bean.getIntentionType())));
            tvCustomerState.setText(checkNull(AppUtils.getEnumValue("CustomerState", bean.getCustomerState())));
            tvCustomerPurpose.setText(checkNull(AppUtils.getEnumValue("CustomerPurpose", bean.getCustomerPurpose())));

            setCustomerRequest(bean);
            setCustomerMsg(bean);

            // Each follow-up becomes a RecordBean with the person's org name and name flattened
            // in. A null follows list, person or org throws, and the outer catch leaves the record
            // list unchanged.
            List<CustomerDetailBean.RecordBean> list = new ArrayList<>();
            List<CustomerDetailBean.FollowRecord> follows = bean.getFollows();
            for (int i = 0; i < follows.size(); i++) {
                CustomerDetailBean.FollowRecord bean1 = follows.get(i);
                CustomerDetailBean.RecordBean beanr = new CustomerDetailBean.RecordBean();
                beanr.setCreateTime(bean1.getCreateTime());
                beanr.setContent(bean1.getContent());
                beanr.setOrgName(bean1.getPerson().getOrg().getName());
                beanr.setPerson(bean1.getPerson().getName());
                list.add(beanr);
            }
            recordAdapter.setNewData(list);

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Placed after the try, so the placeholder is hidden even when the view filling above
        // threw part way.
        empty.setVisibility(View.GONE);

    }

    @Override
    public void showDialog() {
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                CustomerDetailActivity.this.showProgressDialog();
            }
        });
    }

    @Override
    public void hideDialog() {
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                CustomerDetailActivity.this.dismissProgressDialog();
            }
        });

    }

    /**
     * Builds eight label/value rows. The loop indexes the label array by each value's position, so
     * the two must stay in the same order and a value added without a label throws
     * ArrayIndexOutOfBoundsException.
     */
    private void setCustomerRequest(CustomerDetailBean bean) {
        String[] customerRequestArray = new String[]{
                getString(R.string.customer_request_s1),
                getString(R.string.customer_request_s2),
                getString(R.string.customer_request_s3),
                getString(R.string.customer_request_s4),
                getString(R.string.customer_request_s5),
                getString(R.string.customer_request_s6),
                getString(R.string.customer_request_s7),
                getString(R.string.customer_request_s8)
        };
        ArrayList<String> customerRequestList = new ArrayList<>();
        customerRequestList.add(checkNull(AppUtils.getEnumValue(
                "PropertyType", bean.getPropertyType())));
        // Reads the joined area names that onLoadDataSuccess stored on the same object.
        customerRequestList.add(bean.getIntentionStr());
        customerRequestList.add(getMultipleValue(
                bean.getPropertyType(), bean.getLayouts()));
        customerRequestList.add(AppUtils.parseArea(bean.getAreaFrom(),
                bean.getAreaTo()));
        customerRequestList.add(AppUtils.parsePrice(bean.getTotalPriceFrom(),
                bean.getTotalPriceTo(), bean.getPriceFrom(),
                bean.getPriceTo(), true));
        customerRequestList.add(getMultipleValue("Direction",
                bean.getDirections()));
        customerRequestList.add(AppUtils.parseFloor(bean.getFloorFrom(),
                bean.getFloorTo()));

        customerRequestList.add(checkNull(bean.getHousesName()));


        ArrayList<CustomerTextBean> list = new ArrayList<>();
        for (int i = 0; i < customerRequestList.size(); i++) {
            list.add(new CustomerTextBean(customerRequestArray[i], customerRequestList.get(i)));
        }
        requestAdapter.setNewData(list);
    }

    /**
     * Replaces any string that TextUtils.isEmpty flags with 不限, so the row never shows blank.
     */
    private String checkNull(String str) {
        return TextUtils.isEmpty(str) ? "不限" : str;
    }

    /**
     * Joins the names with commas, e.g. [A, B, C] gives "A,B,C". An empty list yields 不限. The list
     * must not be null; parseAreaList always returns a list.
     */
    private String ParseIntentionStr(ArrayList<ChooseBean> list) {
        String value = "";
        for (int i = 0; i < list.size(); i++) {
            if (i == 0) {
                value += list.get(i).getName();
            } else {
                value += "," + list.get(i).getName();
            }
        }
        return TextUtils.isEmpty(value) ? "不限" : value;
    }

    /**
     * Splits key on commas and passes each part to AppUtils.getEnumValue with data_s as the first
     * argument, e.g. key "A,B" gives lookup(A) + "," + lookup(B). A null key or data_s is logged
     * and yields 不限. For layouts, callers pass the property type as data_s.
     */
    private String getMultipleValue(String data_s, String key) {
        String result = "";
        if (key != null && data_s != null) {
            String[] s = key.split(",");
            for (int i = 0; i < s.length; i++) {
                if (i == 0) {
                    result += AppUtils.getEnumValue(data_s, s[i]);
                } else {
                    result += "," + AppUtils.getEnumValue(data_s, s[i]);
                }
            }
        } else {
            Log.e(TAG, "getMultipleValue: key == null   " + data_s);
        }
        return TextUtils.isEmpty(result) ? "不限" : result;
    }

    /**
     * Each contact person becomes an eight-string row in a fixed order: name, country, id card,
     * relation, sex, mobile, tel, address. Sex maps to 男 only for exactly "MAN"; any other value,
     * including null, maps to 女. A null or empty cpList hands the adapter an empty list.
     */
    private void setCustomerMsg(CustomerDetailBean bean) {
        ArrayList<CpListBean> list = new ArrayList<>();
        List<CustomerDetailBean.CpBean> cpList = bean.getCpList();
        if (cpList != null && cpList.size() > 0) {
            Log.e(TAG, "setCustomerMsg: " + cpList.size());
            for (int i = 0; i < cpList.size(); i++) {
                ArrayList<String> listcp = new ArrayList<>();
                CustomerDetailBean.CpBean cpBean = cpList.get(i);
                listcp.add(cpBean.getName());
                listcp.add(AppUtils.getEnumValue("Country", cpBean.getCountry()));
                listcp.add(cpBean.getIdcard());
                listcp.add(AppUtils.getEnumValue("CustomerRelation", cpBean.getRelation()));
                listcp.add("MAN".equals(cpBean.getSex()) ? "男" : "女");
                listcp.add(cpBean.getMobile());
                listcp.add(cpBean.getTel());
                listcp.add(cpBean.getAddress());
                CpListBean cpl = new CpListBean();
                cpl.setData(listcp);
                list.add(cpl);
            }
        }
        msgAdapter.setNewData(list);
    }

    /**
     * Null until the first successful load. The follow, referral, edit and connect clicks show a
     * toast and do nothing while it is null.
     */
    private CustomerDetailBean editBean;

    @OnClick({R.id.iv_back, R.id.iv_more, R.id.ll_remind, R.id.ll_follow, R.id.ll_edit, R.id.ll_connect, R.id.tv_more, R.id.ll_referral})
    public void onViewClicked(View view) {
        HashMap<String, Object> map = new HashMap<>();
        DataExtra extra = new DataExtra(map);
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // The icon and the text open the same follow-up list. cityCode is passed even when it
            // is still null.
            case R.id.iv_more:
            case R.id.tv_more:
                //客户跟进列表
                extra.add("Data_s", cityCode);
                extra.add("Id", fId);
                TRouter.go("customer_follow_list", extra.build());
                break;
            case R.id.ll_remind:
                // The remind screen needs cityCode, which is sent under the key
                // "AgentListActivity".
                if (TextUtils.isEmpty(cityCode)) {
                    showToast("获取城市ID失败");
                    return;
                }
                extra.add("Id", fId);
                extra.add("type", "2");
                extra.add("AgentListActivity", cityCode);
                extra.add("areaCode", areaCode);
                TRouter.go("customer_remind", extra.build());
                break;
            case R.id.ll_follow:
                if (editBean == null) {
                    showToast("数据异常");
                    return;
                }
                extra.add("Data_s", editBean);
                TRouter.go("customer_follow", extra.build());
                break;
            case R.id.ll_referral:
                if (editBean == null) {
                    showToast("数据异常");
                    return;
                }
                // Only a type of "PRIVATE" opens referral; any other value shows a toast.
                if (editBean.getType().equals("PRIVATE")) {
                    extra.add("Data_s", editBean);
                    TRouter.go("customer_referral", extra.build());
                } else {
                    showToast("只能转介私客");
                }

                break;
            case R.id.ll_edit:
                if (editBean == null) {
                    showToast("数据异常");
                    return;
                }
                if (editBean.getType().equals("PRIVATE")) {
                    extra.add("Data_s", editBean);
                    // The type is put in as an Integer 1 here, while the remind case uses the
                    // String "2".
                    extra.add("type", 1);
                    TRouter.go("customer_add", extra.build());
                } else {
                    showToast("只能编辑私客");
                }
                break;
//            联系客户
            case R.id.ll_connect:
                if (editBean == null) {
                    showToast("数据异常");
                    return;
                }
                List<CustomerDetailBean.CpBean> cpList = editBean.getCpList();

                // Mobiles become the popup keys and names its display values, so the key of the
                // chosen item is the number onDictChoose dials.
                if (cpList != null && cpList.size() > 0) {
                    ArrayList<String> values = new ArrayList<>();
                    ArrayList<String> keys = new ArrayList<>();
                    for (int i = 0; i < cpList.size(); i++) {
                        CustomerDetailBean.CpBean bean = cpList.get(i);
                        values.add(bean.getName());
                        keys.add(bean.getMobile());
                    }
                    pop.showTitle("请选择要联系的客户");
                    pop.setDict("dict_phone", keys, values);
                    pop.showPopupWindow(view);
                } else {
                    showToast("暂无客户");
                }
                break;
        }
    }

    /**
     * Keeps only the parts of each displayName after its second dash, joined without a separator.
     * For example, "X-Y-Z" gives "Z" and "X-Y-Z-W" gives "ZW". Names with fewer than three parts
     * are dropped. A null areaList yields an empty list. Each kept entry carries the area id as
     * its key and the area type.
     */
    private ArrayList<ChooseBean> parseAreaList(CustomerDetailBean bean) {
        ArrayList<ChooseBean> list = new ArrayList<>();
        ArrayList<CustomerDetailBean.areaListBean> areaList = bean.getAreaList();
        for (int i = 0; areaList != null && i < areaList.size(); i++) {
            CustomerDetailBean.areaListBean areaListBean = areaList.get(i);
            String[] str = areaListBean.getDisplayName().split("-");
            String erea = "";
            for (int ii = 0; ii < str.length; ii++) {
                if (ii > 1) {
                    erea += str[ii];
                }
            }
            Log.e(TAG, "parseAreaList: " + erea);
            if (!TextUtils.isEmpty(erea)) {
                ChooseBean cb = new ChooseBean();
                cb.setName(erea);
                cb.setKey(areaListBean.getId());
                cb.setType(areaListBean.getAreaType());
                list.add(cb);
            }
        }
        return list;
    }

    private String areaCode;
    /**
     * Set by onDictChoose before checkPhone runs. CallPhone dials whatever this holds, including
     * after a permission round trip.
     */
    private String phoneNumber;

    /**
     * Pairs the i-th layout key with the i-th display name in layoutsStr. When the two counts
     * differ, the mismatch is logged and the list stays empty.
     */
    private ArrayList<ChooseBean> parseLayoutList(CustomerDetailBean bean) {
        ArrayList<ChooseBean> list = new ArrayList<>();
        String key = bean.getLayouts();
        if (key != null && bean.getLayoutsStr() != null) {
            String[] keys = key.split(",");
            String[] values = bean.getLayoutsStr().split(",");
            if (keys.length == values.length) {
                for (int i = 0; i < keys.length; i++) {
                    ChooseBean cb = new ChooseBean();
                    cb.setName(values[i]);
                    cb.setKey(keys[i]);
                    list.add(cb);
                }
            } else {
                Log.e(TAG, "parseLayoutList: 查询用途户型数据异常");
            }
        } else {
            Log.e(TAG, "parseLayoutList: key == null  || LayoutsStr == null ");
        }

        return list;
    }

    /**
     * Same positional pairing as parseLayoutList, here between directions and directionsStr.
     */
    private ArrayList<ChooseBean> parseDirectionList(CustomerDetailBean bean) {
        ArrayList<ChooseBean> list = new ArrayList<>();
        String key = bean.getDirections();
        if (bean.getDirections() != null && bean.getDirectionsStr() != null) {
            String[] keys = key.split(",");
            String[] values = bean.getDirectionsStr().split(",");

            if (keys.length == values.length) {
                for (int i = 0; i < keys.length; i++) {
                    ChooseBean cb = new ChooseBean();
                    cb.setName(values[i]);
                    cb.setKey(keys[i]);
                    list.add(cb);
                }
            } else {
                Log.e(TAG, "parseDirectionList: split.length != str.length");
            }

        } else {
            Log.e(TAG, "parseDirectionList: getDirections == null  || getDirectionsStr == null ");
        }
        return list;
    }

    /**
     * Pairs housesId with housesName by position. Unlike the other two, the names come straight
     * from the response rather than from enum lookups.
     */
    private ArrayList<ChooseBean> parseHouseList(CustomerDetailBean bean) {
        ArrayList<ChooseBean> list = new ArrayList<>();
        if (bean.getHousesId() != null && bean.getHousesName() != null) {
            String[] keys = bean.getHousesId().split(",");
            String[] values = bean.getHousesName().split(",");
            if (keys.length == values.length) {
                for (int i = 0; i < keys.length; i++) {
                    ChooseBean cb = new ChooseBean();
                    cb.setName(values[i]);
                    cb.setKey(keys[i]);
                    list.add(cb);
                }
            } else {
                Log.e(TAG, "parseHouseList: split.length != str.length");
            }

        } else {
            Log.e(TAG, "parseHouseList: getHousesId == null  || getHousesName == null ");
        }
        return list;
    }

    @Bus(value = 25)
    public void upDateCustomer() {
        mPresenter.customerDetail(cityCode, type, fId);
    }

    /**
     * Request code that onRequestPermissionsResult matches in order to resume the call.
     */
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 1;

    /**
     * Dials at once if CALL_PHONE is granted. If the system says a rationale should be shown (the
     * user denied before), it shows a toast and opens this app's settings page instead of asking
     * again. Otherwise it asks, and the answer arrives in onRequestPermissionsResult.
     */
    private void checkPhone() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            //进入到这里代表没有权限
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CALL_PHONE)) {

                showToast("请授权");
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, MY_PERMISSIONS_REQUEST_CALL_PHONE);
            }
        } else {
            CallPhone();
        }
    }

    /**
     * ACTION_CALL dials without a confirmation screen, which is why checkPhone requires CALL_PHONE
     * to be granted first.
     */
    private void CallPhone() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_CALL);
        Uri data = Uri.parse("tel:" + phoneNumber);
        intent.setData(data);
        startActivity(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_CALL_PHONE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    CallPhone();
                } else {
                    showToast("授权失败！");
                }
                break;
            default:
                break;
        }
    }

    @Bus(value = 80)
    private void onDictChoose(ChooseBean bean) {
        switch (bean.getDict()) {
            case "dict_phone":
                phoneNumber = bean.getKey();
                checkPhone();
                break;
        }
    }

    @Override
    public void call(Message msg) {
        switch (msg.what) {
            case 25:
                upDateCustomer();
                break;
            case 80:
                onDictChoose((ChooseBean) msg.obj);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both ids are registered for this instance and are unregistered by id in onDestroy, so
        // the two lists have to stay in step.
        OkBus.getInstance().register(25, this, -1);
        OkBus.getInstance().register(80, this, -1);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        OkBus.getInstance().unRegister(25);
        OkBus.getInstance().unRegister(80);
    }
}
