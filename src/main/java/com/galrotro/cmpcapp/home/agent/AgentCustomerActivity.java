/*
 * Shows a paged, searchable list of customers. initView creates the presenter and adapter and
 * requests page 1 straight away; pull-down refresh, every edit of the search text and bus event 68
 * also reload page 1, while pull-up requests currentPage. The presenter answers through
 * onLoadListSuccess, which replaces or appends rows, advances the page counter and picks the
 * footer. Event 68 is registered in onCreate and unregistered in onDestroy, and the add-customer
 * screen posts it after a successful save.
 */
package com.galrotro.cmpcapp.home.agent;

import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.app.annotation.apt.Extra;
import com.app.annotation.javassist.Bus;
import com.lanlaza.TRouter;
import com.base.event.Event;
import com.base.event.OkBus;
import com.galrotro.cmpcapp.R;
import com.galrotro.cmpcapp.bean.CustBean;
import com.galrotro.cmpcapp.bean.DataExtra;
import com.galrotro.cmpcapp.customer.MyTextWatcher;
import com.galrotro.cmpcapp.ui.activity.BaseActivity;
import com.galrotro.cmpcapp.utils.ViewUtil;
import com.liaoinstan.springview.container.AliFooter;
import com.liaoinstan.springview.container.AliHeader;
import com.liaoinstan.springview.container.NoMoreDataFooter;
import com.liaoinstan.springview.widget.SpringView;

import java.util.HashMap;
import java.util.List;

public class AgentCustomerActivity extends BaseActivity implements AgentCustomerContact.View, Event {


    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.iv_add)
    ImageView ivAdd;
    @Bind(R.id.et)
    EditText et;
    @Bind(R.id.iv_deleted)
    ImageView ivDeleted;
    @Bind(R.id.ll_search)
    LinearLayout llSearch;
    @Bind(R.id.rv)
    RecyclerView rv;
    @Bind(R.id.sv)
    SpringView sv;
    @Bind(R.id.v)
    View v;
    /**
     * Extra passed in when the screen is opened; it is forwarded to the adapter and to the add
     * screen.
     */
    @Extra("type")
    public String type;
    @Bind(R.id.iv_search)
    ImageView ivSearch;
    private AgentCustomerPresenter mPresenter;
    /**
     * Next page to request; reset to 1 by a refresh and advanced only when a response has rows.
     */
    private int currentPage = 1;
    /**
     * Page of the most recent request, read by onLoadListSuccess to choose between replacing and
     * appending.
     */
    private int requestPage = 1;
    private AgentCustomerRcvAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_agent_customer;
    }

    @Override
    public void initView() {
        ViewUtil.requestFocus(ivBack);
        mPresenter = new AgentCustomerPresenter(this, this);
        adapter = new AgentCustomerRcvAdapter(this);
        adapter.setType(type);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);

        // The first load is requested before the refresh listener and the text watcher are
        // attached.
        refreshList();
        sv.setType(SpringView.Type.FOLLOW);
        sv.setListener(new SpringFresh());
        sv.setHeader(new AliHeader(mContext, true));
        sv.setFooter(new AliFooter(mContext, true));

        // Each change to the search text reloads page 1 with the new text, so typing a word sends
        // one query per keystroke.
        et.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                loadList(true);
            }
        });

        ViewUtil.requestFocus(ivBack);
    }


    @OnClick({R.id.iv_back, R.id.iv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_add:

                // The add screen gets the same type value this screen was opened with.
                DataExtra dataExtra=new DataExtra(new HashMap<String, Object>());
                dataExtra.add("type",type);
                TRouter.go("agent_customer_add", dataExtra.build());

                break;
        }
    }


    @Override
    public void onLoadListSuccess(List<CustBean> list) {
        // Ends both the refresh and the load-more animations, whichever one started this request.
        sv.onFinishFreshAndLoad();
        Log.e(TAG, "onLoadListSuccess: list.size-->" + list.size());
        // Page 1 replaces the list and later pages are appended, based on the page of the latest
        // request.
        if (requestPage == 1) {
            adapter.setNewData(list);
        } else {
            adapter.addData(list);
        }

        ViewUtil.requestFocus(et);

        // An empty result leaves currentPage unchanged, so the next pull-up asks for the same page
        // again; e.g. page 2 returns 7 rows, currentPage becomes 3, and a later empty page 3 keeps
        // it at 3.
        if (list.size() > 0) {
            currentPage = requestPage + 1;
        }

        // A batch of exactly 15 rows keeps the loading footer so pull-up stays available; any
        // other size swaps in a footer showing there is no more data.
        if (list.size() == 15) {   //可能还有数据
            sv.setFooter(new AliFooter(mContext, true));
        } else {
            sv.setFooter(new NoMoreDataFooter(mContext));
        }
    }

    @Override
    public void showDialog() {

        // Posted to the UI thread so the dialog call works from whichever thread the presenter
        // calls it on.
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
     * 刷新列表
     */
    private void refreshList() {
        loadList(true);
    }

    /**
     * 加载更多
     */
    private void loadMoreList() {
        loadList(false);
    }

    /**
     * 加载数据
     *
     * @param regresh 是否刷新
     */
    private void loadList(boolean regresh) {
        // A refresh restarts paging at 1; load-more keeps the page that the last non-empty
        // response set.
        if (regresh) {
            currentPage = 1;
        }
        // Recorded before the query so the response can tell a page-1 reload from a later page.
        requestPage = currentPage;
        mPresenter.queryCust(currentPage, et.getText().toString());
    }


    class SpringFresh implements SpringView.OnFreshListener {

        @Override
        public void onRefresh() {
            refreshList();
        }

        @Override
        public void onLoadMore() {
            loadMoreList();
        }
    }


    /**
     * Bus handler for event 68; it reloads from page 1 so a newly added customer shows up.
     */
    @Bus(68)
    public void refreshAgentCustomer() {
        refreshList();
    }


    /**
     * Bus messages are dispatched by their what code; only 68 is handled and other codes are
     * ignored.
     */
    @Override
    public void call(Message msg) {
        switch (msg.what) {
            case 68:
                refreshAgentCustomer();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subscribes this activity to event 68 for its whole lifetime; onDestroy removes the
        // subscription.
        OkBus.getInstance().register(68, this, -1);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        OkBus.getInstance().unRegister(68);
    }

}
