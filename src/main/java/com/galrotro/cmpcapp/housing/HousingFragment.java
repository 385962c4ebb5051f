/*
 * Shows a five-tab housing list, where each tab is a pull-to-refresh RecyclerView whose pages are
 * requested through HousePresenter and come back through onLoadRoomListSuccess or
 * onLoadRoomListFailure. Every load reads the filter ConditionBean stored in SPUtils under the key
 * held in the type field, together with the search text in key. Tabs load lazily: isFirstLoad
 * marks a tab as stale, onPageSelected loads a stale tab once, and resetList marks all tabs stale
 * but reloads only the current one. Bus handlers, dispatched by call and registered in
 * onActivityCreated, change the stored condition or key and then trigger a reload.
 */
package com.galrotro.cmpcapp.housing;

import android.app.Activity;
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
import com.galrotro.cmpcapp.bean.ChooseBean;
import com.galrotro.cmpcapp.bean.ConditionBean;
import com.galrotro.cmpcapp.bean.DataExtra;
import com.galrotro.cmpcapp.bean.GardenScreenBean;
import com.galrotro.cmpcapp.bean.RoomListBean;
import com.galrotro.cmpcapp.customer.MyTextWatcher;
import com.galrotro.cmpcapp.home.HomePagerAdapter;
import com.galrotro.cmpcapp.housing.list.GardenChooseActivity;
import com.galrotro.cmpcapp.ui.fragment.BaseFragment;
import com.galrotro.cmpcapp.ui.weight.CustomLinearLayoutManager;
import com.galrotro.cmpcapp.utils.SpaceItemDecoration;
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

public class HousingFragment extends BaseFragment implements HouseContact.View, Event {

    @Bind(R.id.iv_search)
    ImageView ivSearch;
    @Bind(R.id.tv)
    TextView tv;
    @Bind(R.id.ll_search)
    LinearLayout llSearch;
    @Bind(R.id.tab_layout)
    TabLayout tabLayout;
    @Bind(R.id.vp)
    ViewPager vp;
    @Bind(R.id.rl_sort)
    RelativeLayout rlSort;
    @Bind(R.id.rl_screen)
    RelativeLayout rlScreen;
    @Bind(R.id.iv_deleted)
    View ivDeleted;

    private LayoutInflater mLayoutInflater;
    private HousePresenter mPresenter;
    /**
     * titles and typeList are matched by position: tab i shows titles[i] and requests typeList[i].
     * titles.length sets every loop count, so both arrays must keep the same length and order.
     */
    private int[] titles = {R.string.house_sale, R.string.house_rent, R.string.house_my,
            R.string.house_invalid, R.string.house_collection
    };
    private String[] typeList = {"SALE", "RENT", "MINE",
            "INVALID", "FAVORITE"
    };
    /**
     * These five lists run in parallel and are indexed by tab position, the same index the
     * presenter reports back as the tab index in its callbacks.
     */
    private List<View> childViews = new ArrayList<>();
    private ArrayList<Integer> pageList = new ArrayList<>();
    private ArrayList<HouseListRcvAdapter> adapters = new ArrayList<>();
    private ArrayList<SpringView> springViews = new ArrayList<>();
    /**
     * A true entry means the tab has not been loaded since creation or the last resetList.
     */
    private ArrayList<Boolean> isFirstLoad = new ArrayList<>();
    private HomePagerAdapter adapter;
    private String searchFlag;
    private String key;
    private String keyWordA;
    private String orgId = "16";
    /**
     * Used as the SPUtils key for this screen's ConditionBean and passed to the routed screens, so
     * they edit the same stored condition. Inside onLoadRoomListSuccess this field is hidden by
     * the int parameter of the same name.
     */
    private String type = "HousingFragment";
    @Bind(R.id.ll)
    View ll;

    @Override
    protected void initView(Bundle savedInstanceState) {
        try{
            mPresenter = new HousePresenter(getActivity(), this);
            setContentView(R.layout.fragment_housing);
            mLayoutInflater = LayoutInflater.from(getActivity());
            for (int i = 0; i < titles.length; i++) {
                // The page is inflated with vp as its parent but is not attached, so it gets
                // ViewPager layout params without being added here.
                childViews.add(mLayoutInflater.inflate(R.layout.layout_default_list, vp, false));
                RecyclerView rv = (RecyclerView) childViews.get(i).findViewById(R.id.rv);
                HouseListRcvAdapter adapter = new HouseListRcvAdapter(getActivity(), R.layout.item_house_list);
                SpaceItemDecoration decoration = new SpaceItemDecoration(1);
                decoration.setBottomDecoration(true);
                rv.addItemDecoration(decoration);
                adapters.add(adapter);
                rv.setLayoutManager(new CustomLinearLayoutManager(getActivity()));
                rv.setAdapter(adapter);
                // Page numbers start at 1 for every tab.
                pageList.add(1);
                springViews.add((SpringView) childViews.get(i).findViewById(R.id.springview));
            }
            adapter = new HomePagerAdapter(childViews);
            initChild();
            initSpring();
            // Stores an empty condition before the first load, clearing any filter left under this
            // key. This must run before refreshList(0), because loadList reads the stored
            // condition.
            SPUtils.putCondition(App.getInstance(), type, new ConditionBean());
            for (int i = 0; i < titles.length; i++) {
                isFirstLoad.add(true);
            }
            // rl_refresh is the loading overlay. The success and failure callbacks hide it again.
            childViews.get(0).findViewById(R.id.rl_refresh).setVisibility(View.VISIBLE);
            refreshList(0);
            // Tab 0 is loaded right away and marked as done, so its first selection does not load
            // it a second time.
            isFirstLoad.set(0, false);
            vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    // The label is reset on every page change because key is shared by all tabs. A
                    // null or empty key shows the hint.
                    tv.setText(TextUtils.isEmpty(key) ? getString(R.string.house_search_hint) : key);

                    // A tab is loaded only on its first selection after creation or after
                    // resetList.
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
                    // The clear icon is hidden only while the label shows the hint text. Any other
                    // text, such as a chosen building name, shows it.
                    ivDeleted.setVisibility(getString(R.string.house_search_hint).equals(tv.getText().toString()) ? View.GONE : View.VISIBLE);
                }
            });
            // A GardenScreenBean passed in the arguments is applied as the starting filter, which
            // reloads the current tab through resetList. If getArguments() returns null, the
            // exception is caught below after all the setup above has already run.
            GardenScreenBean gardenScreenBean=(GardenScreenBean) getArguments().get("GardenScreenBean");
            if(gardenScreenBean!=null){
                onGardenHouseScreenChoose(gardenScreenBean);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Set by bus event 36 and used up in onResume, so that reload waits until the fragment is in
     * front again.
     */
    private boolean isRefresh;

    @Override
    public void onResume() {
        super.onResume();
        // The header background color is applied again on every resume.
        ViewUtil.setViewBgColor(getActivity(), ll, R.color.item_home_head_text);
        if (isRefresh) {
            isRefresh = false;
            refreshList(vp.getCurrentItem());
        }
    }

    /**
     * Tabs are added first, but setupWithViewPager rebuilds them from the pager adapter, so the
     * second loop sets the title texts again.
     */
    private void initChild() {
        for (int i = 0; i < titles.length; i++) {
            tabLayout.addTab(tabLayout.newTab().setText(getString(titles[i])));
        }
        vp.setAdapter(adapter);
        tabLayout.setupWithViewPager(vp);
        for (int i = 0; i < titles.length; i++) {
            tabLayout.getTabAt(i).setText(getString(titles[i]));
        }
        // With the current five titles this takes the fixed, fill branch. A sixth title would
        // switch the tabs to scrolling.
        if (titles.length > 5)
            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        else {
            tabLayout.setTabMode(TabLayout.MODE_FIXED);
            tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        }
    }

    private void initSpring() {
        for (int i = 0; i < springViews.size(); i++) {
            SpringView springView = springViews.get(i);
            springView.setType(SpringView.Type.FOLLOW);
            // Each listener holds its own tab index, so a pull gesture refreshes or pages only
            // that tab's list.
            springView.setListener(new SpringFresh(i));
            springView.setHeader(new AliHeader(mContext, true));
            springView.setFooter(new AliFooter(mContext, true));
        }

    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
    }

    /**
     * Here type is the tab index reported by the presenter, not the SPUtils key field.
     */
    @Override
    public void onLoadRoomListSuccess(List<RoomListBean> list, int type, int currentPage, boolean hasKey) {
        try {
            Log.e(TAG, "onLoadListSuccess: type-- " + type);
            childViews.get(type).findViewById(R.id.rl_refresh).setVisibility(View.GONE);
            springViews.get(type).onFinishFreshAndLoad();
            HouseListRcvAdapter adapter = adapters.get(type);
            // Each non-null entry is tagged with its tab index, and null entries are removed in
            // place. For example, with [a, null, b], i=1 removes the null, i goes back to 0, and
            // the loop moves on to check b at index 1.
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i)!=null) {
                    list.get(i).setType(type);
                } else {
                    // step back so the element shifted into this slot is checked too
                    list.remove(i--);
                }
            }
            // Page 1 replaces the list, and later pages are appended.
            if (currentPage == 1)
                adapter.setNewData(list);
            else
                adapter.addData(list);
            // The page counter moves on only when items came back, so an empty result leaves it in
            // place and the next load-more asks for the same page again. For example, page 2
            // returning 15 items sets the counter to 3.
            if (list.size() > 0)
                pageList.set(type, currentPage + 1);
            // Exactly 15 items counts as a full page that may have more behind it and keeps the
            // loading footer. For example, 7 items swap in NoMoreDataFooter.
            if (list.size() == 15) {
                springViews.get(type).setFooter(new AliFooter(mContext, true));
            } else {
                springViews.get(type).setFooter(new NoMoreDataFooter(mContext));
            }

            // The check uses the adapter's total data, not this page alone, so an empty later page
            // does not hide rows already shown.
            if (adapter.getData().size() == 0) {
                childViews.get(type).findViewById(R.id.empty).setVisibility(View.VISIBLE);
                ((TextView) childViews.get(type).findViewById(R.id.tv_empty)).setText("暂无数据");
            } else {
                childViews.get(type).findViewById(R.id.empty).setVisibility(View.GONE);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public void onLoadRoomListFailure(int type) {
        // On failure the spinner stops and rl_refresh is hidden. The page number is unchanged.
        childViews.get(type).findViewById(R.id.rl_refresh).setVisibility(View.GONE);
        springViews.get(type).onFinishFreshAndLoad();
    }

    /**
     * Both the search icon and the label open the garden list. Sort and screen open their own
     * screens with the same condition key.
     */
    @OnClick({R.id.iv_search, R.id.tv, R.id.iv_deleted, R.id.rl_screen, R.id.rl_sort})
    public void onViewClicked(View view) {
        HashMap<String, Object> map = new HashMap<>();
        DataExtra dataExtra = new DataExtra(map);
        switch (view.getId()) {
            case R.id.iv_search:
            case R.id.tv:
                dataExtra.add("Data_s", type);
                TRouter.go("garden_list", dataExtra.build());
                break;
            case R.id.iv_deleted:
                // Clearing resets the label and key, empties both the building choices and the
                // keyword in the stored condition, and then reloads through resetList.
                tv.setText(getString(R.string.house_search_hint));
                this.key = "";
                // The cast relies on a condition having been stored under this key. initView
                // stores one before any click can happen.
                ConditionBean condition = (ConditionBean) SPUtils.getCondition(App.getInstance(), type);
                condition.setBuild(new ArrayList<ChooseBean>());
                condition.setKeyWordA("");
                searchFlag = "1";
                SPUtils.putCondition(App.getInstance(), type, condition);
                resetList();
                break;
            case R.id.rl_sort:
                dataExtra.add("type", type);
                TRouter.go("house_sort", dataExtra.build());
                break;
            case R.id.rl_screen:
                dataExtra.add("type", type);
                TRouter.go("house_screen", dataExtra.build());
                break;
        }
    }

    @Bus(36)
    public void upDateHouse() {
        // This only sets a flag, and onResume does the reload.
        isRefresh = true;
    }


    @Bus(38)
    public void updateFavorite() {
        // This reloads the favorites tab at index 4 directly, whether or not it is selected, and
        // leaves its isFirstLoad entry unchanged.
        childViews.get(4).findViewById(R.id.rl_refresh).setVisibility(View.VISIBLE);
        refreshList(4);
    }

    @Bus(22)
    public void onScreenChoose() {
        // The event is ignored while the fragment is hidden, and nothing reloads later because of
        // it.
        if (!isHidden()) {
            ConditionBean condition = (ConditionBean) SPUtils.getCondition(App.getInstance(), type);
            // The key is set only when exactly one building is chosen. With more than one, the
            // hint is shown and the key is cleared, as with none.
            if (condition.getBuild().size() > 1) {
                tv.setText(getString(R.string.house_search_hint));
                key = null;
            } else if (condition.getBuild().size() == 1) {
                try {
                    tv.setText((condition.getBuild().get(0)).getName());
                    key = tv.getText().toString();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (condition.getBuild().size() == 0) {
                tv.setText(getString(R.string.house_search_hint));
                key = null;
            }
            // Every branch ends by marking all tabs stale and reloading the current one.
            resetList();
        }
    }

    @Bus(89)
    public void onSearchChange(String searchKey) {
        // Unlike the other filter events, this does not call resetList. It reloads only the
        // current tab and leaves the other tabs' isFirstLoad entries unchanged.
        if (!isHidden()) {
            int position = vp.getCurrentItem();
            key = searchKey;
            keyWordA = searchKey;
            refreshList(position);
            tv.setText(searchKey);
        }
    }

    private void loadMoreList(int position) {
        loadList(position, false);
    }

    private void refreshList(int position) {
        loadList(position, true);
    }

    /**
     * A refresh resets the tab to page 1, while load-more uses the page stored by the last
     * non-empty result.
     */
    private void loadList(int position, boolean isReFresh) {
        if (isReFresh) {
            pageList.set(position, 1);
        }

        // The condition is read from SPUtils on every request, so changes stored by other screens
        // take effect on the next load.
        mPresenter.roomlistingInfo(pageList.get(position), position, typeList[position], orgId, (ConditionBean) SPUtils.getCondition(App.getInstance(), type),key);
    }


    /**
     *楼盘筛选选择 房源
     *
     * */
    @Bus(70)
    public void onGardenHouseScreenChoose(GardenScreenBean bean) {

        int position = vp.getCurrentItem();
        //关闭楼盘列表
        for (int i = 0; i < App.getInstance().store.size(); i++) {
            Activity activity = App.getInstance().store.get(i);
            if (activity instanceof GardenChooseActivity) {
                activity.finish();
            }
        }
        // Builds a one-entry building list from the bean, replacing any earlier building choices
        // in the stored condition. The bean's name becomes both the label and the key.
        ArrayList<ChooseBean> chooseBeans = new ArrayList<>();
        ChooseBean chooseBean = new ChooseBean();
        chooseBean.setName(bean.getName());
        chooseBean.setKey(bean.getId());
        chooseBean.setClick(true);
        tv.setText(bean.getName());
        key = bean.getName();
        Log.e(TAG, "searchChange: onGardenHouseScreenChoose" + bean.getName());
        ConditionBean condition = (ConditionBean) SPUtils.getCondition(App.getInstance(), type);
        chooseBeans.add(chooseBean);
        condition.setBuild(chooseBeans);
        SPUtils.putCondition(App.getInstance(), type, condition);
        resetList();
    }

    /**
     * The current tab's entry is left true, so coming back to it after switching away loads it
     * once more.
     */
    private void resetList() {
        for (int i = 0; i < titles.length; i++) {
            isFirstLoad.set(i, true);
        }
        childViews.get(vp.getCurrentItem()).findViewById(R.id.rl_refresh).setVisibility(View.VISIBLE);
        refreshList(vp.getCurrentItem());
    }

    @Override
    public void call(Message msg) {
        // Maps each message code to the same handler as the matching @Bus annotation. msg.obj must
        // be a GardenScreenBean for code 70 and a String for code 89, or the cast fails.
        switch (msg.what) {
            case 22:
                onScreenChoose();
                break;
            case 36:
                upDateHouse();
                break;
            case 38:
                updateFavorite();
                break;
            case 70:
                onGardenHouseScreenChoose((GardenScreenBean) msg.obj);
                break;
            case 89:
                onSearchChange((String) msg.obj);
                break;
        }

    }

    /**
     * Connects one tab's SpringView gestures to refreshList or loadMoreList for that tab's index.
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

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // These are the five codes that call dispatches. Each one is unregistered in onDestroy.
        OkBus.getInstance().register(36, this, -1);
        OkBus.getInstance().register(38, this, -1);
        OkBus.getInstance().register(22, this, -1);
        OkBus.getInstance().register(89, this, -1);
        OkBus.getInstance().register(70, this, -1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistered by code in onDestroy, which pairs with the registration in
        // onActivityCreated.
        OkBus.getInstance().unRegister(36);
        OkBus.getInstance().unRegister(38);
        OkBus.getInstance().unRegister(22);
        OkBus.getInstance().unRegister(89);
        OkBus.getInstance().unRegister(70);
    }
}
