/*
 * Shows one new-house project to an agent. The presenter loads the project's details and photos;
 * these fill the text views, a horizontal list of house types, and a photo banner that opens a
 * zoomable viewer on tap. The project arrives as agentListBean, and its id drives both requests.
 * Results come back through onLoadDataSuccess and onLoadPhotoSuccess. detailBean stays null until
 * a detail arrives, so the buttons that need it do nothing before then. Calling a staff member is
 * a round trip: the contact pop-up reports the pick on bus event 80, which sets phoneNumber and
 * then checks the CALL_PHONE permission before dialing.
 */
package com.galrotro.cmpcapp.home.agent;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.annotation.apt.Extra;
import com.app.annotation.javassist.Bus;
import com.lanlaza.TRouter;
import com.base.event.Event;
import com.base.event.OkBus;
import com.galrotro.cmpcapp.App;
import com.galrotro.cmpcapp.R;
import com.galrotro.cmpcapp.bean.AgentListBean;
import com.galrotro.cmpcapp.bean.ChooseBean;
import com.galrotro.cmpcapp.bean.DataExtra;
import com.galrotro.cmpcapp.bean.HpjDetailBean;
import com.galrotro.cmpcapp.bean.PhotoBean;
import com.galrotro.cmpcapp.bean.ProjectPhotoBean;
import com.galrotro.cmpcapp.manager.ImageManager;
import com.galrotro.cmpcapp.ui.activity.BaseActivity;
import com.galrotro.cmpcapp.ui.dialog.DictChoosePop;
import com.galrotro.cmpcapp.utils.GlideImageLoader;
import com.galrotro.cmpcapp.utils.SpaceItemDecoration;
import com.galrotro.cmpcapp.utils.ViewUtil;
import com.galrotro.template.api.CallHttpManager;
import com.galrotro.template.utils.SPUtils;
import com.imagebrowse.ImageBrowseDialogFragment;
import com.imagebrowse.widget.ImageInfo;
import com.imagebrowse.widget.PhotoView;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * agent新房详情
 */
public class AgentNewHouseDetailActivity extends BaseActivity implements AgentNewHouseDetailContact.View, Event {

    @Bind(R.id.rv_record)
    RecyclerView rvRecord;
    @Bind(R.id.tv_garden_name)
    TextView tvGardenName;
    @Bind(R.id.tv_register_name)
    TextView tvRegisterName;
    @Bind(R.id.tv_price1)
    TextView tvPrice;
    @Bind(R.id.address_TextView)
    TextView addressTextView;
    @Bind(R.id.tv_img_position)
    TextView tvImgPosition;
    @Bind(R.id.scroll_layout)
    ScrollView scrollLayout;
    @Bind(R.id.layout_title)
    TextView layoutTitle;
    @Bind(R.id.layout_context)
    TextView layoutContext;
    @Bind(R.id.rl_more_key_msg)
    View rl_more_key_msg;
    @Bind(R.id.line)
    View line;
    @Bind(R.id.pv)
    PhotoView pv;
    @Bind(R.id.rl_more_line)
    View rl_more_line;
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.iv_collect)
    ImageView ivCollect;
    @Bind(R.id.tv_price_pr)
    TextView tvPricePr;
    @Bind(R.id.tv_area)
    TextView tvArea;
    @Bind(R.id.more_button)
    TextView moreButton;
    @Bind(R.id.bottom_button_left)
    RelativeLayout bottomButtonLeft;
    @Bind(R.id.bottom_button_right)
    RelativeLayout bottomButtonRight;
    @Bind(R.id.bottom_button)
    RelativeLayout bottomButton;
    @Bind(R.id.bottom_layout)
    LinearLayout bottomLayout;
    @Bind(R.id.tv_min_sale)
    TextView tv_min_sale;
    @Bind(R.id.tv_max_sale)
    TextView tv_max_sale;
    @Bind(R.id.banner)
    Banner banner;
    @Bind(R.id.tv_merit)
    TextView tvMerit;
    @Bind(R.id.tv_memo)
    TextView tvMemo;

    /**
     * Contact picker reused for every tap on bottom_button. Its selection comes back through OkBus
     * event 80, not through a direct callback.
     */
    private DictChoosePop pop;
    private AgentNewHouseDetailPresenter mPresenter;
    /**
     * Adapter for the horizontal house-type list rvRecord; setData fills it from the detail's type
     * list.
     */
    private AgentNewHouseDetailAdapter adater;
    /**
     * Photo URLs from the last photo load. addView rewrites its entries in place to absolute URLs.
     */
    private ArrayList<String> imageArray;
    private List<PhotoBean> photoList;
    /**
     * Last loaded detail. It stays null until onLoadDataSuccess delivers a non-null bean, and the
     * more and contact buttons check it before acting.
     */
    private HpjDetailBean detailBean;

    /**
     * Project passed in under the key Data_s. initView dereferences it, so it must be set before
     * initView runs. The bottom left and right buttons forward this same object.
     */
    @Extra("Data_s")
    public AgentListBean agentListBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_agent_new_house_detail;
    }

    @Override
    public void initView() {
        mPresenter = new AgentNewHouseDetailPresenter(this, this);
        // Starts the page at the top of the scroll view.
        scrollLayout.smoothScrollTo(0, 0);
        adater = new AgentNewHouseDetailAdapter(this);
        pop = new DictChoosePop(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // The decoration adds spacing of 12 between items. The layout manager was set to
        // horizontal, so house types scroll sideways.
        rvRecord.addItemDecoration(new SpaceItemDecoration(12));
        rvRecord.setLayoutManager(layoutManager);
        rvRecord.setAdapter(adater);

        // The server flag is set before the two requests below so both are issued with it.
        CallHttpManager.setIsNewServer(true);
        // Details and photos are requested separately and may arrive in either order. setData and
        // addView touch different views, so neither depends on the other having run.
        mPresenter.detail(agentListBean.getId());
        mPresenter.projectPhotos(agentListBean.getId());
        SPUtils.setAgentID(App.getInstance(), agentListBean.getId());
        ViewUtil.setViewBgColor(this, tvImgPosition, R.color.tr_black_color_bg);

    }

    /**
     * Turns each photo URL into an absolute origin URL in place, so the caller's list, imageArray,
     * changes too. It then sets the listeners and starts the banner. Both listeners keep a
     * reference to this same list, so the counter and the viewer see the rewritten URLs.
     */
    private void addView(final List<String> array) {
        for (int i = 0; i < array.size(); i++) {
            String webAbsoluteUrl = ImageManager.getInstance().getWebAbsoluteUrl(array.get(i), "origin");
            Log.e(TAG, "addView: " + webAbsoluteUrl);
            array.set(i, webAbsoluteUrl);
        }
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {

                try {
                    if (array.size() > 0) {
                        // The counter is 1-based: selecting position 2 of 5 photos shows 3/5.
                        tvImgPosition.setText((position + 1 + "") + "/" + array.size());
                        tvImgPosition.setVisibility(View.VISIBLE);

                    } else {
                        // With an empty list the counter is hidden and blanked.
                        tvImgPosition.setVisibility(View.GONE);
                        tvImgPosition.setText("");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                ArrayList<ImageInfo> imgImageInfos = new ArrayList<>();
                ArrayList<String> imgageList = new ArrayList<>();
                // This local list shadows the photoList field; the field is left untouched.
                List<PhotoBean> photoList = new ArrayList<>();
                for (int i = 0; i < array.size(); i++) {
                    PhotoBean pb = new PhotoBean();
                    // Any 500X375 segment is swapped for origin. String.replace leaves a URL
                    // without that segment unchanged.
                    pb.setUrl(array.get(i).replace("500X375", "origin"));
                    pb.setPosition(i);
                    photoList.add(pb);
                }
                for (int i = 0; i < photoList.size(); i++) {
                    PhotoBean b = photoList.get(i);
                    // Every entry gets the same pv.getInfo(), so every image in the viewer is
                    // given the info of the one pv view.
                    imgImageInfos.add(pv.getInfo());
                    imgageList.add(b.getUrl());
                    Log.e(TAG, "OnBannerClick: " + b.getUrl());
                }
                // The viewer opens at the page that was clicked.
                ImageBrowseDialogFragment.enterZoomImageView((FragmentActivity) mContext, pv, imgImageInfos, imgageList, position);
            }
        });
        // The counter is otherwise updated only on page selection, so an empty list has to hide it
        // here.
        if (array.size() == 0) {
            tvImgPosition.setVisibility(View.GONE);
            tvImgPosition.setText("");
        }
        //设置banner样式
        banner.setBannerStyle(0);
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        //设置图片集合
        banner.update(array);
        //banner设置方法全部调用完毕时最后调用
        banner.start();
    }

    /**
     * Copies a loaded detail onto the screen. A null bean is ignored, and the previous detailBean
     * stays in place.
     */
    private void setData(HpjDetailBean bean) {
        if (bean != null) {
            detailBean = bean;
            tvGardenName.setText(bean.getSpreadName());
            tvRegisterName.setText("登记名：" + bean.getRegisterName());
            tvPrice.setText("售价:");
            // A zero price counts as unset, so that text view is not written. With minSale 120 and
            // maxSale 180, the two views read 120万- and 180万.
            if (bean.getMinSale() != 0) {
                String minSale = String.valueOf(bean.getMinSale());
                tv_min_sale.setText(minSale + "万-");
            }
            if (bean.getMaxSale() != 0) {
                String maxSale = String.valueOf(bean.getMaxSale());
                tv_max_sale.setText(maxSale + "万");
            }
            // Unit price and area are written without the zero check used for the sale prices
            // above.
            tvPricePr.setText(bean.getMinValPrice() + "万/㎡-" + bean.getMaxValPrice() + "万/㎡");
            tvArea.setText(bean.getMinArea() + "㎡-" + bean.getMaxArea() + "㎡");
            addressTextView.setText(bean.getAddr());
            layoutContext.setText(bean.getProjectDesc());
            tvMemo.setText(bean.getMemo());
            tvMerit.setText(bean.getMerit());
            // getTypeList is dereferenced directly, so the detail must carry a list, possibly
            // empty. With 3 types the title reads 项目户型(3). With none, the house-type list, its
            // header rows and the divider are hidden.
            if (bean.getTypeList().size() > 0) {
                layoutTitle.setText("项目户型(" + bean.getTypeList().size() + ")");
                adater.setNewData(bean.getTypeList());
            } else {
                rl_more_line.setVisibility(View.GONE);
                rl_more_key_msg.setVisibility(View.GONE);
                line.setVisibility(View.GONE);
                rvRecord.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills every @Bind field and attaches the click listeners through the view binder.
        ButterKnife.bind(this);
        // Subscribes this activity to bus event 80 so contact picks from the pop-up reach call.
        // onDestroy removes the subscription.
        OkBus.getInstance().register(80, this, -1);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * One handler serves the five clickable ids. A fresh DataExtra is built on each tap, so
     * arguments from an earlier tap never carry into the next route.
     */
    @OnClick({R.id.iv_back, R.id.more_button, R.id.bottom_button_left, R.id.bottom_button_right, R.id.bottom_button})
    public void onViewClicked(View view) {
        DataExtra dataExtra = new DataExtra(new HashMap<String, Object>());
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.more_button:
                // Before the detail loads there is no type list to pass, so the tap is ignored.
                if (detailBean != null) {
                    dataExtra.add("Data_s", detailBean.getTypeList());
                    TRouter.go("ALL_HOUSE_TYPE_LIST", dataExtra.build());
                }
                break;
            case R.id.bottom_button_left:
                dataExtra.add("Data_s", agentListBean);
                // Both bottom routes receive the project under the same Data_s key this screen
                // reads its own project from; agent_customer also gets a type value.
                dataExtra.add("type", "MEET_HOUSE_ACTIVITY");
                TRouter.go("agent_customer", dataExtra.build());
                break;
            case R.id.bottom_button_right:
                dataExtra.add("Data_s", agentListBean);
                TRouter.go("agent_to_watch_list", dataExtra.build());
                break;
            case R.id.bottom_button:
                if (detailBean != null) {
                    // phones and names are filled in the same order, so index i of each refers to
                    // the same staff member. The pop-up relies on that pairing. A null list or
                    // person would throw here.
                    ArrayList<String> phones = new ArrayList<>();
                    ArrayList<String> names = new ArrayList<>();
                    List<HpjDetailBean.ProjectManListBean> projectManList = detailBean.getProjectManList();
                    for (int i = 0; i < projectManList.size(); i++) {
                        HpjDetailBean.ProjectManListBean.PersonBean person = projectManList.get(i).getPerson();
                        phones.add(person.getPhone());
                        names.add(person.getName());
                    }
                    pop.showTitle("请选择要联系的专员");
                    // dict_phone is the key that onDictChoose matches when the pick comes back
                    // over the bus.
                    pop.setDict("dict_phone", phones, names);
                    pop.setPhoneList(phones);
                    pop.showPopupWindow(view);
                }
                break;
        }
    }

    @Override
    public void onLoadDataSuccess(HpjDetailBean bean) {
        setData(bean);
    }

    /**
     * Collects each photo URL, in the order received, into a fresh imageArray and hands it to
     * addView, replacing any earlier array.
     */
    @Override
    public void onLoadPhotoSuccess(List<ProjectPhotoBean> bean) {
        imageArray = new ArrayList<>();
        for (int i = 0; i < bean.size(); i++) {
            imageArray.add(bean.get(i).getPhotoUrl());
        }
        addView(imageArray);
    }

    @Override
    public void onLoadDateFailure() {
        showToast("请求失败");
    }

    @Override
    public void showDialog() {
        // Posted to the UI thread so the presenter may call this from a background thread.
        // hideDialog does the same.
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
     * 授权回调
     */
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 1;

    /**
     * Dials at once if CALL_PHONE is already granted. Otherwise, when the system reports that a
     * rationale should be shown (the user denied before), it opens this app's settings page
     * instead of asking again. On a first request it asks through the system dialog, whose answer
     * arrives in onRequestPermissionsResult with code 1.
     */
    private void checkPhone() {
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.CALL_PHONE)) {
                // Send the user to the app settings page to grant the permission
                showToast("请授权");
                Intent localIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                localIntent.setData(uri);
                startActivity(localIntent);

            } else {

                // No explanation needed, we can request the permission.

                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.CALL_PHONE},
                        MY_PERMISSIONS_REQUEST_CALL_PHONE);

                // MY_PERMISSIONS_REQUEST_CALL_PHONE is an
                // app-defined int constant. The callback method gets the
                // result of the request.
            }
        } else {

            CallPhone();
        }
    }

    /**
     * Number of the staff member picked in the contact pop-up. onDictChoose sets it before
     * checkPhone runs, and CallPhone reads it, possibly only after the permission dialog returns.
     */
    private String phoneNumber;

    /**
     * ACTION_CALL places the call directly rather than opening the dialer, which is why CALL_PHONE
     * must be granted first. The number is used as stored, prefixed with tel:.
     */
    private void CallPhone() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_CALL);
        Uri data = Uri.parse("tel:" + phoneNumber);
        intent.setData(data);
        startActivity(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_CALL_PHONE: {
                // An empty grantResults, as when the request is interrupted, counts as a denial.
                // Only the first result is checked because only one permission was requested.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    CallPhone();
                } else {
                    showToast("授权失败！");
                }
                return;
            }
        }

    }

    /**
     * Handles a pick from the contact pop-up. Only the dict_phone key acts; any other dictionary
     * is ignored. The chosen entry's key is taken as the phone number.
     */
    @Bus(80)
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
        // Bus messages carry the event number in what and the payload in obj. Event 80 must carry
        // a ChooseBean, or the cast fails.
        switch (msg.what) {
            case 80:
                onDictChoose((ChooseBean) msg.obj);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the event 80 subscription made in onCreate, so the bus stops delivering to a
        // destroyed activity.
        OkBus.getInstance().unRegister(80);
    }
}
