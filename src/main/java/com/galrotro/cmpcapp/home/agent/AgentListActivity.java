/*
 * Shows four tabbed lists of agent listings. Each tab has its own RecyclerView page, adapter, page
 * counter, loading flag and refresh container, kept in parallel lists indexed by tab. initView
 * builds the pages, initChild attaches them to the pager and tabs, initSpring installs refresh
 * listeners, and then a first-page query goes out for each tab with that tab's code from types.
 * Results return through onLoadListSuccess with the tab index, which replaces or appends the rows
 * and moves that tab's page number forward.
 */
package com.galrotro.cmpcapp.home.agent;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.app.annotation.apt.Extra;
import com.galrotro.cmpcapp.R;
import com.galrotro.cmpcapp.bean.AgentListBean;
import com.galrotro.cmpcapp.home.HomePagerAdapter;
import com.galrotro.cmpcapp.ui.activity.BaseActivity;
import com.galrotro.cmpcapp.ui.weight.CustomLinearLayoutManager;
import com.galrotro.template.api.CallHttpManager;
import com.liaoinstan.springview.container.AliFooter;
import com.liaoinstan.springview.container.AliHeader;
import com.liaoinstan.springview.container.NoMoreDataFooter;
import com.liaoinstan.springview.widget.SpringView;

import java.util.ArrayList;
import java.util.List;

public class AgentListActivity extends BaseActivity implements AgentListContact.View {
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.rl_title)
    RelativeLayout rlTitle;
    @Bind(R.id.tab_layout)
    TabLayout tabLayout;
    @Bind(R.id.vp)
    ViewPager vp;
    private AgentListPresenter mPresenter;
    /**
     * These are the tab labels. Their count sets how many pages, adapters, flags and queries are
     * created, and it must match the length of types.
     */
    private int[] titles = new int[]{R.string.home_agent_tab_str1, R.string.home_agent_tab_str2, R.string.home_agent_tab_str3, R.string.home_agent_tab_str4};
    private LayoutInflater mLayoutInflater;
    private List<View> childViews = new ArrayList<>();
    private HomePagerAdapter adapter;
    /**
     * Holds the next page to request for each tab, starting at 1.
     */
    private ArrayList<Integer> pageList = new ArrayList<>();
    /**
     * Guards each tab so a new load-more is not sent while one is pending. Results and refreshes
     * clear it.
     */
    private boolean[] loadingMore = new boolean[titles.length];
    private ArrayList<AgentListRcvAdapter> adapters = new ArrayList<>();
    private ArrayList<SpringView> springViews = new ArrayList<>();
    /**
     * These part codes are sent as the query's part parameter, one per tab in the same order as
     * titles. AgentListPresenter maps each code back to the tab index, so the two lists must stay
     * in step.
     */
    private String[] types = new String[]{"c25500aa-c422-4115-9c15-717701d9f948", "47da2741-058a-4b30-8376-3035874864aa", "975e817f-03d8-45b4-9f5c-6810df816946", "42431bf1-2266-4286-bc9d-85444d9c0e5a"};

    /**
     * Injected from the launch extras under "Data_s" and "Id" and sent with every query as
     * cityCode and id.
     */
    @Extra("Data_s")
    public String cityCode;

    @Extra("Id")
    public String id;

    @Override
    public int getLayoutId() {
        return R.layout.activity_customer_floolw_list;
    }

    @Override
    public void initView() {
        mPresenter = new AgentListPresenter(this, this);
        mLayoutInflater = LayoutInflater.from(this);
        for (int i = 0; i < titles.length; i++) {
            ArrayList<AgentListBean> dataList = new ArrayList<>();
            // Each page is inflated with vp as the parent for layout params but is not attached
            // here (attachToRoot false).
            childViews.add(mLayoutInflater.inflate(R.layout.layout_default_list, vp, false));
            RecyclerView rv = (RecyclerView) childViews.get(i).findViewById(R.id.rv);
            AgentListRcvAdapter adapter = new AgentListRcvAdapter(this);
            adapters.add(adapter);
            LinearLayoutManager manager = new CustomLinearLayoutManager(this);
            rv.setLayoutManager(manager);
            rv.setAdapter(adapter);
            pageList.add(1);
            springViews.add((SpringView) childViews.get(i).findViewById(R.id.springview));
        }


        // The pager adapter must exist before initChild, which sets it on the ViewPager.
        adapter = new HomePagerAdapter(childViews);
        initChild();
        initSpring();
        // Sends one first-page request per tab. Responses can arrive in any order, because each
        // one carries its own tab index.
        for (int i = 0; i < titles.length; i++) {
            CallHttpManager.setIsNewServer(true);
            mPresenter.query(pageList.get(i), cityCode, "", id, types[i]);
        }
    }

    private void initChild() {
        for (int i = 0; i < titles.length; i++) {
            tabLayout.addTab(tabLayout.newTab().setText(getString(titles[i])));
        }
        vp.setAdapter(adapter);
        // setupWithViewPager rebuilds the tabs from the pager adapter, so the labels are set again
        // on the new tabs.
        tabLayout.setupWithViewPager(vp);
        for (int i = 0; i < titles.length; i++) {
            tabLayout.getTabAt(i).setText(getString(titles[i]));
        }
        // With four titles this takes the fixed branch, and the tabs share the width evenly.
        if (titles.length > 5) {
            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        } else {
            tabLayout.setTabMode(TabLayout.MODE_FIXED);
            tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        }
    }

    private void initSpring() {
        for (int i = 0; i < springViews.size(); i++) {
            SpringView springView = springViews.get(i);
            springView.setType(SpringView.Type.FOLLOW);
            // Each listener keeps its tab index, so refresh and load-more touch only that tab's
            // state.
            springView.setListener(new SpringFresh(i));
            springView.setHeader(new AliHeader(mContext, true));
            springView.setFooter(new AliFooter(mContext, true));
        }

    }


    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onLoadListSuccess(List<AgentListBean> data, int type) {
        // The type index selects the tab; for example, type 2 stops the third page's spinner and
        // updates adapters.get(2).
        springViews.get(type).onFinishFreshAndLoad();
        loadingMore[type] = false;
        AgentListRcvAdapter adapter = adapters.get(type);
        // Page 1 means a fresh load, so the rows replace the list; later pages append to it.
        if (pageList.get(type) == 1) {
            adapter.setNewData(data);
        } else {
            adapter.addData(data);
        }
        // The counter moves forward only when rows arrived, so after an empty page the next
        // load-more asks for the same page again.
        if (data != null && data.size() > 0) {
            pageList.set(type, pageList.get(type) + 1);
        }
        // A full page of 15 (the presenter's page size) means more rows may follow, so the loading
        // footer stays; fewer rows switch to the no-more-data footer. For example, 15 rows on page
        // 1 make the page 2 and keep AliFooter, while 7 rows advance the page and show
        // NoMoreDataFooter.
        if (data != null && data.size() == 15) {
            springViews.get(type).setFooter(new AliFooter(mContext, true));
        } else {
            springViews.get(type).setFooter(new NoMoreDataFooter(mContext));
        }
    }

    class SpringFresh implements SpringView.OnFreshListener {
        int position;

        public SpringFresh(int position) {
            this.position = position;
        }

        @Override
        public void onRefresh() {
            // Refresh resets the tab to page 1 and clears its guard, so the response replaces the
            // rows instead of appending.
            pageList.set(position, 1);
            loadingMore[position] = false;
            requestData();
        }

        @Override
        public void onLoadMore() {
            // The request is skipped while one is pending for this tab, and the spinner is stopped
            // in both cases.
            if (!loadingMore[position]) {
                loadingMore[position] = true;
                requestData();
            }
            springViews.get(position).onFinishFreshAndLoad();
        }

        public void requestData() {
            // Sets the shared server flag before each query, as initView does.
            CallHttpManager.setIsNewServer(true);
            mPresenter.query(pageList.get(position), cityCode, "", id, types[position]);
        }
    }


}
