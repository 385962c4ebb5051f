/*
 * Shows a room listing's follow records in five tabs, one pull-to-refresh list per follow sort.
 * initView inflates a page per tab, each with its own adapter, page counter and SpringView, all
 * kept in parallel lists indexed by tab position. It then asks the presenter for page 1 of every
 * sort. The presenter answers through onLoadListSuccess with the tab index, which picks the list,
 * adapter and counter to update.
 */
package com.galrotro.cmpcapp.housing.detail;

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
import com.galrotro.cmpcapp.bean.HouseFollowListBean;
import com.galrotro.cmpcapp.home.HomePagerAdapter;
import com.galrotro.cmpcapp.ui.activity.BaseActivity;
import com.galrotro.cmpcapp.ui.weight.CustomLinearLayoutManager;
import com.liaoinstan.springview.container.AliFooter;
import com.liaoinstan.springview.container.AliHeader;
import com.liaoinstan.springview.container.NoMoreDataFooter;
import com.liaoinstan.springview.widget.SpringView;

import java.util.ArrayList;
import java.util.List;

public class HouseFollowListActivity extends BaseActivity implements HouseFollowListContact.View {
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

    private HomePagerAdapter adapter;
    private LayoutInflater mLayoutInflater;

    /**
     * Tab labels; their order must match types and the presenter's sort-to-index mapping.
     */
    private int[] titles = new int[]{
            R.string.house_record_follower,
            R.string.house_record_look,
            R.string.house_record_key,
            R.string.house_record_newagent,
            R.string.house_record_other,
    };
    private List<View> childViews = new ArrayList<>();

    /**
     * Next page to request for each tab, starting at 1.
     */
    private ArrayList<Integer> pageList = new ArrayList<>();
    private ArrayList<HouseFollowListRcvAdapter> adapters = new ArrayList<>();
    private ArrayList<SpringView> springViews = new ArrayList<>();
    private HouseFollowListPresenter mPresenter;
    @Extra("Data_s")
    public String cityCode;
    @Extra("Id")
    public String id;
    /**
     * Sort codes sent to the server, aligned index by index with titles; for example, tab 2
     * requests "KEYGET".
     */
    private String[] types = new String[]{"HOUSEFOLLOW", "LOOK", "KEYGET", "NEWAGENT", "OTHER"};

    @Override
    public int getLayoutId() {
        return R.layout.activity_house_floolw_list;
    }

    @Override
    public void initView() {
        mPresenter = new HouseFollowListPresenter(this, this);
        mLayoutInflater = LayoutInflater.from(this);
        for (int i = 0; i < titles.length; i++) {
            // Inflated against vp for its layout params, without being attached to it.
            childViews.add(mLayoutInflater.inflate(R.layout.layout_default_list, vp, false));
            RecyclerView rv = (RecyclerView) childViews.get(i).findViewById(R.id.rv);
            HouseFollowListRcvAdapter adapter = new HouseFollowListRcvAdapter(this);
            adapters.add(adapter);
            LinearLayoutManager manager = new CustomLinearLayoutManager(this);
            rv.setLayoutManager(manager);
            rv.setAdapter(adapter);
            pageList.add(1);
            springViews.add((SpringView) childViews.get(i).findViewById(R.id.springview));
        }
        adapter = new HomePagerAdapter(childViews);
        initChild();
        initSpring();
        for (int i = 0; i < titles.length; i++) {
            // Five requests go out at once, one per sort, so replies may arrive in any order; the
            // type in each reply keeps them apart.
            mPresenter.roomfollowList(pageList.get(i), cityCode, "", id, types[i]);
        }
    }

    private void initChild() {
        for (int i = 0; i < titles.length; i++) {
            tabLayout.addTab(tabLayout.newTab().setText(getString(titles[i])));
        }
        vp.setAdapter(adapter);
        // setupWithViewPager rebuilds the tabs from the pager adapter, so the labels are set again
        // afterwards.
        tabLayout.setupWithViewPager(vp);
        for (int i = 0; i < titles.length; i++) {
            tabLayout.getTabAt(i).setText(getString(titles[i]));
        }
        // With five titles this takes the fixed branch, so the tabs share the width evenly.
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
            springView.setListener(new SpringFresh(i));
            springView.setHeader(new AliHeader(mContext, true));
            springView.setFooter(new AliFooter(mContext, true));
        }
    }

    /**
     * Listener bound to one tab's position, so a refresh reloads only that tab.
     */
    class SpringFresh implements SpringView.OnFreshListener {
        int position;

        public SpringFresh(int position) {
            this.position = position;
        }


        @Override
        public void onRefresh() {
            pageList.set(position, 1);
            requestData();
        }

        @Override
        public void onLoadMore() {
            // Load-more only ends the spinner; no next page is requested here.
            springViews.get(position).onFinishFreshAndLoad();
        }

        public void requestData() {
            pageList.set(position, 1);
            mPresenter.roomfollowList(pageList.get(position), cityCode, "", id, types[position]);
        }
    }

    /*****************************事件*****************************/

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
    /*****************************展示性内容*****************************/

    @Override
    public void onLoadListSuccess(List<HouseFollowListBean> list, int type) {
        // type is the tab index from the presenter, from 0 for "HOUSEFOLLOW" up to 4 for "OTHER".
        springViews.get(type).onFinishFreshAndLoad();
        HouseFollowListRcvAdapter adapter = adapters.get(type);
        if (list != null && list.size() == 0) {
        }
        // On page 1 the reply replaces the list; otherwise it is appended.
        if (pageList.get(type) == 1) {
            adapter.setNewData(list);
        } else {
            adapter.addData(list);
        }
        // The counter advances only on a non-empty reply. For example, 1 becomes 2 after 15 rows,
        // while an empty reply keeps it at 1.
        if (list != null && list.size() > 0) {
            pageList.set(type, pageList.get(type) + 1);
        }
        // A full page of 15 rows, the size the presenter requests, keeps the load-more footer.
        // Anything fewer, or null, shows NoMoreDataFooter; for example, 7 rows marks the end.
        if (list != null && list.size() == 15) {
            springViews.get(type).setFooter(new AliFooter(mContext, true));
        } else {
            springViews.get(type).setFooter(new NoMoreDataFooter(mContext));
        }
        // The empty view follows all of the adapter's data, not just this reply.
        if (adapter.getData().size() == 0) {
            childViews.get(type).findViewById(R.id.empty).setVisibility(View.VISIBLE);
            ((TextView) childViews.get(type).findViewById(R.id.tv_empty)).setText("暂无数据");
        } else {
            childViews.get(type).findViewById(R.id.empty).setVisibility(View.GONE);
        }
    }
}
