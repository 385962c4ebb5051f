/*
 * Shows a customer's follow-up records in four tabbed lists, one for each tag F, L, V and O; each
 * list is a pull-to-refresh RecyclerView page inside a ViewPager. initView builds the pages, tabs
 * and refresh listeners, then asks the presenter for the first page of every tab. Replies come
 * back through onLoadListSuccess with a tab index. All per-tab lists share that index, so position
 * i always means the same tab. Each tab pages by a page number and a server-returned year, and
 * refresh resets both.
 */
package com.galrotro.cmpcapp.customer.detail;

import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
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
import com.galrotro.cmpcapp.bean.CustomerFollowListBean;
import com.galrotro.cmpcapp.home.HomePagerAdapter;
import com.galrotro.cmpcapp.ui.activity.BaseActivity;
import com.galrotro.cmpcapp.ui.weight.CustomLinearLayoutManager;
import com.liaoinstan.springview.container.AliFooter;
import com.liaoinstan.springview.container.AliHeader;
import com.liaoinstan.springview.container.NoMoreDataFooter;
import com.liaoinstan.springview.widget.SpringView;

import java.util.ArrayList;
import java.util.List;

public class CustomerFollowListActivity extends BaseActivity implements CustomerFollowListContact.View {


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
    private CustomerFollowListPresenter mPresenter;
    private LayoutInflater mLayoutInflater;
    /**
     * Tab order here must match types and the presenter's tag-to-index switch. The array's length
     * sets how many pages are built.
     */
    private int[] titles = {R.string.customer_record_follower
            , R.string.customer_record_look
            , R.string.customer_record_view
            , R.string.customer_record_other};
    private List<View> childViews = new ArrayList<>();
    private HomePagerAdapter adapter;
    /**
     * Next page number to request for each tab. It starts at 1 and advances only when a load
     * returns rows.
     */
    private ArrayList<Integer> pageList = new ArrayList<>() ;
    private ArrayList<CustomerFollowListRcvAdapter> adapters =    new ArrayList<>() ;
    private ArrayList<SpringView> springViews = new ArrayList<>() ;
    /**
     * Server tag for each tab index. The presenter maps the tag back to this same index when the
     * reply arrives.
     */
    private  String[] types ={"F","L","V","O"} ;
    /**
     * Year cursor for each tab. Null means load from the top; otherwise it holds the backYear of
     * the last reply, which the next load-more sends.
     */
    private ArrayList<String> years = new ArrayList<>() ;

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
        tvTitle.setText("跟进记录");
        mPresenter = new CustomerFollowListPresenter(this, this);
        mLayoutInflater = LayoutInflater.from(this);

        for (int i = 0; i < titles.length; i++) {
            // Inflating with vp only supplies layout params; the page is not attached here but
            // handed to the pager adapter below.
            childViews.add(mLayoutInflater.inflate(R.layout.layout_default_list, vp, false));
            childViews.get(i).findViewById(R.id.sv).setBackgroundColor(ContextCompat.getColor(this,R.color.line_color));
            RecyclerView recyclerView = (RecyclerView) childViews.get(i).findViewById(R.id.rv);
            CustomerFollowListRcvAdapter customerListRcvAdapter = new CustomerFollowListRcvAdapter(this);
            adapters.add(customerListRcvAdapter) ;
            LinearLayoutManager manager = new CustomLinearLayoutManager(this);
            recyclerView.setLayoutManager(manager);
            recyclerView.setAdapter(customerListRcvAdapter);
            pageList.add(1) ;
            springViews.add((SpringView) childViews.get(i).findViewById(R.id.springview)) ;
            // Seeding null and 1 gives every per-tab list an entry at i, so later set(i, …) calls
            // stay in range.
            years.add(null) ;
        }
        adapter = new HomePagerAdapter(childViews);
        initChild();
        initSpring();
        // This loop runs last because replies index into the presenter, adapters, spring views and
        // child views, which all exist by now.
        for (int i = 0; i < titles.length; i++) {
            refreshList(i);
        }

    }


    private void initChild() {

        for (int i = 0; i < titles.length; i++) {
            tabLayout.addTab(tabLayout.newTab().setText(getString(titles[i])));
        }

        vp.setAdapter(adapter);
        // 必须放在view pager初始化之后
        tabLayout.setupWithViewPager(vp);
        // 重新设置标签标题
        for (int i = 0; i < titles.length; i++) {
            tabLayout.getTabAt(i).setText(getString(titles[i]));
        }
        // 标签多于5个设为scrollable模式，否则设为fixed模式
        if (titles.length > 5) {
            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        } else {
            tabLayout.setTabMode(TabLayout.MODE_FIXED);
            tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        }
    }

    private void initSpring() {

        for (int i = 0; i <springViews.size() ; i++) {
            SpringView springView = springViews.get(i);
            springView.setType(SpringView.Type.FOLLOW);
            // Each listener keeps its own tab index, so pull-to-refresh and load-more on one page
            // touch only that tab.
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
    public void onLoadListSuccess(List<CustomerFollowListBean> list, int type, String year, String backYear, int currentPage) {
        springViews.get(type).onFinishFreshAndLoad();
        CustomerFollowListRcvAdapter adapter = adapters.get(type);
        years.set(type,backYear) ;
        // year is the value this request sent. Null marks a refresh, so the rows replace the list;
        // otherwise they are appended. For example, a refresh sends null and stores the reply's
        // backYear; the next load-more then sends that year and appends its rows.
        if (year ==null){
            adapter.setNewData(list);
        }else {
            adapter.addData(list);
        }
        // This uses the page number the server reports, not the one requested. A reply for page 1
        // with rows sets the next page to 2; an empty or null reply leaves the page unchanged.
        if (list != null && list.size() > 0) {
            pageList.set(type, currentPage + 1);
        }
        // A full page of 15 rows, the size the presenter asks for, keeps the loading footer. Fewer
        // rows, or null, switches to the no-more-data footer.
        if(list!= null &&  list.size() == 15){
            springViews.get(type).setFooter(new AliFooter(mContext, true));
        }else {
            springViews.get(type).setFooter(new NoMoreDataFooter(mContext));
        }

        // The check uses the adapter's total, so an empty load-more after earlier rows keeps the
        // list visible.
        if (adapter.getData().size() == 0) {
            childViews.get(type).findViewById(R.id.empty).setVisibility(View.VISIBLE);
            ((TextView) childViews.get(type).findViewById(R.id.tv_empty)).setText("暂无数据");
        } else{
            childViews.get(type).findViewById(R.id.empty).setVisibility(View.GONE);
        }
    }
    private void refreshList(int position) {
        loadList(position,true) ;
    }

    private void loadMoreList(int position) {
        loadList(position,false) ;
    }

    /**
     * Refresh resets this tab's year and page before the request, so it asks for page 1 from the
     * top.
     */
    private void loadList(int position, boolean isReFresh) {
        if (isReFresh){
            years.set(position,null) ;
            pageList.set(position,1) ;
        }
        mPresenter.customerFollowList(pageList.get(position),cityCode,"",id,types[position],years.get(position)) ;
    }




    class SpringFresh implements SpringView.OnFreshListener{
        int position ;
        public  SpringFresh(int  position){
            this.position =position ;
        }
        @Override
        public void onRefresh() {
            pageList.set(position,1) ;
            requestData() ;
        }

        @Override
        public void onLoadMore() {
            loadMoreList(position) ;
        }
        public void requestData(){
            refreshList(position);
        }
    }
}
