/*
 * Shows browsing history in three swipeable tabs: today, yesterday and this month. initView first
 * builds a delete popup whose confirmation clears history and reloads every tab. It then inflates
 * one list page per tab and loads it, puts the pages in a ViewPager tied to the TabLayout, and
 * attaches pull-to-refresh listeners. Four parallel lists keep per-tab state by the same index.
 * Every refresh or load-more goes through loadList, which fetches the whole list for that tab and
 * replaces the adapter data.
 */
package com.galrotro.cmpcapp.my.history;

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

import com.galrotro.cmpcapp.R;
import com.galrotro.cmpcapp.bean.RoomListBean;
import com.galrotro.cmpcapp.home.HomePagerAdapter;
import com.galrotro.cmpcapp.housing.HouseListRcvAdapter;
import com.galrotro.cmpcapp.ui.activity.BaseActivity;
import com.galrotro.cmpcapp.ui.dialog.DeletedHistoryPop;
import com.galrotro.cmpcapp.ui.weight.CustomLinearLayoutManager;
import com.galrotro.cmpcapp.utils.BrowseHistoryUtil;
import com.liaoinstan.springview.container.AliFooter;
import com.liaoinstan.springview.container.AliHeader;
import com.liaoinstan.springview.widget.SpringView;

import java.util.ArrayList;
import java.util.List;

public class BrowseHistoryActivity extends BaseActivity {
    @Bind(R.id.v)
    View v;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.iv_deleted)
    ImageView ivDeleted;
    @Bind(R.id.rl_title)
    RelativeLayout rlTitle;
    @Bind(R.id.tab_layout)
    TabLayout tabLayout;
    @Bind(R.id.vp)
    ViewPager vp;

    /**
     * Tab order is fixed: index 0 is today, 1 yesterday and 2 this month. loadList relies on
     * exactly these indices to pick its data source.
     */
    private int[] titles = {R.string.history_time_today, R.string.history_time_yesterday, R.string.history_time_month};
    private HomePagerAdapter adapter;
    private DeletedHistoryPop deletedHistoryPop;
    private LayoutInflater mLayoutInflater;
    /**
     * childViews, pageList, adapters and springViews are filled together in initView. One index
     * therefore names the page, its adapter, its page counter and its pull-to-refresh container
     * for the same tab.
     */
    private List<View> childViews = new ArrayList<>();
    private ArrayList<Integer> pageList = new ArrayList<>();
    private ArrayList<HouseListRcvAdapter> adapters = new ArrayList<>();
    private ArrayList<SpringView> springViews = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_browse_history;
    }

    @Override
    public void initView() {
        //删除浏览记录
        deletedHistoryPop = new DeletedHistoryPop(this);
        deletedHistoryPop.setCallBack(new DeletedHistoryPop.DismissCallBack() {
            @Override
            public void dismissCallBack(boolean isDelete) {
                // Only a confirmed delete clears storage. Afterwards every tab is reloaded so all
                // three pages reflect the deletion.
                if (isDelete) {
                    BrowseHistoryUtil.deletedHistory();
                    for (int i = 0; i < titles.length; i++) {
                        refreshList(i);
                    }

                }
            }
        });
        //初始化ViewPager
        mLayoutInflater = LayoutInflater.from(this);
        for (int i = 0; i < titles.length; i++) {
            // Each page takes the pager's layout params but is not attached to it here; the pager
            // adapter receives the pages through childViews.
            childViews.add(mLayoutInflater.inflate(R.layout.layout_default_list, vp, false));
            RecyclerView rv = (RecyclerView) childViews.get(i).findViewById(R.id.rv);
            HouseListRcvAdapter adapter = new HouseListRcvAdapter(this);
            adapters.add(adapter);
            LinearLayoutManager manager = new CustomLinearLayoutManager(this);
            rv.setLayoutManager(manager);
            rv.setAdapter(adapter);
            pageList.add(1);
            springViews.add((SpringView) childViews.get(i).findViewById(R.id.springview));
            // The spring view for this index must already be in springViews, because loadList
            // calls springViews.get(position) first. Moving this call above the add would throw
            // IndexOutOfBoundsException.
            refreshList(i);
        }
        adapter = new HomePagerAdapter(childViews);
        initChild();
        //初始化SpringView
        initSpring();
    }

    private void initChild() {
        for (int i = 0; i < titles.length; i++) {
            tabLayout.addTab(tabLayout.newTab().setText(getString(titles[i])));
        }
        vp.setAdapter(adapter);
        // setupWithViewPager rebuilds the tabs from the pager adapter, which is why the labels are
        // set again afterwards. getTabAt(i) returns null if the pager supplies fewer pages than
        // there are titles.
        tabLayout.setupWithViewPager(vp);
        //绑定ViewPager后重新设置标签文字
        for (int i = 0; i < titles.length; i++) {
            tabLayout.getTabAt(i).setText(getString(titles[i]));
        }

        // With the three titles here the fixed branch runs, so the tabs split the width evenly.
        // Only more than five titles switch to scrolling.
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
            // Each listener keeps its own tab index, so a pull on one page reloads only that
            // page's list.
            springView.setListener(new SpringFresh(i));
            springView.setHeader(new AliHeader(mContext, true));
            springView.setFooter(new AliFooter(mContext, true));
        }
    }

    /**
     * 刷新列表
     */
    private void refreshList(int position) {
        loadList(position, true);
    }

    /**
     * 加载更多
     */
    private void loadMoreList(int position) {
        loadList(position, false);
    }

    /**
     * The history calls return their lists directly, so the header and footer animation is stopped
     * at once. The empty view is shown first and then set from the final list size.
     */
    private void loadList(int position, boolean isReFresh) {
        springViews.get(position).onFinishFreshAndLoad();
        if (isReFresh) {
            // Only a refresh resets the page counter. Load more leaves it unchanged but still
            // replaces the adapter data with the full list for the tab.
            pageList.set(position, 1);
        }

        childViews.get(position).findViewById(R.id.empty).setVisibility(View.VISIBLE);

        ArrayList<RoomListBean> list = new ArrayList<>();

        if (position == 0) {//今日浏览
            list = BrowseHistoryUtil.getBrowseTodayHistory();
            // A null result becomes an empty list, so the size check below never sees null.
            if (list == null) {
                list = new ArrayList<>();
            }
            adapters.get(0).setNewData(list);
        } else if (position == 1) {
            list = BrowseHistoryUtil.getBrowseYesterdayHistory();
            if (list == null) {
                list = new ArrayList<>();
            }
            adapters.get(1).setNewData(list);
        } else if (position == 2) {
            list = BrowseHistoryUtil.getBrowseMonthHistory();
            if (list == null) {
                list = new ArrayList<>();
            }
            adapters.get(2).setNewData(list);
        }

        // Example: if yesterday's source returns 0 items, tab 1 shows its empty view; if it
        // returns 4 items, the empty view is hidden.
        childViews.get(position).findViewById(R.id.empty).setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
    }

    class SpringFresh implements SpringView.OnFreshListener {

        int position;

        public SpringFresh(int position) {
            this.position = position;
        }

        @Override
        public void onRefresh() {
            // The counter is reset before the reload, as refreshList also does, so both paths
            // leave it at 1.
            pageList.set(position, 1);
            requestData();
        }

        @Override
        public void onLoadMore() {
            // This fetches and replaces the whole list without resetting the page, so the visible
            // result is the same as a refresh.
            loadMoreList(position);
        }

        public void requestData() {
            refreshList(position);
        }
    }

    @OnClick({R.id.iv_back, R.id.iv_deleted})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_deleted://删除浏览记录
                // The popup is anchored to the delete icon. Deletion itself waits for the popup's
                // callback with isDelete true.
                deletedHistoryPop.showPopupWindow(view);
                break;
        }
    }
}
