/*
 * Shows paged house listings for a search keyword and reloads them when the keyword, a
 * pull-to-refresh or the chosen sort order changes. Each request here goes through
 * HouseSearchResultPresenter.roomlistingInfo with the current page and the filter fields. Results
 * come back through onLoadListSuccess or onLoadListFailure, and both end the SpringView animation.
 * currentPage is shared state: each trigger resets it to 1 before requesting, and a non-empty
 * result advances it. Sort choices arrive as bus event 1, which this activity registers for in
 * onCreate and releases in onDestroy.
 */
package com.galrotro.cmpcapp.housing.list;

import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.app.annotation.apt.Extra;
import com.app.annotation.javassist.Bus;
import com.lanlaza.TRouter;
import com.base.event.Event;
import com.base.event.OkBus;
import com.galrotro.cmpcapp.R;
import com.galrotro.cmpcapp.bean.RoomListBean;
import com.galrotro.cmpcapp.housing.HouseListRcvAdapter;
import com.galrotro.cmpcapp.ui.activity.BaseActivity;
import com.galrotro.cmpcapp.utils.ViewUtil;
import com.galrotro.template.utils.SPUtils;
import com.liaoinstan.springview.container.AliFooter;
import com.liaoinstan.springview.container.AliHeader;
import com.liaoinstan.springview.container.NoMoreDataFooter;
import com.liaoinstan.springview.widget.SpringView;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索列表
 */

public class HouseSearchResultActivity extends BaseActivity implements HouseSearchResultContact.View, Event {

    @Bind(R.id.iv_search)
    ImageView ivSearch;
    @Bind(R.id.rv)
    RecyclerView rv;
    @Bind(R.id.sv)
    SpringView spring_recipes_page;
    @Bind(R.id.v)
    View v;
    @Bind(R.id.et)
    EditText et;
    @Bind(R.id.rl_sort)
    RelativeLayout rlSort;
    @Bind(R.id.rl_screen)
    RelativeLayout rlScreen;

    HouseSearchResultPresenter mPresenter;
    HouseListRcvAdapter adapter;
    /**
     * This is the page to request next, and while it is 1 onLoadListSuccess replaces the list
     * instead of appending to it.
     */
    private int currentPage = 1;
    /**
     * Sent as statu, and initView switches it to "1" when type is INVALID.
     */
    String statu = "0";
    String orgId = "16";//应该传部门id吗
    @Extra("type")
    public String type;
    @Extra("Data_s")
    public String keyWork;

    /**
     * Only orderField is assigned in this class, so the other filter fields stay null and the
     * presenter leaves them out of the request map.
     */
    String orderField;
    String orderBy;
    String fNumber;
    String gardenName;
    String stopFlag;
    String roomAreaFrom;
    String roomAreaTo;
    String priceFrom;
    String priceTo;
    String using;
    String floorNum;
    String roomNumberType;
    String fStatus;
    String wtFlag;
    String keyWord;

    @Override
    public int getLayoutId() {
        return R.layout.activity_house_search_result;
    }

    @Override
    public void initView() {
        // Gives focus to v instead of the EditText.
        ViewUtil.requestFocus(v);
        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new HouseListRcvAdapter(this);
        rv.setAdapter(adapter);

        // keyWork holds the incoming search text and keyWord is the value sent to the presenter;
        // both are set to the same text after each search.
        et.setText(keyWork);
        keyWord = keyWork;

        mPresenter = new HouseSearchResultPresenter(this, this);
        if ("INVALID".equals(type)) {//判断是否为无效房源
            statu = "1";
        }
        // This is the first load, and because currentPage is still 1 the result replaces the
        // adapter's empty list.
        mPresenter.roomlistingInfo("", statu, orgId, type, currentPage, orderField, orderBy, fNumber, gardenName, stopFlag
                , roomAreaFrom, roomAreaTo, priceFrom, priceTo, using, floorNum, roomNumberType, fStatus, wtFlag, keyWord);

        initSpring();

    }

    private void initSpring() {
        spring_recipes_page.setType(SpringView.Type.FOLLOW);
        spring_recipes_page.setListener(new SpringFresh());
        spring_recipes_page.setHeader(new AliHeader(mContext, true));
        // 设置尾部
        spring_recipes_page.setFooter(new AliFooter(mContext, true));
    }

    @OnClick({R.id.iv_search, R.id.rl_sort, R.id.rl_screen})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_search:
                // Only a changed trimmed keyword starts a new search. The list is cleared and
                // paging restarts at 1 before the request, and the new keyword is then saved under
                // the customer_history key.
                if (!et.getText().toString().trim().equals(keyWork)) {
                    adapter.setNewData(new ArrayList<RoomListBean>());
                    currentPage = 1;
                    keyWork = et.getText().toString().trim();
                    keyWord = keyWork;
                    mPresenter.roomlistingInfo("", statu, orgId, type, currentPage, orderField, orderBy, fNumber, gardenName, stopFlag
                            , roomAreaFrom, roomAreaTo, priceFrom, priceTo, using, floorNum, roomNumberType, fStatus, wtFlag, keyWord);
                    SPUtils.insertHistory(HouseSearchResultActivity.this, "customer_history", et.getText().toString().trim());
                } else {
                    showToast("搜索内容无变化");
                }
                break;
            case R.id.rl_sort:
                // Opens the sort screen by its route name, and the chosen sort key comes back as
                // bus event 1, handled in call.
                TRouter.go("house_sort");
                break;
            case R.id.rl_screen:
                TRouter.go("house_screen");
                break;
        }
    }

    class SpringFresh implements SpringView.OnFreshListener {

        @Override
        public void onRefresh() {
            // A refresh restarts from page 1, so the response replaces the whole list.
            currentPage = 1;
            requestData();
        }

        @Override
        public void onLoadMore() {
            spring_recipes_page.onFinishFreshAndLoad();
        }

        public void requestData() {
            mPresenter.roomlistingInfo("", statu, orgId, type, currentPage, orderField, orderBy, fNumber, gardenName, stopFlag
                    , roomAreaFrom, roomAreaTo, priceFrom, priceTo, using, floorNum, roomNumberType, fStatus, wtFlag, keyWord);
        }
    }

    @Override
    public void onLoadListFailure() {
        // currentPage is left unchanged on failure, and only the spinner is stopped.
        spring_recipes_page.onFinishFreshAndLoad();
    }

    @Override
    public void onLoadListSuccess(List<RoomListBean> listings) {
        spring_recipes_page.onFinishFreshAndLoad();
        if (listings != null && listings.size() == 0) {
        }
        // For example, a refresh sets currentPage to 1, so 15 returned rows replace the list and
        // currentPage becomes 2; the next success with currentPage 2 appends its rows.
        if (currentPage == 1) {
            adapter.setNewData(listings);
        } else {
            adapter.addData(listings);
        }
        if (listings != null && listings.size() > 0) {
            currentPage += 1;
        }

        // A full page of 15 rows, the count the presenter asks for, keeps the loading footer. A
        // shorter, empty or null result shows NoMoreDataFooter.
        if (listings != null && listings.size() == 15) {
            spring_recipes_page.setFooter(new AliFooter(mContext, true));
        } else {
            spring_recipes_page.setFooter(new NoMoreDataFooter(mContext));
        }
    }

    /**
     * Resets to page 1 so the re-sorted result replaces the current rows instead of being appended
     * to them.
     */
    @Bus(1)
    public void onSortChoose(String str) {
        orderField = str;
        currentPage = 1;
        mPresenter.roomlistingInfo("", statu, orgId, type, currentPage, orderField, orderBy, fNumber, gardenName, stopFlag
                , roomAreaFrom, roomAreaTo, priceFrom, priceTo, using, floorNum, roomNumberType, fStatus, wtFlag, keyWord);
    }

    /**
     * Message what 1 carries the chosen sort key as a String in obj.
     */
    @Override
    public void call(Message msg) {
        switch (msg.what) {
            case 1:
                onSortChoose((String) msg.obj);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this activity for event id 1, and onDestroy unregisters the same id.
        OkBus.getInstance().register(1, this, -1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        OkBus.getInstance().unRegister(1);
    }
}
