/*
 * Lets the user edit an existing house listing passed in as a RoomlistingDetailBean. setData
 * copies the listing into the form, a photo banner, an owner list and a map marker, and stores the
 * current choices in fields such as propertyType, bedRoom and latlng. The choice pickers, the
 * photo screen and the address screen send their results back over OkBus as messages 23, 33 and
 * 72. call dispatches those messages to handlers that update the same fields. The submit branch of
 * onViewClicked validates the form, then passes the fields and text values to the presenter. On
 * success the activity posts bus event 36 and closes.
 */
package com.galrotro.cmpcapp.housing.edithous;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.app.annotation.apt.Extra;
import com.app.annotation.javassist.Bus;
import com.lanlaza.TRouter;
import com.base.event.Event;
import com.base.event.OkBus;
import com.bumptech.glide.Glide;
import com.galrotro.cmpcapp.App;
import com.galrotro.cmpcapp.R;
import com.galrotro.cmpcapp.bean.ChooseBean;
import com.galrotro.cmpcapp.bean.DataExtra;
import com.galrotro.cmpcapp.bean.PhotoBean;
import com.galrotro.cmpcapp.bean.RoomlistingDetailBean;
import com.galrotro.cmpcapp.manager.ImageManager;
import com.galrotro.cmpcapp.ui.activity.BaseActivity;
import com.galrotro.cmpcapp.ui.dialog.DictChoosePop;
import com.galrotro.cmpcapp.ui.weight.CustomLinearLayoutManager;
import com.galrotro.cmpcapp.utils.AppUtils;
import com.galrotro.cmpcapp.utils.GlideImageLoader;
import com.galrotro.cmpcapp.utils.SoftHideKeyBoardUtil;
import com.galrotro.cmpcapp.utils.ViewUtil;
import com.galrotro.template.utils.SPUtils;
import com.galrotro.template.utils.TextUtils;
import com.daimajia.slider.library.SliderTypes.DefaultSliderView;
import com.yanzhenjie.recyclerview.swipe.SwipeItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Besides being the screen, this class acts as the presenter's view, through showDialog,
 * hideDialog and onLoadDataSuccess, and as an OkBus receiver, through call.
 */
public class EditHousActivity extends BaseActivity implements SwipeItemClickListener,
        CustomerEditHouseContact.View,
        Event {

    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.listview)
    SwipeMenuRecyclerView listview;
    @Bind(R.id.scrollView)
    ScrollView scrollView;
    @Bind(R.id.textView_lp)
    TextView textViewLp;
    @Bind(R.id.textView_dz)
    TextView textViewDz;
    @Bind(R.id.textView_lc)
    TextView textViewLc;
    @Bind(R.id.textView_fh)
    TextView textViewFh;
    /**
     * Bound as an EditText. setData fills it with the sale price divided by 10000, and the typed
     * text is submitted as it is.
     */
    @Bind(R.id.textView_sj)
    EditText textViewSj;
    @Bind(R.id.textView_mj)
    EditText textViewMj;
    @Bind(R.id.mk2_select_hx)
    TextView mk2SelectHx;
    @Bind(R.id.mk2_select_cq)
    TextView mk2SelectCq;
    @Bind(R.id.mk2_select_pq)
    TextView mk2SelectPq;
    @Bind(R.id.mk2_select_wylx)
    TextView mk2SelectWylx;
    @Bind(R.id.mk2_select_zx)
    TextView mk2SelectZx;
    @Bind(R.id.mk2_select_fplx)
    TextView mk2SelectFplx;
    @Bind(R.id.map)
    MapView mMapView;
    @Bind(R.id.rl_add)
    View rlAdd;

    @Bind(R.id.Layout_updat_image)
    RelativeLayout layout_update;
    @Bind(R.id.Layout_updat_image_more)
    RelativeLayout layout_update_more;
    @Bind(R.id.banner)
    Banner banner;
    @Bind(R.id.tv_img_position)
    TextView tvImgPosition;
    @Bind(R.id.house_updata_image)
    ImageView houseUpdataImage;
    @Bind(R.id.house_updata_image_bottom)
    ImageView houseUpdataImageBottom;
    @Bind(R.id.house_updata_count)
    TextView houseUpdataCount;
    @Bind(R.id.Layout_show_image)
    ImageView LayoutShowImage;
    @Bind(R.id.tv_price_type)
    TextView tvPriceType;
    @Bind(R.id.textView_zj)
    TextView textView_zj;
    @Bind(R.id.tv_price_rent)
    TextView tvPriceRent;
    /**
     * 详情
     */
    @Extra("house_detail_bean")
    public RoomlistingDetailBean detailBean;
    private CustomerEditHousePresenter mPresenter;
    private DictChoosePop dictChoosePop;
    /**
     * Read once when the activity is constructed, and sent as the first argument of every edit
     * request.
     */
    private String cityCode = SPUtils.getCityId(App.getInstance());
    protected EditAdapter mAdapter;
    protected RecyclerView.LayoutManager mLayoutManager;
    protected RecyclerView.ItemDecoration mItemDecoration;
    /**
     * The list returned by createDataList. The adapter is given this same list, so rl_add rows and
     * the removal in onDestroy change what it shows.
     */
    protected List<RoomlistingDetailBean.OwnersBean> mDataList;
    private ArrayList<DefaultSliderView> sliderViews = new ArrayList();
    private List<PhotoBean> photoListBean = new ArrayList<>();
    /**
     * The number of owners loaded at start. On submit, phone format is checked only for rows at
     * index num or above, which are the rows added on this screen. For example, with 2 loaded
     * owners and 1 added, only index 2 is checked.
     */
    private int num;
    private boolean hasChange;
    /**
     * The rent period key sent on submit. It starts as MONTH and is replaced by the listing's
     * value in setData or by a choice in the rent-period picker.
     */
    private String rentPaymentType = "MONTH";
    /**
     * The room-pattern key. It is cleared whenever a new property type is chosen, because the
     * room-pattern choices depend on the property type.
     */
    private String bedRoom;
    /**
     * The property type key. It also serves as the dict name for the room-pattern picker and as
     * the test in onDictChoose that recognises a room-pattern result.
     */
    private String propertyType;
    /**
     * Set only by addMap. On submit a null value is sent as empty latitude and longitude strings.
     */
    private LatLng latlng;
    private String listingType;
    private String decoration;
    private AMap aMap;
    private String roomID;
    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_hous;
    }

    /**
     * Any exception in this block is printed and everything after it is skipped. A null
     * detailBean or a bad price therefore leaves the rest of the screen unset. The photos are
     * read before setData, so photoListBean holds them even then.
     */
    @Override
    public void initView() {
        SoftHideKeyBoardUtil.assistActivity(this);
        Glide.with(this).load(R.mipmap.icon_house_edit_image_bg).into(LayoutShowImage);
        Glide.with(this).load(R.mipmap.icon_house_edit).into(houseUpdataImage);
        Glide.with(this).load(R.mipmap.icon_house_edit).into(houseUpdataImageBottom);
        try {
            // The map is fetched once and reused. addMap relies on aMap being set here before it
            // draws a marker.
            if (aMap == null) {
                aMap = mMapView.getMap();
            }
            aMap.getUiSettings().setRotateGesturesEnabled(false);
            ViewUtil.requestFocus(ivBack);
            mPresenter = new CustomerEditHousePresenter(this, this);
            dictChoosePop = new DictChoosePop(this);
            ViewUtil.requestFocus(ivBack);
            if (detailBean.isRent()) {
            }
            mLayoutManager = createLayoutManager();
            mItemDecoration = createItemDecoration();
            mDataList = createDataList();
            // num is taken before any row is added, so it marks where user-added owners begin.
            num = mDataList.size();
            Log.e(TAG, "initView: " + num);
            // The second setLayoutManager call below replaces this manager, so the list ends up
            // with CustomLinearLayoutManager. The item decoration stays in place.
            listview.setLayoutManager(mLayoutManager);// 布局管理器。
            listview.addItemDecoration(mItemDecoration);// 添加分割线。
            listview.setLayoutManager(new CustomLinearLayoutManager(this));
            mAdapter = createAdapter();
            listview.setAdapter(mAdapter);
            mAdapter.setNewData(mDataList);

            // The loop rechecks for a null image list on every pass. A listing without images
            // leaves the photo list empty instead of throwing.
            photoListBean = new ArrayList<>();
            for (int i = 0; detailBean.getListingImage() != null && i < detailBean.getListingImage().size(); i++) {
                PhotoBean pb = new PhotoBean();
                pb.setUrl(detailBean.getListingImage().get(i));
                photoListBean.add(pb);
            }
            // setData runs last, so a failure inside it cannot undo the owner list and photo list
            // set up above.
            setData(detailBean);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void showDialog() {
        // Posted to the UI thread so the presenter can call it from any thread.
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before tvImgPosition is styled on the next line.
        ButterKnife.bind(this);
        ViewUtil.setViewBgColor(this, tvImgPosition, R.color.tr_black_color_bg);
        // Registers this activity for bus messages 23 (photos), 33 (dictionary choice) and 72
        // (address). All three arrive in call and are unregistered in onDestroy.
        OkBus.getInstance().register(23, this, -1);//注册
        OkBus.getInstance().register(33, this, -1);//注册
        OkBus.getInstance().register(72, this, -1);//注册
    }

    @OnClick({R.id.iv_back, R.id.tv_post, R.id.listview, R.id.rl_add, R.id.house_updata_image, R.id.textView_lp, R.id.textView_dz, R.id.textView_lc, R.id.textView_fh, R.id.rl_rent, R.id.layout_wylx, R.id.layout_hx, R.id.layout_cq, R.id.layout_pq, R.id.layout_zx, R.id.layout_fplx, R.id.house_updata_image_bottom, R.id.layout_dt})
    public void onViewClicked(View view) {
        DataExtra dataExtra = new DataExtra(new HashMap<String, Object>());
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_post:
                // Submit checks, in order, the price, the area, then every owner row, and stops at
                // the first failure with a toast.
                if (TextUtils.isEmpty(textViewSj.getText().toString())) {
                    showToast("售价不能为空");
                } else if (TextUtils.isEmpty(textViewMj.getText().toString())) {
                    showToast("面积不能为空");
                } else {
                    // Every row, old or new, must have a name and a phone. Rows before num skip
                    // the format check. For new rows, a number starting with 1 is checked as a
                    // mobile number and any other number as a landline.
                    for (int i = 0; i < mDataList.size(); i++) {
                        Log.e(TAG, "onViewClicked: " + i);
                        if (TextUtils.isEmpty(mDataList.get(i).getName()) || TextUtils.isEmpty(mDataList.get(i).getPhoneNumber())) {
                            showToast("请填写业主信息");
                            return;
                        }
                        if (i < num) {
                            continue;
                        }
                        String phoneNumber = mDataList.get(i).getPhoneNumber();
                        if (phoneNumber.startsWith("1")) {
                            if (!AppUtils.isMobileNO(mDataList.get(i).getPhoneNumber())) {
                                showToast("请输入正确的手机号码");
                                return;
                            }
                        } else {
                            if (!AppUtils.IsTelephone(mDataList.get(i).getPhoneNumber())) {
                                showToast("请输入正确的固话号码");
                                return;
                            }
                        }
                    }
                    // Removes the add placeholders from photoListBean itself while collecting the
                    // other URLs. remove(i--) keeps the index on the element that shifts into the
                    // gap. For [a, add, b], i=1 is removed and the next pass reads b at index 1,
                    // giving arr [a, b].
                    ArrayList<String> arr = new ArrayList<>();
                    for (int i = 0; i < photoListBean.size(); i++) {
                        PhotoBean pb = photoListBean.get(i);
                        if (pb.getUrl().equals("add")) {
                            photoListBean.remove(i--);
                        } else {
                            arr.add(pb.getUrl());
                        }
                    }
                    RoomlistingDetailBean.PersonBean rentPerson = detailBean.getRentPerson();
                    RoomlistingDetailBean.PersonBean salePerson = detailBean.getSalePerson();
                    // Price, rent and area go as typed text. The picker choices come from the
                    // fields set by setData and onDictChoose. Floor and living-room counts are
                    // turned into strings with + "".
                    mPresenter.editRoomlistingIgnoreNull(cityCode, detailBean.getStatu(), roomID, detailBean.getAreaCode(), textViewSj.getText().toString(), textView_zj.getText().toString()
                            , rentPaymentType, textViewMj.getText().toString(), bedRoom, null, null, propertyType, decoration, listingType, mDataList, arr, rentPerson, salePerson, detailBean.getGardenName(), detailBean.getFloorNum() + "", detailBean.getRoomNumber(), detailBean.getLivingRoom() + "", latlng != null ? String.valueOf(latlng.latitude) : "", latlng != null ? String.valueOf(latlng.longitude) : "");
                }
                break;
            case R.id.rl_add:
                // The new owner row starts editable with an empty name and phone. This blocks
                // submit until both are filled in.
                RoomlistingDetailBean.OwnersBean bean = new RoomlistingDetailBean.OwnersBean();
                bean.setName("");
                bean.setPhoneNumber("");
                bean.setRoomlistingId(roomID);
                bean.setCanEdit(true);
                mDataList.add(bean);
                mAdapter.setNewData(mDataList);
                mAdapter.notifyItemRangeChanged(0, mDataList.size());
                // Scrolls to the bottom so the new row appears on screen.
                scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                break;
            case R.id.house_updata_image:
            case R.id.house_updata_image_bottom:
                // Passes the current photo list to the photo screen. Its result comes back as bus
                // message 23 and is handled by voidCallBack.
                dataExtra.add("LAST_PHOTO_ACTIVITY", photoListBean);
                TRouter.go("ADD_PHOTO_ACTIVITY", dataExtra.build());
                break;
            case R.id.textView_lp:

                // Garden, building, floor and room number are shown but cannot be edited. Tapping
                // them only shows a notice.
                showToast("楼盘不能编辑");
                break;
            case R.id.textView_dz:

                showToast("栋座不能编辑");
                break;
            case R.id.textView_lc:

                showToast("楼层不能编辑");
                break;
            case R.id.textView_fh:

                showToast("房号不能编辑");
                break;
            case R.id.rl_rent:
                // Each picker is opened with a dict name. The user's choice returns as bus message
                // 33 and onDictChoose uses the dict name to decide which field it updates.
                dictChoosePop.setDict("rentPaymentType");
                dictChoosePop.showPopupWindow(view);
                break;
            case R.id.layout_wylx:
                dictChoosePop.setDict("PropertyType");
                dictChoosePop.showPopupWindow(view);
                break;
            case R.id.layout_hx:
                // The room-pattern dict is named by the chosen property type, so the picker cannot
                // open until a property type exists.
                if (TextUtils.isEmpty(propertyType)) {
                    showToast("请先选择物业类型");
                } else {
                    dictChoosePop.setDict(propertyType);
                    dictChoosePop.showPopupWindow(view);
                }
                break;
            case R.id.layout_cq:
                showToast("城区不能编辑");
                break;
            case R.id.layout_pq:
                showToast("片区不能编辑");
                break;
            case R.id.layout_zx:
                dictChoosePop.setDict("Decoration");
                dictChoosePop.showPopupWindow(view);
                break;
            case R.id.layout_fplx:
                showToast("放盘类型不能编辑");
                break;
            case R.id.layout_dt:
                // The stored coordinates go to the address screen as Data_s only if both parse as
                // numbers. Otherwise the screen gets only the garden name. The chosen location
                // comes back as bus message 72.
                if (detailBean.getMapX() != null && detailBean.getMapY() != null) {
                    try {
                        dataExtra.add("Data_s", new LatLng(Double.parseDouble(detailBean.getMapX()), Double.parseDouble(detailBean.getMapY())));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                dataExtra.add("name", detailBean.getGardenName());
                TRouter.go("edit_address", dataExtra.build());
                break;
        }
    }

    @Override
    public void onItemClick(View itemView, int position) {
    }

    /**
     * 创建适配器。
     */
    protected EditAdapter createAdapter() {
        return new EditAdapter(this);
    }

    /**
     * 创建布局管理器。
     */
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(this);
    }

    protected RecyclerView.ItemDecoration createItemDecoration() {
        // Draws dividers between owner rows in the line_color resource.
        return new DefaultItemDecoration(ContextCompat.getColor(this, R.color.line_color));
    }
    protected List<RoomlistingDetailBean.OwnersBean> createDataList() {
        // Gives an empty list when there is no listing, and otherwise the listing's own owner
        // list.
        return detailBean == null ? new ArrayList<RoomlistingDetailBean.OwnersBean>() : detailBean.getOwners();
    }
    /**
     * 菜单创建器。
     */
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
            int width = getResources().getDimensionPixelSize(R.dimen.dp_70);
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            SwipeMenuItem deleteItem = new SwipeMenuItem(EditHousActivity.this)
                    .setBackground(R.drawable.selector_red)
                    .setImage(R.mipmap.ic_action_delete)
                    .setText("删除")
                    .setTextColor(Color.WHITE)
                    .setWidth(width)
                    .setHeight(height);
            swipeRightMenu.addMenuItem(deleteItem); // 添加一个按钮到右侧侧菜单。
        }
    };
    /**
     * RecyclerView的Item的Menu点击监听。
     */
    private SwipeMenuItemClickListener mMenuItemClickListener = new SwipeMenuItemClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge) {
            menuBridge.closeMenu();

            int adapterPosition = menuBridge.getAdapterPosition(); // RecyclerView的Item的position。
            mDataList.remove(adapterPosition);
            mAdapter.setNewData(mDataList);
            mAdapter.notifyItemRangeChanged(0, mDataList.size());
        }
    };

    @Override
    protected void onDestroy() {
        if (mMapView != null) {
            mMapView.onDestroy();
            // Removes at most one row, the first whose name or phone is empty.
            for (int i = 0; i < mDataList.size(); i++) {
                Log.e(TAG, "onViewClicked: " + i);
                if (TextUtils.isEmpty(mDataList.get(i).getName()) || TextUtils.isEmpty(mDataList.get(i).getPhoneNumber())) {
                    mDataList.remove(i);
                    break;
                }
            }
        }
        // Unregisters the three ids registered in onCreate so the bus no longer delivers to this
        // activity after it is destroyed.
        OkBus.getInstance().unRegister(23);
        OkBus.getInstance().unRegister(33);
        OkBus.getInstance().unRegister(72);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        // AMap's MapView has to be told of onResume, onPause and onSaveInstanceState to keep its
        // rendering in step with the activity. These three overrides forward them.
        super.onResume();
        if (mMapView != null) {
            mMapView.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mMapView != null) {
            mMapView.onPause();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mMapView != null) {
            mMapView.onSaveInstanceState(outState);
        }
    }

    /**
     * Copies the listing into the choice fields and the views. Nothing happens for a null listing.
     * An exception from the price parse stops it before the rent label and the map are set.
     */
    private void setData(RoomlistingDetailBean detailBean) {
        if (detailBean != null) {
            //默认值
            if (detailBean.getRentPaymentType() != null)
                rentPaymentType = detailBean.getRentPaymentType();
            propertyType = detailBean.getPropertyType();
            decoration = detailBean.getDecoration();
            listingType = detailBean.getListingType();
            // The room pattern is stored as its string form, and that string is sent as bedRoom on
            // submit.
            bedRoom = detailBean.getRoomPattern() + "";
            roomID = detailBean.getId();
            // With one or more images the banner section is shown. Otherwise the placeholder and a
            // prompt message are shown.
            if (detailBean.getListingImage().size() >= 1) {
                layout_update.setVisibility(View.GONE);
                layout_update_more.setVisibility(View.VISIBLE);
                houseUpdataCount.setText("你已上传" + detailBean.getListingImage().size() + "张图片");
                String[] strArray = new String[detailBean.getListingImage().size()];
                for (int i = 0; i < detailBean.getListingImage().size(); i++) {
                    strArray[i] = ImageManager.getInstance().getAbsoluteUrl(detailBean.getListingImage().get(i));
                }
                // With a single image no page change ever fires, so autoplay is stopped and the
                // counter is set here directly, as 1/1.
                if (strArray.length == 1) {
                    banner.stopAutoPlay();
                    tvImgPosition.setText("1/" + detailBean.getListingImage().size());
                }
                banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    }

                    @Override
                    public void onPageSelected(int position) {
                        try {
                            if (detailBean.getListingImage().size() > 0) {
                                tvImgPosition.setText((position + 1) + "/" + detailBean.getListingImage().size());
                                tvImgPosition.setVisibility(View.VISIBLE);
                            } else {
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
                if (detailBean.getListingImage().size() == 0) {
                    tvImgPosition.setVisibility(View.GONE);
                    tvImgPosition.setText("");
                }
                banner.setBannerStyle(0);
                banner.setImageLoader(new GlideImageLoader());
                banner.setImages(detailBean.getListingImage());
                banner.start();
            } else {
                layout_update.setVisibility(View.VISIBLE);
                layout_update_more.setVisibility(View.GONE);
                houseUpdataCount.setText(getString(R.string.str_edithous_updata_key_msg));
            }
            textViewLp.setText(detailBean.getGardenName());
            textViewDz.setText(detailBean.getBuildName());
            textViewLc.setText(detailBean.getFloorNum() + "");
            textViewFh.setText(detailBean.getRoomNumber());
            // The price text is parsed, cut to a whole number and then divided by 10000 with
            // integer division. For example, 1250000.5 becomes 1250000 and then 125. Rent is
            // truncated to a whole number.
            textViewSj.setText((long) (Double.parseDouble(detailBean.getPrice())) / 10000 + "");
            textView_zj.setText((long) (detailBean.getRent()) + "");
            textViewMj.setText(detailBean.getBuildArea() + "");
            mk2SelectHx.setText(detailBean.getRoomPatternStr() + "");
            mk2SelectWylx.setText(detailBean.getPropertyTypeDesc() + "");
            mk2SelectZx.setText(AppUtils.getEnumValue("Decoration", detailBean.getDecoration()));
            mk2SelectFplx.setText(detailBean.getListingTypeStr() + "");
            mk2SelectCq.setText(detailBean.getCityName() + "");
            mk2SelectPq.setText(detailBean.getAreaName() + "");
            try {
                // The rent label unit defaults to month. SEASON and YEAR switch it to quarter and
                // year, and any other key keeps month.
                String type = "月";
                if (detailBean.getRentPaymentType() != null) {
                    switch (detailBean.getRentPaymentType()) {
                        case "SEASON":
                            type = "季";
                            break;
                        case "YEAR":
                            type = "年";
                            break;
                        default:
                            break;
                    }
                }
                tvPriceRent.setText(String.format("租价(元)/%s", type));

                if (detailBean.getMapX() != null && detailBean.getMapY() != null) {
                    try {
                        // mapX is used as latitude and mapY as longitude. If either fails to
                        // parse, no marker is drawn.
                        addMap(new LatLng(Double.parseDouble(detailBean.getMapX()), Double.parseDouble(detailBean.getMapY())));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Bus(23)
    private void voidCallBack(List<PhotoBean> list) {
        try {
            photoListBean = list;
            if (photoListBean.size() >= 1) {
                layout_update.setVisibility(View.GONE);
                layout_update_more.setVisibility(View.VISIBLE);
            } else {
                layout_update.setVisibility(View.VISIBLE);
                layout_update_more.setVisibility(View.GONE);
            }
            houseUpdataCount.setText("你已上传" + list.size() + "张图片");
            ArrayList<String> imgs = new ArrayList<String>();
            for (int i = 0; i < list.size(); i++) {
                imgs.add(list.get(i).getUrl());
            }
            banner.update(imgs);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLoadDataSuccess(Object bean) {
        OkBus.getInstance().onEvent(36);
        showToast("修改成功");
        finish();
    }

    @Bus(33)
    private void onDictChoose(ChooseBean bean) {
        if (bean.getDict().equals(propertyType)) {
            mk2SelectHx.setText(bean.getName());
            bedRoom = bean.getKey();
        } else {
            switch (bean.getDict()) {
                case "PropertyType":
                    // A new property type clears the room pattern, since the old pattern may not
                    // belong to the new type's dict.
                    mk2SelectWylx.setText(bean.getName());
                    propertyType = bean.getKey();
                    mk2SelectHx.setText("");
                    bedRoom = "";
                    break;
                case "Decoration":
                    mk2SelectZx.setText(bean.getName());
                    decoration = bean.getKey();
                    break;
                case "ListingType":
                    mk2SelectFplx.setText(bean.getName());
                    listingType = bean.getKey();
                    break;
                case "rentPaymentType":
                    rentPaymentType = bean.getKey();
                    tvPriceRent.setText(String.format("租价(元)/%s", bean.getName()));
                    break;
                default:
                    break;
            }
        }
    }

    @Bus(72)
    public void setEditAddress(LatLng latlng) {
        addMap(latlng);
    }

    /**
     * Stores the point for submit and clears the map so only one marker remains. It then draws the
     * marker from the item_location_shop layout, centred on the point, and moves the camera there
     * at zoom 18 with no tilt or bearing.
     */
    private void addMap(LatLng latlng){
        this.latlng = latlng;
        aMap.clear();
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_location_shop, null);
        MarkerOptions markerOption = new MarkerOptions()
                .anchor(0.5f, 0.5f)
                .position(latlng)
                .draggable(false).icon(BitmapDescriptorFactory.fromView(view)).setFlat(true);
        Marker marker = aMap.addMarker(markerOption);
        getResources().getDisplayMetrics();
        marker.setRotateAngle(0);//设置Marker旋转角度
        // 设置中心点和缩放比例
        CameraPosition cameraPosition = new CameraPosition(latlng, 18, 0, 0);
        aMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
        marker.showInfoWindow();
    }
    @Override
    protected void handlerSaveInstanceState(Bundle savedInstanceState) {
        super.handlerSaveInstanceState(savedInstanceState);
        /**
         * 传递地图数据
         */
        mMapView.onCreate(savedInstanceState);
    }

    @Override
    public void call(Message message) {
        switch (message.what) {
            case 23:
                voidCallBack((List<PhotoBean>) message.obj);
                break;
            case 33:
                onDictChoose((ChooseBean) message.obj);
                break;
            case 72:
                setEditAddress((LatLng) message.obj);
                break;
            default:
                break;
        }
    }
}
