/*
 * Shows three customer lists, one per tab of a view pager. Each tab owns a recycler adapter, a
 * pull-to-refresh SpringView, a page counter and a first-load flag, all held in parallel lists
 * indexed by tab position. Every load goes through loadList to the presenter, which answers with
 * onLoadListSuccess or onLoadListFailure for the same tab index. Each request carries the current
 * search key and the ConditionBean stored under this screen's type tag. Bus ids 22, 25, 39 and 67
 * are registered in onActivityCreated, dispatched through call and unregistered in onDestroy.
 */
package com.galrotro.cmpcapp.customer;

import android.os.Bundle;
import android.os.Message;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.app.annotation.javassist.Bus;
import com.lanlaza.TRouter;
import com.base.event.Event;
import com.base.event.OkBus;
import com.galrotro.cmpcapp.App;
import com.galrotro.cmpcapp.R;
import com.galrotro.cmpcapp.bean.ConditionBean;
import com.galrotro.cmpcapp.bean.CustomerListBean;
import com.galrotro.cmpcapp.bean.DataExtra;
import com.galrotro.cmpcapp.home.HomePagerAdapter;
import com.galrotro.cmpcapp.ui.fragment.BaseFragment;
import com.galrotro.cmpcapp.ui.weight.CustomLinearLayoutManager;
import com.galrotro.cmpcapp.utils.TabLayoutUtils;
import com.galrotro.cmpcapp.utils.ViewUtil;
import com.galrotro.template.utils.SPUtils;
import com.galrotro.template.utils.TextUtils;
import com.liaoinstan.springview.container.AliFooter;
import com.liaoinstan.springview.container.AliHeader;
import com.liaoinstan.springview.container.NoMoreDataFooter;
import com.liaoinstan.springview.widget.SpringView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CustomerFragment extends BaseFragment implements CustomerContact.View, Event {


    @Bind(R.id.iv_search)
    ImageView ivSearch;
    @Bind(R.id.tab_layout)
    TabLayout tabLayout;
    @Bind(R.id.vp)
    ViewPager vp;
    @Bind(R.id.ll_search)
    LinearLayout llSearch;
    @Bind(R.id.rl_sort)
    RelativeLayout rlSort;
    @Bind(R.id.rl_screen)
    RelativeLayout rlScreen;
    @Bind(R.id.tv)
    TextView tv;
    @Bind(R.id.iv_deleted)
    View ivDeleted;
    @Bind(R.id.ll)
    View ll;
    private CustomerPresenter mPresenter;
    /**
     * titles fixes the tab count. initView adds one entry per title to childViews, adapters,
     * pageList, springViews, searchKeyList and isFirstLoad, and typeList has one per title, so
     * index i means the same tab in all of them.
     */
    private int[] titles = new int[]{R.string.customer_my, R.string.customer_public, R.string.customer_change};
    private HomePagerAdapter adapter;
    /**
     * typeList[i] is the list type sent to the presenter for tab i.
     */
    private String[] typeList = new String[]{"PRIVATE", "PUBLIC", "REFERRAL"};
    private List<View> childViews = new ArrayList<>();
    private LayoutInflater mLayoutInflater;
    /**
     * Holds the next page to request for each tab; a refresh resets it to 1.
     */
    private ArrayList<Integer> pageList = new ArrayList<>();
    private ArrayList<CustomerListRcvAdapter> adapters = new ArrayList<>();
    private ArrayList<SpringView> springViews = new ArrayList<>();
    @Bind(R.id.iv_add)
    ImageView ivAdd;
    private ArrayList<String> searchKeyList = new ArrayList<>();
    /**
     * True for tabs not yet loaded; onPageSelected loads a tab only while its flag is true.
     */
    private ArrayList<Boolean> isFirstLoad = new ArrayList<>();
    /**
     * The active search text, sent with every list request. An empty string means no search, which
     * onLoadListSuccess relies on when it matches replies.
     */
    private String key = "";
    /**
     * This screen's tag: the key for the stored ConditionBean and the value passed to the search,
     * sort and screen routes.
     */
    private String type = "CustomerFragment";


    @Override
    protected void processLogic(Bundle savedInstanceState) {
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        try {
            // The presenter is created first because refreshList(0) below sends its request
            // through it.
            mPresenter = new CustomerPresenter(getActivity(), this);
            setContentView(R.layout.fragment_customer);
            mLayoutInflater = LayoutInflater.from(getActivity());
            // For each tab this inflates a list page, attaches a new adapter to its RecyclerView,
            // and seeds page 1, the SpringView and an empty search key, so every parallel list
            // gains its entry at the same index.
            for (int i = 0; i < titles.length; i++) {
                childViews.add(mLayoutInflater.inflate(R.layout.layout_default_list, vp, false));
                RecyclerView rv = (RecyclerView) childViews.get(i).findViewById(R.id.rv);
                CustomerListRcvAdapter adapter = new CustomerListRcvAdapter(getActivity());
                adapters.add(adapter);
                rv.setLayoutManager(new CustomLinearLayoutManager(getActivity()));
                rv.setAdapter(adapter);
                pageList.add(1);
                springViews.add((SpringView) childViews.get(i).findViewById(R.id.springview));
                searchKeyList.add("");
            }
            // The pager adapter is built from the finished childViews, and initChild needs it
            // before it attaches the pager.
            adapter = new HomePagerAdapter(childViews);
            initChild();
            initSpring();
            // Stores a newly constructed ConditionBean under the type tag, so the first loads read
            // it instead of a condition left from before.
            SPUtils.putCondition(App.getInstance(),type, new ConditionBean());
            for (int i = 0; i < titles.length; i++) {
                isFirstLoad.add(true);
            }
            // Tab 0 loads at once with its rl_refresh overlay shown. Its first-load flag is
            // cleared so that selecting it later does not load it again.
            refreshList(0);
            childViews.get(0).findViewById(R.id.rl_refresh).setVisibility(View.VISIBLE);
            isFirstLoad.set(0, false);
            vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Shows the hint when no search key is set, otherwise the key.
                    tv.setText(TextUtils.isEmpty(key) ? getString(R.string.customer_search_hint) : key);
                    // Only the first selection of a tab triggers a load; later switches keep the
                    // list it already has.
                    if (isFirstLoad.get(position)) {
                        childViews.get(position).findViewById(R.id.rl_refresh).setVisibility(View.VISIBLE);
                        isFirstLoad.set(position, false);
                        refreshList(position);
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            tv.addTextChangedListener(new MyTextWatcher() {

                @Override
                public void afterTextChanged(Editable s) {
                    // The clear button is hidden exactly when the text equals the search hint, so
                    // any shown key makes it visible.
                    ivDeleted.setVisibility(getString(R.string.customer_search_hint).equals(tv.getText().toString()) ? View.GONE : View.VISIBLE);
                }
            });
        } catch (Exception e) {
            // A failure during setup is only printed, and the fragment goes on with whatever was
            // built before it.
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ViewUtil.setViewBgColor(getActivity(), ll, R.color.item_home_head_text);
    }

    private void initChild() {
        for (int i = 0; i < titles.length; i++) {
            tabLayout.addTab(tabLayout.newTab().setText(getString(titles[i])));
        }
        vp.setAdapter(adapter);
        tabLayout.setupWithViewPager(vp);
        // setupWithViewPager replaces the tabs with ones built from the pager adapter, so the
        // titles are applied again here.
        for (int i = 0; i < titles.length; i++) {//设置tab文字
            (tabLayout.getTabAt(i)).setText(getString(titles[i]));
        }
        // With three titles this takes the fixed branch, so the tabs share the width equally.
        if (titles.length > 5) {
            //设置滚动模式
            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        } else {
            //设置填充模式
            tabLayout.setTabMode(TabLayout.MODE_FIXED);
            tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        }
    }

    private void initSpring() {
        for (int i = 0; i < springViews.size(); i++) {
            SpringView springView = springViews.get(i);
            springView.setType(SpringView.Type.FOLLOW);
            // Each SpringFresh keeps its own tab index, so pull-down refreshes and pull-up loads
            // the next page of that tab only.
            springView.setListener(new SpringFresh(i));
            springView.setHeader(new AliHeader(mContext, true));
            springView.setFooter(new AliFooter(mContext, true));
        }
    }


    @OnClick({R.id.iv_search, R.id.iv_add, R.id.tv, R.id.iv_deleted, R.id.rl_sort, R.id.rl_screen})
    public void onViewClicked(View view) {
        // For search, sort and screen, the DataExtra carries this screen's type tag to the routed
        // screen.
        HashMap<String, Object> map = new HashMap<>();
        DataExtra dataExtra = new DataExtra(map);
        switch (view.getId()) {
            // The search icon and the search text both open the search screen.
            case R.id.iv_search:
            case R.id.tv:
                dataExtra.add("type", type);
                TRouter.go("customer_search", dataExtra.build());
                break;
            // Clearing resets the text to the hint and key to empty, then reloads all three tabs
            // from page 1 with their overlays shown.
            case R.id.iv_deleted:
                tv.setText(getString(R.string.customer_search_hint));
                key = "";
                for (int i = 0; i < titles.length; i++) {
                    childViews.get(i).findViewById(R.id.rl_refresh).setVisibility(View.VISIBLE);
                    refreshList(i);
                }
                break;
            case R.id.iv_add:
                TRouter.go("customer_add");
                break;
            case R.id.rl_sort:
                dataExtra.add("type", type);
                TRouter.go("customer_sort", dataExtra.build());
                break;
            case R.id.rl_screen:
                dataExtra.add("type", type);
                TRouter.go("customer_screen", dataExtra.build());
                break;
        }
    }

    @Override
    public void onLoadListSuccess(List<CustomerListBean> list, int type, int currentPage, boolean hasKey) {
        // The reply is applied only if it matches the current search state. hasKey true needs a
        // non-empty key and false needs an empty one, so a reply whose search state no longer
        // matches is ignored.
        if (hasKey ? !TextUtils.isEmpty(key) : TextUtils.isEmpty(key)) {
            childViews.get(type).findViewById(R.id.rl_refresh).setVisibility(View.GONE);
            springViews.get(type).onFinishFreshAndLoad();
            CustomerListRcvAdapter adapter = adapters.get(type);
            Log.e(TAG, "onLoadListSuccess: type-->" + type);
            Log.e(TAG, "onLoadListSuccess: list.size-->" + list.size());
            // Each item is stamped with its tab index, which the row adapter maps back to a list
            // type when the row is tapped.
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setType(type);
            }
            // Page 1 replaces the tab's list and later pages are appended to it.
            if (currentPage == 1) {
                adapter.setNewData(list);
            } else {
                adapter.addData(list);
            }
            // The counter advances only when data came back: page 2 with 15 items sets it to 3. An
            // empty page leaves it, so the next load asks for the same page.
            if(list.size()>0) pageList.set(type, currentPage + 1);
            // A full page of 15 keeps the load-more footer. A shorter page is treated as the last
            // one and gets NoMoreDataFooter.
            if(list.size()==15){
                springViews.get(type).setFooter(new AliFooter(mContext, true));
            }else{
                springViews.get(type).setFooter(new NoMoreDataFooter(mContext));
            }
            // The empty view follows the adapter's whole data rather than this page, so an empty
            // later page does not cover items already loaded.
            if(adapter.getData().size()==0){
                childViews.get(type).findViewById(R.id.empty).setVisibility(View.VISIBLE);
                ((TextView)childViews.get(type).findViewById(R.id.tv_empty)).setText("暂无数据");
            }else{
                childViews.get(type).findViewById(R.id.empty).setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onLoadListFailure(int type) {
        // Stops the spinner and uncovers the tab. The page counter is unchanged, so a retry
        // requests the same page.
        childViews.get(type).findViewById(R.id.rl_refresh).setVisibility(View.GONE);
        springViews.get(type).onFinishFreshAndLoad();
    }

    @Bus(22)
    public void onScreenChoose() {
        // Reloads every tab only while the fragment is shown; while it is hidden this event does
        // nothing.
        if (!isHidden()) {
            for (int i = 0; i < titles.length; i++) {
                childViews.get(i).findViewById(R.id.rl_refresh).setVisibility(View.VISIBLE);
                refreshList(i);
            }
        }
    }

    @Bus(25)
    public void upDateCustomer() {
        // Reloads only the tab the pager currently shows.
        int position = vp.getCurrentItem();
        refreshList(position);
    }

    @Bus(39)
    public void upDateMyCustomer() {
        // Reloads the private tab (index 0), where an added customer belongs.
        refreshList(0);
    }

    @Bus(67)
    public void onSearchChange(String searchKey) {
        Log.e(TAG, "onSearchChange: " + (searchKey + "\nisHidden()  " + isHidden()));
        Log.e(TAG, "onSearchChange: " + searchKey);
        int position = vp.getCurrentItem();
        // The key is stored before reloading because loadList sends it and onLoadListSuccess
        // checks each reply against it.
        key = searchKey;
        for (int i = 0; i < titles.length; i++) {
            childViews.get(i).findViewById(R.id.rl_refresh).setVisibility(View.VISIBLE);
            refreshList(i);
        }
        tv.setText(searchKey);
    }

    /**
     * Pull listener bound to one tab index.
     */
    class SpringFresh implements SpringView.OnFreshListener {
        int position;

        private SpringFresh(int position) {
            this.position = position;
        }

        @Override
        public void onRefresh() {
            refreshList(position);
        }

        @Override
        public void onLoadMore() {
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
        // A refresh restarts the tab at page 1, while load-more asks for the page stored by the
        // last load that returned data.
        if (isReFresh) {
            pageList.set(position, 1);
        }
        // The stored ConditionBean is read again on each request, so a condition saved under the
        // type tag applies from the next load.
        mPresenter.customerListNew(pageList.get(position), position, typeList[position], (ConditionBean) SPUtils.getCondition(App.getInstance(),type),key);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Posting defers the indicator setup to the view's message queue, after the current
        // start-up work.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                //设置Indicator
                TabLayoutUtils.setIndicator(tabLayout, 30, 30);
            }
        });
    }

    /**
     * Does the same as onSearchChange, and also records the key for the current tab in
     * searchKeyList.
     */
    public void searchChange(String key) {
        int position = vp.getCurrentItem();
        this.key = key;
        searchKeyList.set(position, key);
        tv.setText(key);
        for (int i = 0; i < titles.length; i++) {
            childViews.get(i).findViewById(R.id.rl_refresh).setVisibility(View.VISIBLE);
            refreshList(i);
        }

        for (int i = 0; i < searchKeyList.size(); i++) {
            Log.e(TAG, "searchChange: " + searchKeyList.get(i));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the saved search text and unregisters the four bus ids that onActivityCreated
        // registered.
        SPUtils.put(App.getInstance(), "customerFragment_search", "");
        OkBus.getInstance().unRegister(22);
        OkBus.getInstance().unRegister(25);
        OkBus.getInstance().unRegister(39);
        OkBus.getInstance().unRegister(67);
    }

    @Override
    public void call(Message msg) {
        // Routes bus messages by id to the matching handlers. For 67 the message object must be
        // the search String.
        switch (msg.what) {
            case 22:
                onScreenChoose();
                break;
            case 25:
                upDateCustomer();
                break;
            case 39:
                upDateMyCustomer();
                break;
            case 67:
                onSearchChange((String) msg.obj);
                break;

        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registration happens here, after the views exist, because every handler touches the
        // pager or the tab views.
        OkBus.getInstance().register(22, this, -1);
        OkBus.getInstance().register(25, this, -1);
        OkBus.getInstance().register(39, this, -1);
        OkBus.getInstance().register(67, this, -1);
    }


}
