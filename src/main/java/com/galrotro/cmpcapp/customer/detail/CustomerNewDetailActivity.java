/*
 * Shows one customer's details with four tabs of follow-up records, plus buttons that open related
 * screens or call a contact. initView starts a detail request through CustomerDetailPresenter and
 * builds one page per tab, each with its own list adapter, SpringView, page number and year
 * cursor, held in parallel lists indexed by tab. CustomerFollowListPresenter loads each tab and
 * reports back through onLoadListSuccess. onLoadDataSuccess fills the header and keeps the result
 * in editBean, which most click handlers need before they route anywhere. Bus codes 25 and 80,
 * registered in onCreate and delivered to call, reload everything or handle a chosen phone number.
 */
package com.galrotro.cmpcapp.customer.detail;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.support.design.widget.TabLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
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
import com.galrotro.cmpcapp.bean.CustomerDetailBean;
import com.galrotro.cmpcapp.bean.CustomerFollowListBean;
import com.galrotro.cmpcapp.bean.DataExtra;
import com.galrotro.cmpcapp.home.HomePagerAdapter;
import com.galrotro.cmpcapp.ui.activity.BaseActivity;
import com.galrotro.cmpcapp.ui.dialog.DictChoosePop;
import com.galrotro.cmpcapp.ui.weight.CustomLinearLayoutManager;
import com.galrotro.cmpcapp.utils.AppUtils;
import com.galrotro.template.utils.TextUtils;
import com.liaoinstan.springview.container.AliFooter;
import com.liaoinstan.springview.container.AliHeader;
import com.liaoinstan.springview.container.NoMoreDataFooter;
import com.liaoinstan.springview.widget.SpringView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CustomerNewDetailActivity extends BaseActivity implements CustomerDetailContact.View, CustomerFollowListContact.View,Event {

    @Bind(R.id.v)
    View v;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.rl_title)
    RelativeLayout rlTitle;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_public_level)
    TextView tvPublicLevel;
    @Bind(R.id.tv_intention_type)
    TextView tvIntentionType;
    @Bind(R.id.tv_price)
    TextView tvPrice;
    @Bind(R.id.tv_customer_purpose)
    TextView tvCustomerPurpose;
    @Bind(R.id.ll)
    LinearLayout ll;
    @Bind(R.id.tv_build_area)
    TextView tvBuildArea;
    @Bind(R.id.tv_customer_source)
    TextView tvCustomerSource;
    @Bind(R.id.tv_customer_state)
    TextView tvCustomerState;
    @Bind(R.id.ll2)
    LinearLayout ll2;
    @Bind(R.id.custom_msg)
    LinearLayout customMsg;
    @Bind(R.id.tv_location)
    TextView tvLocation;
    @Bind(R.id.tv_garden_name)
    TextView tvGardenName;
    @Bind(R.id.tv_room)
    TextView tvRoom;
    @Bind(R.id.custom_lv)
    LinearLayout customLv;

    @Bind(R.id.tab_layout)
    TabLayout tabLayout;
    @Bind(R.id.vp)
    ViewPager vp;
    @Bind(R.id.ll_content)
    LinearLayout llContent;
    @Bind(R.id.ll_follow)
    LinearLayout llFollow;
    @Bind(R.id.ll_referral_image)
    ImageView llReferralImage;
    @Bind(R.id.ll_referral_title)
    TextView llReferralTitle;
    @Bind(R.id.ll_referral)
    LinearLayout llReferral;
    @Bind(R.id.ll_edit)
    LinearLayout llEdit;
    @Bind(R.id.ll_remind)
    LinearLayout llRemind;
    @Bind(R.id.tv_connect)
    TextView tvConnect;
    @Bind(R.id.ll_connect)
    LinearLayout llConnect;
    @Bind(R.id.customer_tab)
    LinearLayout customerTab;
    @Bind(R.id.empty)
    View empty;

    /**
     * Filled from the launch extra keyed Id and passed as the customer id to both presenters;
     * onViewClicked forwards it under the same key.
     */
    @Extra("Id")
    public String fId;

    /**
     * Extra keyed type; besides going to the presenters, onLoadDataSuccess copies it into
     * editBean, so the PRIVATE checks in onViewClicked compare this value.
     */
    @Extra("type")
    public String type; //客户类型 type

    /**
     * Extra keyed Data_s; sent as the city argument of the first detail request and of every
     * follow-list request.
     */
    @Extra("Data_s")
    public String intentionCity;//城市

    /**
     * Request code handed to requestPermissions when asking for CALL_PHONE.
     */
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 1;

    /**
     * Tab labels; index i here matches index i of types and of every per-tab list below, and its
     * length decides how many pages initView creates.
     */
    private int[] titles = {R.string.customer_record_follower, R.string.customer_record_look, R.string.customer_record_view, R.string.customer_record_other};
    /**
     * One inflated page per tab, in tab order; the pager adapter is built from this list.
     */
    private List<View> childViews = new ArrayList<>();

    private LayoutInflater mLayoutInflater;
    private CustomerDetailPresenter mPresenter;//客户详情
    private CustomerFollowListPresenter mFollowPresenter;//跟进记录
    private HomePagerAdapter adapter;
    /**
     * Set from the chosen ChooseBean key in onDictChoose and read by CallPhone to form the tel:
     * URI.
     */
    private String phoneNumber;
    /**
     * Reused for every contact click; onDictChoose acts on a ChooseBean whose dict is dict_phone,
     * the tag given to this popup in onViewClicked.
     */
    private DictChoosePop pop;
    //页码
    private ArrayList<Integer> pageList = new ArrayList<>();
    //跟进记录适配器
    private ArrayList<CustomerFollowListRcvAdapter> adapters = new ArrayList<>();
    //SpringViews
    private ArrayList<SpringView> springViews = new ArrayList<>();

    private String[] types = {"F", "L", "V", "O"};//跟进记录类型：跟进、来访、看房、其它

    /**
     * Per-tab year cursor: null asks for the first batch, otherwise it holds the backyear returned
     * by the last load and is sent with the next load-more request.
     */
    private ArrayList<String> years = new ArrayList<>();

    /**
     * Must run after the pager adapter field is created, since it attaches it to vp.
     */
    private void initChild() {
        for (int i = 0; i < titles.length; i++) {
            tabLayout.addTab(tabLayout.newTab().setText(getString(titles[i])));
        }
        vp.setAdapter(adapter);
        // setupWithViewPager rebuilds the tab set from the pager adapter, replacing the tabs added
        // above, so the loop below sets the labels again; getTabAt(i) relies on the adapter having
        // at least titles.length pages, which holds because initView makes one page per title.
        tabLayout.setupWithViewPager(vp);
        for (int i = 0; i < titles.length; i++) {
            tabLayout.getTabAt(i).setText(getString(titles[i]));
        }
        // With the four labels here the fixed branch is taken and the tabs share the width
        // equally; more than five labels would make the strip scroll.
        if (titles.length > 5) {
            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        } else {
            tabLayout.setTabMode(TabLayout.MODE_FIXED);
            tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_customer_new_detail;
    }

    @Override
    public void initView() {
        tvConnect.setText("联系客户");


        mPresenter = new CustomerDetailPresenter(this, this);

        // The detail request starts before the follow-list presenter exists; its answer arrives in
        // onLoadDataSuccess.
        mPresenter.customerDetail(intentionCity, type, fId);

        mFollowPresenter = new CustomerFollowListPresenter(this, this);

        pop = new DictChoosePop(this);


        mLayoutInflater = LayoutInflater.from(this);

        for (int i = 0; i < titles.length; i++) {
            // attachToRoot is false, so the page takes layout params from vp without being added
            // to it here.
            childViews.add(mLayoutInflater.inflate(R.layout.layout_default_list, vp, false));


            childViews.get(i).findViewById(R.id.sv).setBackgroundColor(ContextCompat.getColor(this, R.color.white_color));

            RecyclerView rv = (RecyclerView) childViews.get(i).findViewById(R.id.rv);
            // This local adapter shadows the field of the same name: each tab gets its own list
            // adapter, while the field holds the pager adapter created after the loop.
            CustomerFollowListRcvAdapter adapter = new CustomerFollowListRcvAdapter(this);
            adapters.add(adapter);
            LinearLayoutManager manager = new CustomLinearLayoutManager(this);
            rv.setLayoutManager(manager);
            rv.setAdapter(adapter);
            // Every tab starts on page 1 with a null year, the same state loadList sets on
            // refresh.
            pageList.add(1);
            springViews.add((SpringView) childViews.get(i).findViewById(R.id.springview));
            years.add(null);
        }

        adapter = new HomePagerAdapter(childViews);
        initChild();
        initSpring();
        for (int i = 0; i < titles.length; i++) {
            refreshList(i);
        }
    }


    /**
     * Each SpringView gets a SpringFresh bound to its tab index, so pull-down and pull-up act on
     * that tab only; the loading footer set here is swapped for NoMoreDataFooter by
     * onLoadListSuccess when a page comes back short.
     */
    private void initSpring() {
        for (int i = 0; i < springViews.size(); i++) {
            SpringView springView = springViews.get(i);
            springView.setType(SpringView.Type.FOLLOW);
            springView.setListener(new SpringFresh(i));
            springView.setHeader(new AliHeader(mContext, true));
            springView.setFooter(new AliFooter(mContext, true));
        }
    }

    /**
     * Carries the tab index captured at creation; it never changes and selects this tab's entries
     * in the per-tab lists.
     */
    class SpringFresh implements SpringView.OnFreshListener {
        int position;

        public SpringFresh(int position) {
            this.position = position;
        }

        @Override
        public void onRefresh() {
            // loadList's refresh path resets the page again, so the request uses page 1 either
            // way.
            pageList.set(position, 1);
            requestData();
        }

        @Override
        public void onLoadMore() {
            // Uses the page and year already stored for this tab, which onLoadListSuccess advanced
            // after the previous load.
            loadMoreList(position);
        }

        public void requestData() {
            refreshList(position);
        }
    }

    /**
     * Null until the first detail response; the follow, referral, edit and connect branches of
     * onViewClicked check it and show a toast instead of routing when it is null.
     */
    private CustomerDetailBean editBean;//需要编辑的统一数据

    @OnClick({R.id.iv_back, R.id.ll_more, R.id.ll_remind, R.id.ll_follow, R.id.ll_referral, R.id.ll_edit, R.id.ll_connect})
    public void onViewClicked(View view) {
        // A fresh map per click, so extras added in one branch never reach another route.
        HashMap<String, Object> map = new HashMap<>();
        DataExtra dataExtra = new DataExtra(map);
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Forwards the three launch extras unchanged under their original keys.
            case R.id.ll_more:
                dataExtra.add("Id", fId);
                dataExtra.add("type", type);
                Log.e(TAG, "onClick: " + type);
                dataExtra.add("Data_s", intentionCity);
                TRouter.go("customer", dataExtra.build());
                break;
            case R.id.ll_remind:
                // cityCode is set only by onLoadDataSuccess, so a tap before the detail has
                // loaded, or when the detail had no city code, stops here with a toast.
                if (TextUtils.isEmpty(cityCode)) {
                    showToast("获取城市ID失败");
                    return;
                }
                dataExtra.add("Id", fId);
                dataExtra.add("type", "2");
                dataExtra.add("AgentListActivity", cityCode);
                dataExtra.add("areaCode", areaCode);
                TRouter.go("customer_remind", dataExtra.build());
                break;
            case R.id.ll_follow:
                if (editBean != null) {
                    dataExtra.add("Data_s", editBean);
                    TRouter.go("customer_follow", dataExtra.build());
                } else {
                    showToast("数据异常");
                }

                break;
            case R.id.ll_referral:
                if (editBean != null) {
                    // The bean's type was overwritten with the activity's type extra in
                    // onLoadDataSuccess, so referral is allowed only when the screen was opened
                    // with type PRIVATE; the edit branch below applies the same check.
                    if (editBean.getType().equals("PRIVATE")) {
                        dataExtra.add("Data_s", editBean);
                        TRouter.go("customer_referral", dataExtra.build());

                    } else {
                        showToast("只能转介私客");
                    }
                } else {
                    showToast("数据异常");
                }
                break;
            case R.id.ll_edit:
                if (editBean != null) {
                    if (editBean.getType().equals("PRIVATE")) {
                        dataExtra.add("Data_s", editBean);
                        dataExtra.add("type", 1);
                        TRouter.go("customer_add", dataExtra.build());
                    } else {
                        showToast("只能编辑私客");

                    }
                } else {
                    showToast("数据异常");
                }
                break;
            case R.id.ll_connect:
                if (editBean == null) {
                    showToast("数据异常");
                    break;
                }
                // Builds two parallel lists where phones[i] and names[i] come from the same
                // contact and hands them to the popup; onDictChoose later reads the chosen key as
                // the number to dial.
                List<CustomerDetailBean.CpBean> cpList = editBean.getCpList();
                if (cpList != null && cpList.size() > 0) {
                    ArrayList<String> names = new ArrayList<>();
                    ArrayList<String> phones = new ArrayList<>();
                    for (int i = 0; i < cpList.size(); i++) {
                        CustomerDetailBean.CpBean cpBean = cpList.get(i);
                        names.add(cpBean.getName());
                        phones.add(cpBean.getMobile());
                    }
                    pop.showTitle("请选择要联系的客户");
                    pop.setDict("dict_phone", phones, names);
                    pop.showPopupWindow(view);
                } else {
                    showToast("暂无客户");
                }
                break;

        }

    }


    private String areaCode;//城市地域编码
    /**
     * Stored by onLoadDataSuccess; required by the remind click and reused by upDateCustomer for
     * the next detail request.
     */
    private String cityCode;//城市ID

    @Override
    public void onLoadDataSuccess(CustomerDetailBean data) {
        try {
            if (data == null) {
                showToast("数据错误");
                return;
            }
            Log.e(TAG, "onLoadDataSuccess: getIntentionStr" + data.getIntentionStr());

            // editBean and data are the same object, so the setters below also change what data's
            // getters return; the intention string read further down is the one rebuilt here from
            // areaList.
            editBean = data;
            editBean.setType(type);
            editBean.setAreaChooseBean(parseAreaList(data));
            // ParseIntentionStr needs the area beans set just above, and parseLayoutList and
            // parseDirectionList need the layout and direction strings set before them.
            editBean.setIntentionStr(ParseIntentionStr(editBean.getAreaChooseBean()));
            editBean.setLayoutsStr(getMultipleValue(data.getPropertyType(), data.getLayouts()));
            editBean.setDirectionsStr(getMultipleValue("Direction",data.getDirections()));

            editBean.setLayoutChooseBean(parseLayoutList(editBean));
            editBean.setDirectionsChooseBean(parseDirectionList(editBean));
            // House parsing has its own try, so a failure there still lets the header be filled.
            try {
                editBean.setHouseChooseBean(parseHouseList(editBean));
            } catch (Exception e) {
                e.printStackTrace();
            }
            cityCode = data.getCityCode();

            // Name and phone form one label capped at 15 characters: name Anna with phone
            // 13800001111 gives Anna(13800001111, 16 characters, which becomes
            // Anna(1380000111...); 15 characters or fewer simply get the closing parenthesis.
            String s = data.getName() + "(" + data.getCustomerTel();
            if (s.length() > 15) {
                s = s.substring(0, 15) + "...)";
            } else {
                s += ")";
            }
            tvName.setText(s);
            //来源
            if (data.getCustomerSource() != null) {
                tvCustomerSource.setText(data.getCustomerSource().getName());
            } else {
                tvCustomerSource.setText("");

            }
            // Commas in the stored lists become slashes for display; an empty house name shows the
            // placeholder text instead.
            String area = (data.getIntentionStr().replace(",", "/"));
            String garden = "";
            if (!TextUtils.isEmpty(data.getHousesName())) {
                garden = (data.getHousesName().replace(",", "/"));
            }
            String room = getMultipleValue(data.getPropertyType(), data.getLayouts()).replace(",", "/");
            tvLocation.setText(area);
            if (TextUtils.isEmpty(garden)) {
                tvGardenName.setText("不限");
            } else {
                tvGardenName.setText(garden);
            }
            tvRoom.setText(room);
            tvPrice.setText(AppUtils.parsePrice(data.getTotalPriceFrom(), data.getTotalPriceTo(), data.getPriceFrom(), data.getPriceTo(), true));
            tvBuildArea.setText(AppUtils.parseArea(data.getAreaFrom(), data.getAreaTo()));
            Log.e(TAG, "onLoadDataSuccess: " + data.getPublicLevel());
            tvPublicLevel.setText(data.getPublicLevel());


            // Enum codes become display text through AppUtils.getEnumValue with the categories
            // IntentionType, CustomerState and CustomerPurpose.
            tvIntentionType.setText(AppUtils.getEnumValue("IntentionType", data.getIntentionType()));
            tvCustomerState.setText(AppUtils.getEnumValue("CustomerState", data.getCustomerState()));
            tvCustomerPurpose.setText(AppUtils.getEnumValue("CustomerPurpose", data.getCustomerPurpose()));


            List<CustomerDetailBean.RecordBean> records = new ArrayList<>();
            List<CustomerDetailBean.FollowRecord> follows = data.getFollows();
            for (int i = 0; follows != null && i < follows.size(); i++) {
                CustomerDetailBean.FollowRecord followRecord = follows.get(i);
                CustomerDetailBean.RecordBean recordBean = new CustomerDetailBean.RecordBean();
                recordBean.setCreateTime(followRecord.getCreateTime());
                recordBean.setContent(followRecord.getContent());
                recordBean.setOrgName(followRecord.getPerson().getOrg().getName());
                recordBean.setPerson(followRecord.getPerson().getName());
                records.add(recordBean);
            }

            // Each tag is hidden when its text came out empty, so a missing value leaves no blank
            // badge.
            tvIntentionType.setVisibility(TextUtils.isEmpty(tvIntentionType.getText().toString()) ? View.GONE : View.VISIBLE);
            tvPublicLevel.setVisibility(TextUtils.isEmpty(tvPublicLevel.getText().toString()) ? View.GONE : View.VISIBLE);
            tvCustomerState.setVisibility(TextUtils.isEmpty(tvCustomerState.getText().toString()) ? View.GONE : View.VISIBLE);
            tvCustomerPurpose.setVisibility(TextUtils.isEmpty(tvCustomerPurpose.getText().toString()) ? View.GONE : View.VISIBLE);
            tvPrice.setVisibility(TextUtils.isEmpty(tvPrice.getText().toString()) ? View.GONE : View.VISIBLE);
            tvBuildArea.setVisibility(TextUtils.isEmpty(tvBuildArea.getText().toString()) ? View.GONE : View.VISIBLE);
            tvCustomerSource.setVisibility(TextUtils.isEmpty(tvCustomerSource.getText().toString()) ? View.GONE : View.VISIBLE);

        } catch (Exception e) {
            e.printStackTrace();
        }
        empty.setVisibility(View.GONE);
    }

    private String checkNull(String value) {
        return TextUtils.isEmpty(value) ? "不限" : value;
    }


    @Override
    public void showDialog() {
        // Wrapped in runOnUiThread so the presenters may call it from any thread; hideDialog does
        // the same.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showProgressDialog();
            }
        });
    }

    @Override
    public void hideDialog() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismissProgressDialog();
            }
        });
    }


    /**
     * Keeps only the part of each display name after its second hyphen, joined with no separator:
     * A-B-C gives C, A-B-C-D gives CD, and A-B gives an empty string, which drops that area. Each
     * kept bean carries the area id as key and the area type.
     */
    private ArrayList<ChooseBean> parseAreaList(CustomerDetailBean data) {
        ArrayList<ChooseBean> areaChooseBeans = new ArrayList<>();
        ArrayList<CustomerDetailBean.areaListBean> areaList = data.getAreaList();

        for (int i = 0; areaList != null && i < areaList.size(); i++) {
            CustomerDetailBean.areaListBean areaListBean = areaList.get(i);
            String displayName = areaListBean.getDisplayName();
            String[] split = displayName.split("-");
            String city = "";
            for (int j = 0; j < split.length; j++) {
                if (j > 1)
                    city += split[j];
            }
            Log.e(TAG, "parseAreaList: " + city);

            if (!TextUtils.isEmpty(city)) {
                ChooseBean chooseBean = new ChooseBean();
                chooseBean.setName(city);
                chooseBean.setKey(areaListBean.getId());
                chooseBean.setType(areaListBean.getAreaType());
                areaChooseBeans.add(chooseBean);
            }

        }
        return areaChooseBeans;
    }

    /**
     * @return 拼接意向地点
     */
    private String ParseIntentionStr(ArrayList<ChooseBean> areaChooseBeans) {
        // Joins the bean names with commas, so names X and Y give X,Y; an empty list yields the
        // placeholder text instead of an empty string.
        String city = "";

        for (int i = 0; i < areaChooseBeans.size(); i++) {
            if (i == 0) {
                city += areaChooseBeans.get(i).getName();
            } else {
                city += ("," + areaChooseBeans.get(i).getName());
            }
        }
        if (TextUtils.isEmpty(city))
            city = "不限";
        return city;
    }

    /**
     *
     * @return 获取户型、朝向等带, 逗号的字段
     */
    private String getMultipleValue(String data, String key) {
        // data is the enum category and key a comma list of codes; each code is translated on its
        // own and rejoined in order, so key 2,3 gives value(2),value(3). A null category or key,
        // or an empty result, gives the placeholder.
        String city = "";

        if (key == null || data == null) {
            Log.e(TAG, "getMultipleValue: key == null   " + data);
        } else {
            String[] split = key.split(",");

            for (int i = 0; i < split.length; i++) {
                if (i == 0) {
                    city += AppUtils.getEnumValue(data, split[i]);
                } else {
                    city += ("," +AppUtils.getEnumValue(data, split[i]));
                }
            }
        }

        if (TextUtils.isEmpty(city))
            city = "不限";
        return city;
    }

    /**
     *
     * @return 组合户型的chooseBean
     */
    private ArrayList<ChooseBean> parseLayoutList(CustomerDetailBean data) {
        // Pairs codes from getLayouts with display names from getLayoutsStr by position; if the
        // two split into different counts the result is empty rather than misaligned. Layouts 2,3
        // with names Two,Three give beans key 2 name Two and key 3 name Three.
        ArrayList<ChooseBean> areaChooseBeans = new ArrayList<>();
        String key = data.getLayouts();
        if (key == null || data.getLayoutsStr() == null) {
            Log.e(TAG, "parseLayoutList: key == null  || LayoutsStr == null ");
        } else {
            String[] split = key.split(",");
            String[] str = data.getLayoutsStr().split(",");
            if (split.length == str.length) {

            } else {
                Log.e(TAG, "parseLayoutList: 查询用途户型数据异常");
                return areaChooseBeans;

            }
            for (int i = 0; i < split.length; i++) {

                ChooseBean chooseBean = new ChooseBean();
                chooseBean.setName(str[i]);
                chooseBean.setKey(split[i]);
                areaChooseBeans.add(chooseBean);
            }
        }
        return areaChooseBeans;
    }

    /**
     * 组合朝向的chooseBean
     */
    private ArrayList<ChooseBean> parseDirectionList(CustomerDetailBean data) {
        // Same positional pairing for directions, using the string built in onLoadDataSuccess with
        // the category Direction.
        ArrayList<ChooseBean> areaChooseBeans = new ArrayList<>();
        String key = data.getDirections();
        if (data.getDirections() == null || data.getDirectionsStr() == null) {
            Log.e(TAG, "parseDirectionList: getDirections == null  || getDirectionsStr == null ");
        } else {
            String[] split = key.split(",");
            String[] str = data.getDirectionsStr().split(",");
            if (split.length == str.length) {

            } else {
                Log.e(TAG, "parseDirectionList: split.length != str.length");
                return areaChooseBeans;

            }
            for (int i = 0; i < split.length; i++) {

                ChooseBean chooseBean = new ChooseBean();
                chooseBean.setName(str[i]);
                chooseBean.setKey(split[i]);
                areaChooseBeans.add(chooseBean);
            }
        }
        return areaChooseBeans;
    }

    /**
     * 组合楼盘ChooseBean
     */
    private ArrayList<ChooseBean> parseHouseList(CustomerDetailBean data) {
        // Pairs house ids with house names by position; unequal counts, or either value null, give
        // an empty list.
        ArrayList<ChooseBean> areaChooseBeans = new ArrayList<>();
        if (data.getHousesId() == null || data.getHousesName() == null) {
            Log.e(TAG, "parseHouseList: getHousesId == null  || getHousesName == null ");
        } else {
            String[] split = data.getHousesId().split(",");
            String[] str = data.getHousesName().split(",");
            if (split.length == str.length) {

            } else {
                Log.e(TAG, "parseHouseList: split.length != str.length");
                return areaChooseBeans;

            }
            for (int i = 0; i < split.length; i++) {

                ChooseBean chooseBean = new ChooseBean();
                chooseBean.setName(str[i]);
                chooseBean.setKey(split[i]);
                areaChooseBeans.add(chooseBean);
            }
        }
        return areaChooseBeans;
    }

    @Override
    public void onLoadListSuccess(List<CustomerFollowListBean> records, int type, String year, String backyear, int currentPage) {
        // Here type is the tab index, not the customer type field, and selects that tab's
        // SpringView, adapter and cursors. Stopping the spinner first means it ends whatever the
        // result.
        springViews.get(type).onFinishFreshAndLoad();
        CustomerFollowListRcvAdapter adapter = adapters.get(type);
        // The returned backyear becomes this tab's cursor for its next load-more.
        years.set(type, backyear);
        // A null year means the request was a refresh, so the list is replaced; otherwise the
        // records are appended.
        if (year == null) {
            adapter.setNewData(records);
        } else {
            adapter.addData(records);
        }
        // The page advances only when something came back: currentPage 2 with 15 records stores 3,
        // while an empty result leaves the page where it was.
        if (records != null && records.size() > 0) {
            pageList.set(type, currentPage + 1);
        }
        // A full batch of 15 is taken as a sign that more may follow and keeps the loading footer;
        // any other count, including 0 or null, switches to NoMoreDataFooter until a later full
        // batch restores it.
        if (records != null && records.size() == 15) {
            springViews.get(type).setFooter(new AliFooter(mContext, true));
        } else {
            springViews.get(type).setFooter(new NoMoreDataFooter(mContext));
        }

        // The empty hint depends on the adapter's total data, so an empty load-more after earlier
        // pages keeps the list visible.
        if (adapter.getData().size() == 0) {
            childViews.get(type).findViewById(R.id.empty).setVisibility(View.VISIBLE);
            ((TextView) childViews.get(type).findViewById(R.id.tv_empty)).setText("暂无数据");
        } else
            childViews.get(type).findViewById(R.id.empty).setVisibility(View.GONE);

    }


    private void refreshList(int position) {
        loadList(position, true);
    }

    private void loadMoreList(int position) {
        loadList(position, false);
    }

    private void loadList(int position, boolean isReFresh) {
        // A refresh clears the tab's year and goes back to page 1 before the request; a load-more
        // sends the stored values unchanged. types[position] selects which record kind the tab
        // asks for.
        if (isReFresh) {
            years.set(position, null);
            pageList.set(position, 1);
        }
        mFollowPresenter.customerFollowList(pageList.get(position), intentionCity, "", fId, types[position], years.get(position));
    }


    /**
     * 更新数据
     */
    @Bus(25)
    public void upDateCustomer() {
        // Reloads the detail using the cityCode stored from the last detail response, then
        // refreshes every tab from page 1.
        mPresenter.customerDetail(cityCode, type, fId);
        for (int i = 0; i < types.length; i++) {
            refreshList(i);
        }
    }


    @Bus(80)
    private void onDictChoose(ChooseBean chooseBean) {

        // Only the dict_phone tag is acted on; other tags fall through and nothing happens.
        switch (chooseBean.getDict()) {
            case "dict_phone":
                phoneNumber = chooseBean.getKey();
                checkPhone();
                break;
        }
    }

    private void checkPhone() {
        // Dials only when CALL_PHONE is already granted; otherwise it either opens this app's
        // settings page, when the system says a rationale should be shown, or asks for the
        // permission with MY_PERMISSIONS_REQUEST_CALL_PHONE.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {//未授予拨打电话权限
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CALL_PHONE)) {
                showToast("请授权");

                Intent localIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                Uri localUri = Uri.fromParts("package", getPackageName(), null);
                localIntent.setData(localUri);
                startActivity(localIntent);
            } else {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.CALL_PHONE},
                        MY_PERMISSIONS_REQUEST_CALL_PHONE);
            }
        } else {
            CallPhone();
        }


    }

    private void CallPhone() {
        // ACTION_CALL dials without a confirmation screen and needs the CALL_PHONE permission,
        // which is why it is reached only through checkPhone.
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_CALL);
        Uri data = Uri.parse("tel:" + phoneNumber);
        intent.setData(data);
        startActivity(intent);
    }

    @Override
    public void call(Message msg) {
        // Bus messages arrive here and are dispatched by their what code; code 80 expects a
        // ChooseBean in obj.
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
        // Registers for the two codes handled in call; onDestroy unregisters the same codes.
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
