/*
 * Shows an agent's pending viewing bookings for one project in three tabs, one per booking status
 * in typeList. Each tab is a pull-to-refresh, paged list. State for each tab lives in parallel
 * lists indexed by tab position: the page view, adapter, SpringView, next page number and
 * first-load flag. A tab loads on its first selection. Refresh resets its page to 1, and load-more
 * uses the stored page. Results come back through onLoadListSuccess with the tab index. OkBus
 * events 40 (new search keyword) and 81 (refresh all tabs) trigger reloads.
 */
package com.galrotro.cmpcapp.home.agent;

import android.os.Bundle;
import android.os.Message;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.app.annotation.apt.Extra;
import com.app.annotation.javassist.Bus;
import com.lanlaza.TRouter;
import com.base.event.Event;
import com.base.event.OkBus;
import com.galrotro.cmpcapp.App;
import com.galrotro.cmpcapp.R;
import com.galrotro.cmpcapp.bean.AgentListBean;
import com.galrotro.cmpcapp.bean.BookBean;
import com.galrotro.cmpcapp.bean.ConditionBean;
import com.galrotro.cmpcapp.home.HomePagerAdapter;
import com.galrotro.cmpcapp.ui.activity.BaseActivity;
import com.galrotro.cmpcapp.ui.weight.CustomLinearLayoutManager;
import com.galrotro.cmpcapp.utils.TabLayoutUtils;
import com.galrotro.template.utils.SPUtils;
import com.liaoinstan.springview.container.AliFooter;
import com.liaoinstan.springview.container.AliHeader;
import com.liaoinstan.springview.container.NoMoreDataFooter;
import com.liaoinstan.springview.widget.SpringView;

import java.util.ArrayList;
import java.util.List;

/**
 * <Pre>待带看</Pre>
 */
public class AgentToWatchListActivity extends BaseActivity implements AgentToWatchListContact.View, Event {

    @Bind(R.id.v)
    View v;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.iv_search)
    ImageView ivSearch;
    @Bind(R.id.rl_title)
    RelativeLayout rlTitle;
    @Bind(R.id.tab_layout)
    TabLayout tabLayout;
    @Bind(R.id.vp)
    ViewPager vp;

    /**
     * titles and typeList must have the same length and order: index i of both describes one tab.
     * The presenter maps each status back to index 0 to 2 in this same order.
     */
    private int[] titles = {R.string.to_watch_list_s1, R.string.to_watch_list_s2, R.string.to_watch_list_s3};
    private String[] typeList = {"ACCEPTED", "DEAL", "SHOWUP"};//ACCEPTED是认领待提交。DEAL是已提交、已审核待带看和已签约的信息。SHOWUP是带看完的信息

    private List<View> childViews = new ArrayList<>();
    private HomePagerAdapter adapter;

    private ArrayList<Integer> pageList = new ArrayList<>();//页码
    private ArrayList<AgentToWatchListRcvAdapter> adapters = new ArrayList<>();//适配器
    private ArrayList<SpringView> springViews = new ArrayList<>();//分页加载
    private ArrayList<String> searchKeyList = new ArrayList<>();//关键字搜索

    /**
     * Supplies the project id for every query, so loadList needs it to be non-null.
     */
    @Extra("Data_s")
    public AgentListBean agentListBean;//传入的数据

    private AgentToWatchListPresenter mPresenter;
    private LayoutInflater mLayoutInflater;
    /**
     * One keyword shared by all tabs; it stays null, and is sent as null, until a search event
     * arrives.
     */
    private String keyWord;//关键字搜索
    private ArrayList<Boolean> isFirstLoad = new ArrayList<>();//是否首次加载

    @Override
    public int getLayoutId() {
        return R.layout.activity_agent_to_watch_list;
    }

    @Override
    public void initView() {
        // All setup runs inside one try, so an exception stops setup partway and is only printed.
        try {
            mPresenter = new AgentToWatchListPresenter(this, this);
            mLayoutInflater = LayoutInflater.from(this);
            for (int i = 0; i < titles.length; i++) {

                // Inflated without attaching, because the pager adapter adds each page to the
                // ViewPager itself.
                View view = mLayoutInflater.inflate(R.layout.layout_default_list_gray, vp, false);

                childViews.add(view);

                RecyclerView rv = (RecyclerView) childViews.get(i).findViewById(R.id.rv);

                AgentToWatchListRcvAdapter agentToWatchListRcvAdapter = new AgentToWatchListRcvAdapter(AgentToWatchListActivity.this);
                adapters.add(agentToWatchListRcvAdapter);

                rv.setLayoutManager(new CustomLinearLayoutManager(AgentToWatchListActivity.this));

                rv.setAdapter(agentToWatchListRcvAdapter);

                // Each tab's next page starts at 1.
                pageList.add(1);

                SpringView springView = (SpringView) childViews.get(i).findViewById(R.id.springview);
                springViews.add(springView);

                searchKeyList.add("");
            }

            adapter = new HomePagerAdapter(childViews);

            initChild();

            initSpring();

            // Stores a fresh ConditionBean under each status key, which replaces any filter
            // condition saved earlier for that status.
            for (int i = 0; i < titles.length; i++) {
                SPUtils.putCondition(App.getInstance(), typeList[i], new ConditionBean());
                isFirstLoad.add(true);
            }

            // The first tab loads at once and is marked as loaded, so selecting it later does not
            // load it again.
            refreshList(0);
            isFirstLoad.set(0, false);

            vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Only the first visit to a tab loads it; later visits keep the rows already
                    // shown.
                    if (isFirstLoad.get(position)) {
                        isFirstLoad.set(position, false);
                        refreshList(position);
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.iv_back, R.id.iv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_search:
                TRouter.go("Agent_To_Watch_Search");
                break;
            default:

                break;
        }
    }

    private void initChild() {

        for (int i = 0; i < titles.length; i++) {
            tabLayout.addTab(tabLayout.newTab().setText(getString(titles[i])));

        }

        vp.setAdapter(adapter);

        // setupWithViewPager rebuilds the tabs from the pager adapter, so the titles are set again
        // in the loop below.
        tabLayout.setupWithViewPager(vp);

        for (int i = 0; i < titles.length; i++) {
            tabLayout.getTabAt(i).setText(getString(titles[i]));
        }

        // With the three current titles the tabs are fixed and fill the width; more than five
        // would make them scroll.
        if (titles.length > 5) {
            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        } else {
            tabLayout.setTabMode(TabLayout.MODE_FIXED);
            tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        }

    }


    private void initSpring() {

        for (int i = 0; i < springViews.size(); i++) {
            final SpringView springView = springViews.get(i);
            springView.setType(SpringView.Type.FOLLOW);
            // Each tab gets its own listener carrying its index, so pulls on one tab reload only
            // that tab.
            springView.setListener(new SpringFresh(i));
            springView.setHeader(new AliHeader(mContext, true));
            springView.setFooter(new AliFooter(mContext, true));
        }
    }

    @Override
    public void onLoadListSuccess(List<BookBean> list, int type, int currentPage) {
        childViews.get(type).findViewById(R.id.rl_refresh).setVisibility(View.GONE);
        springViews.get(type).onFinishFreshAndLoad();
        AgentToWatchListRcvAdapter adapter = adapters.get(type);
        Log.e(TAG, "onLoadListSuccess: type-->" + type);
        Log.e(TAG, "onLoadListSuccess: list.size-->" + list.size());
        // Each row is stamped with its tab index, so the row adapter can tell which status list it
        // belongs to.
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setType(type);
        }
        // Page 1 replaces the tab's rows; any later page is appended.
        if (currentPage == 1) {
            adapter.setNewData(list);
        } else {
            adapter.addData(list);
        }
        // The page only advances when rows came back. For example, page 2 with 15 rows moves the
        // next page to 3, while an empty page 3 leaves it at 3, so load-more asks for it again.
        if (list.size() > 0) {
            pageList.set(type, (currentPage + 1));
        }
        // 15 matches the page size the presenter requests. A full page keeps the loading footer; a
        // shorter one, such as 7 rows, switches to the no-more-data footer.
        if (list.size() == 15) {
            springViews.get(type).setFooter(new AliFooter(mContext, true));
        } else {
            springViews.get(type).setFooter(new NoMoreDataFooter(mContext));
        }
    }

    @Override
    public void showDialog() {
        // Posted to the UI thread because the presenter may call this from a request callback.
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
     * Forwards pull-down and pull-up on one tab's SpringView to refresh or load more for that tab.
     */
    class SpringFresh implements SpringView.OnFreshListener {
        int position;

        private SpringFresh(int position) {
            this.position = position;
        }

        @Override
        public void onRefresh() {//刷新
            refreshList(position);
        }

        @Override
        public void onLoadMore() {//加载更多
            loadMoreList(position);
        }
    }

    private void refreshList(int position) {
        loadList(position, true);
    }

    private void loadMoreList(int position) {
        loadList(position, false);
    }

    private void loadList(int position, boolean isReFresh) {
        if (isReFresh) {
            pageList.set(position, 1);
        }
        // The spring animation is finished as soon as the request is sent, not when it returns.
        springViews.get(position).onFinishFreshAndLoad();//刷新
        mPresenter.queryBook(keyWord, typeList[position], pageList.get(position), agentListBean.getId());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Posted so the indicator is adjusted on a later pass of the UI thread, after the tabs
        // have been added.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                TabLayoutUtils.setIndicator(tabLayout, 30, 30);
            }
        });
    }

    /**
     * A new keyword reloads only the current tab from page 1; other tabs keep their old results
     * until they are refreshed.
     */
    @Bus(40)
    public void onSearchChange(String searchKey) {
        Log.e(TAG, "onSearchChange: " + searchKey);
        keyWord = searchKey;
        int position = vp.getCurrentItem();
        refreshList(position);//刷新这一页
    }

    @Bus(value = 81)
    public void onRefreshAgentToWatch() {
        // This also loads tabs that have never been visited, but their first-load flags are not
        // cleared, so opening such a tab later loads it again.
        for (int i = 0; i < titles.length; i++) {
            refreshList(i);
        }
    }

    @Override
    public void call(Message msg) {
        switch (msg.what) {
            case 40:
                onSearchChange((String) msg.obj);
                break;
            case 81:
                onRefreshAgentToWatch();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration for both event codes here is paired with unRegister in onDestroy.
        OkBus.getInstance().register(40, this, -1);
        OkBus.getInstance().register(81, this, -1);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        OkBus.getInstance().unRegister(40);
        OkBus.getInstance().unRegister(81);

    }
}
