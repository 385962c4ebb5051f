/*
 * Shows a three-page follow-up screen in a ViewPager linked to a TabLayout: page 0 lists
 * statistics counts, page 1 house follow records and page 2 customer follow records, each a
 * RecyclerView inside a SpringView. initView inflates the pages, wires their filter chips to two
 * popups and starts a first load of each page through FollowPresenter. Results return through the
 * onLoad* callbacks, which replace or append adapter data and advance that page's counter in
 * pageList. Popup picks arrive over OkBus as messages 33 and 51, which call routes to
 * onSingleChoose or onChooseOrg to update filter state and reload. The lists childViews, headList,
 * pageList, springViews, orgList and orgNames are indexed by page position and hold one entry per
 * title.
 */
package com.galrotro.cmpcapp.home.follow;

import android.os.Bundle;
import android.os.Message;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.annotation.javassist.Bus;
import com.base.event.Event;
import com.base.event.OkBus;
import com.galrotro.cmpcapp.App;
import com.galrotro.cmpcapp.R;
import com.galrotro.cmpcapp.bean.ChooseBean;
import com.galrotro.cmpcapp.bean.CountProcessBean;
import com.galrotro.cmpcapp.bean.CustomerFollowListBean;
import com.galrotro.cmpcapp.bean.HouseFollowListBean;
import com.galrotro.cmpcapp.bean.OrgBean;
import com.galrotro.cmpcapp.bean.PersonDetailBean;
import com.galrotro.cmpcapp.home.HomePagerAdapter;
import com.galrotro.cmpcapp.ui.activity.BaseActivity;
import com.galrotro.cmpcapp.ui.dialog.FollowChoosePop;
import com.galrotro.cmpcapp.ui.dialog.OrgChoosePop;
import com.galrotro.cmpcapp.ui.weight.CustomLinearLayoutManager;
import com.galrotro.cmpcapp.utils.DataUtils;
import com.galrotro.cmpcapp.utils.TabLayoutUtils;
import com.galrotro.cmpcapp.utils.ViewUtil;
import com.galrotro.template.utils.SPUtils;
import com.liaoinstan.springview.container.AliFooter;
import com.liaoinstan.springview.container.AliHeader;
import com.liaoinstan.springview.container.NoMoreDataFooter;
import com.liaoinstan.springview.widget.SpringView;

import java.util.ArrayList;
import java.util.List;

public class FollowActivity extends BaseActivity implements FollowContact.View, Event {

    @Bind(R.id.v)
    View v;
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tab_layout)
    TabLayout tabLayout;
    @Bind(R.id.vp)
    ViewPager vp;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.iv_search)
    ImageView ivSearch;
    @Bind(R.id.et)
    EditText et;
    @Bind(R.id.iv_deleted)
    ImageView ivDeleted;
    @Bind(R.id.ll_search)
    LinearLayout llSearch;
    @Bind(R.id.rl_title)
    RelativeLayout rlTitle;
    /**
     * 每页的头部 view 列表
     */
    private ArrayList<View> headList = new ArrayList<>();
    private LayoutInflater mLayoutInflater;
    /**
     * 标题列表
     */
    private int[] titles = {R.string.follow_house_and_customer, R.string.follow_house, R.string.follow_customer};
    /**
     * Root views of the pages, indexed 0 to 2 like titles. These are also the page list handed to
     * HomePagerAdapter.
     */
    private List<View> childViews = new ArrayList<View>();
    private HomePagerAdapter adapter;
    /**
     * Next page number to request for each page. A refresh resets it to 1, and a non-empty result
     * sets it to the returned page plus one.
     */
    private ArrayList<Integer> pageList = new ArrayList<>();
    /**
     * Pull-to-refresh container of each page, in page order. Each one's listener is a SpringFresh
     * bound to the same index.
     */
    private ArrayList<SpringView> springViews = new ArrayList<>();
    private FollowPresenter mPresenter;
    /**
     * 统计明细 数量rcv
     */
    private FollowStatisticsRcvAdapter statisticsRcvAdapter;
    private FollowHouseRcvAdapter houseAdapter;
    private FollowCustomerRcvAdapter customerAdapter;
    /**
     * 统计时间类型
     */
    private String type = "day";
    /**
     * followChoosePop is shared by every page and by the page 0 type chip. The dict set just
     * before each showPopupWindow decides which case of onSingleChoose handles the pick.
     */
    private FollowChoosePop followChoosePop;
    private OrgChoosePop orgChoosePop;
    /**
     * Overwritten with the current date in initView before any request reads it.
     */
    private String showDay = "2017-07-08";
    private String startDay;
    private String endDay;
    /**
     * 房源跟进 排序类别
     */
    private String houseFollowSort = "";
    /**
     * 客户跟进 排序类别
     */
    private String customerFollowSort = "";
    /**
     * 机构数据
     */
    private ArrayList<ChooseBean> chooseBeans = new ArrayList<>();

    /**
     * 每页选中的机构 id
     */
    private ArrayList<String> orgList = new ArrayList<>();
    /**
     * 每页选中的机构名称
     */
    private ArrayList<String> orgNames = new ArrayList<>();

    /**
     * 机构弹窗是否第一次显示
     */
    private boolean isFirst = true;
    /**
     * 点击的是左边(机构)还是右边的选择
     */
    private boolean leftOrRight;
    /**
     * 显示的月份
     */
    private String showMonth;
    /**
     * Page whose filter chip opened a popup last. The dismiss callback reads it together with
     * leftOrRight to reset that chip's highlight.
     */
    private int clickIndex;
    /**
     * 按人统计 或是按团队统计 "byperson"或"byorg"
     */
    private String tjmx = "byperson";
    /**
     * 搜索关键字
     */
    private String keyWord = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_follow;
    }

    @Override
    public void initView() {
        mPresenter = new FollowPresenter(this, this);
        // The dates are computed before the loads at the end of initView, because loadList passes
        // them to countProcess.
        showDay = DataUtils.getCurrentDate("yyyy-MM-dd");
        startDay = DataUtils.getDayOfWeek("yyyy-MM-dd", 2);
        endDay = DataUtils.getDayOfWeek("yyyy-MM-dd", 1);
        showMonth = DataUtils.getCurrentDate("yyyy-MM-dd");
        followChoosePop = new FollowChoosePop(this);
        orgChoosePop = new OrgChoosePop(this);
        statisticsRcvAdapter = new FollowStatisticsRcvAdapter(this);
        houseAdapter = new FollowHouseRcvAdapter(this);
        customerAdapter = new FollowCustomerRcvAdapter(this);

        // The keyboard's search action runs the same search as the search icon. Returning true
        // consumes the action, and other actions fall through to default handling.
        et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                    return true;
                }
                return false;
            }
        });
        // On dismiss, resets the highlight of whichever chip opened the popup. It also resets page
        // 0's type chip every time, because that chip shares this popup and has no dismiss
        // handling of its own.
        followChoosePop.setCallBack(new FollowChoosePop.DismissCallBack() {
            @Override
            public void dismissCallBack() {
                if (leftOrRight)
                    setClickColor(childViews.get(clickIndex), R.id.tv_choose1, R.id.iv_choose1, false);
                else
                    setClickColor(childViews.get(clickIndex), R.id.tv_choose2, R.id.iv_choose2, false);
                setClickColor(childViews.get(0), R.id.tv_choose, R.id.iv_choose, false);
            }
        });

        // An exception anywhere in page setup is logged and skips the rest of it, but the
        // organisation request below still runs.
        try {
            mLayoutInflater = LayoutInflater.from(this);
            PersonDetailBean bean = (PersonDetailBean) SPUtils.getBean(App.getInstance(), "person_bean");
            for (int i = 0; i < titles.length; i++) {
                // Page 0 uses its own layout, which contains the ll_choose type chip wired a few
                // lines below. Pages 1 and 2 share layout_follow_list.
                if (i == 0)
                    childViews.add(mLayoutInflater.inflate(R.layout.layout_follow_list_all, vp, false));
                else
                    childViews.add(mLayoutInflater.inflate(R.layout.layout_follow_list, vp, false));
                TextView tv_choose2 = (TextView) childViews.get(i).findViewById(R.id.tv_choose2);
                // In every page the right chip (ll_choose2) opens followChoosePop and the left
                // chip (ll_choose1) opens the organisation popup. See popClick.
                childViews.get(i).findViewById(R.id.ll_choose2).setOnClickListener(new popClick(i, false));
                childViews.get(i).findViewById(R.id.ll_choose1).setOnClickListener(new popClick(i, true));
                headList.add(childViews.get(i).findViewById(R.id.rl_head));
                if (i != 0)
                    tv_choose2.setText("跟进类型");
                else
                    tv_choose2.setText("今天");
                if (i == 0)
                    childViews.get(i).findViewById(R.id.ll_choose).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            setClickColor(v, R.id.tv_choose, R.id.iv_choose, true);
                            followChoosePop.setDict("follow_type");
                            followChoosePop.showPopupWindow(v);
                        }
                    });
                RecyclerView rv = (RecyclerView) childViews.get(i).findViewById(R.id.rv);
                if (i == 0)
                    rv.setAdapter(statisticsRcvAdapter);
                else if (i == 1) {
                    childViews.get(i).findViewById(R.id.v_div).setVisibility(View.VISIBLE);
                    rv.setAdapter(houseAdapter);
                } else {
                    childViews.get(i).findViewById(R.id.v_div).setVisibility(View.VISIBLE);
                    rv.setAdapter(customerAdapter);
                }
                LinearLayoutManager manager = new CustomLinearLayoutManager(this);
                rv.setLayoutManager(manager);
                // Every page starts at page 1, and pageList gains exactly one entry per loop pass.
                pageList.add(1);
                springViews.add((SpringView) childViews.get(i).findViewById(R.id.springview));
                // This inner try keeps one bad bean from stopping the loop. If the bean or its org
                // is null, the label stays unset and the exception is only logged.
                try {
                    TextView tv_choose1 = (TextView) childViews.get(i).findViewById(R.id.tv_choose1);
                    tv_choose1.setText(bean.getOrg().getName());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Adds exactly one entry per page in both cases, keeping orgList and orgNames
                // aligned with the page index.
                if (bean != null && bean.getOrg() != null) {
                    orgList.add(bean.getOrg().getId());
                    orgNames.add(bean.getOrg().getName());
                } else {
                    orgList.add(null);
                    orgNames.add(null);
                }
            }
            // The adapter is built only after all pages exist. initChild then attaches it to the
            // pager, initSpring wires the refresh listeners, and the loop starts the first load of
            // each page.
            adapter = new HomePagerAdapter(childViews);
            initChild();
            initSpring();
            for (int i = 0; i < titles.length; i++) {
                refreshList(i);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Requests top-level organisations with a null parent at index 0. onLoadOrg caches the
        // result in chooseBeans.
        mPresenter.getOrg(null, 0);
    }

    /**
     * Hides the keyboard, stores the typed keyword and reloads all three pages from page 1, so the
     * keyword filters every page.
     */
    private void search() {
        hideSortInput(et);
        keyWord = et.getText().toString();
        for (int i = 0; i < titles.length; i++) {
            refreshList(i);
        }
    }


    /**
     * Adds one tab per title, then links the tabs to the pager.
     */
    private void initChild() {
        //设置添加tab选项卡
        for (int i = 0; i < titles.length; i++) {
            tabLayout.addTab(tabLayout.newTab().setText(getString(titles[i])));
        }
        //设置适配器
        vp.setAdapter(adapter);
        //设置绑定viewpager
        tabLayout.setupWithViewPager(vp);
        // setupWithViewPager rebuilds the tabs from the pager, so the title texts are set again
        // here.
        for (int i = 0; i < titles.length; i++) tabLayout.getTabAt(i).setText(getString(titles[i]));
        // With three titles the fixed mode always applies, so the tabs fill the width.
        if (titles.length > 5)
            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        else {
            tabLayout.setTabMode(TabLayout.MODE_FIXED);
            tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        }
    }

    /**
     * Wires each SpringView to its own page index, so pull-down refreshes that page and pull-up
     * loads its next page.
     */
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
     * The tjmx parameter shadows the field. Every row shows its extra part only when counting
     * "byperson".
     */
    @Override
    public void onLoadDataSuccess(List<CountProcessBean> list, int currentPage, String tjmx) {
        if (list == null) list = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setShow("byperson".equals(tjmx));
        }
        springViews.get(0).onFinishFreshAndLoad();
        // Page 1 replaces the rows and later pages append. The counter advances only on a
        // non-empty result, so an empty load-more asks for the same page again. Ten rows count as
        // a full page: for example, 10 rows on page 1 give pageList[0] = 2 and a loading footer,
        // while 7 rows give a NoMoreDataFooter.
        if (currentPage == 1)
            statisticsRcvAdapter.setNewData(list);
        else
            statisticsRcvAdapter.addData(list);
        if (list.size() > 0)
            pageList.set(0, currentPage + 1);
        if (list.size() == 10)
            springViews.get(0).setFooter(new AliFooter(mContext, true));
        else
            springViews.get(0).setFooter(new NoMoreDataFooter(mContext));

    }


    @Override
    public void onLoadDataFailure(int type) {
        // Empties the statistics list whatever the type argument is.
        statisticsRcvAdapter.setNewData(new ArrayList<CountProcessBean>());
    }

    @Override
    public void onLoadHouseDataSuccess(List<HouseFollowListBean> list, String type, int currentPage) {
        // Stops the spinner before the sort check, so it also stops for a response that is then
        // ignored.
        springViews.get(1).onFinishFreshAndLoad();
        if (list == null)
            list = new ArrayList<>();
        // A response whose sort differs from the current houseFollowSort is dropped. This covers a
        // sort change made while an earlier request was still pending. Paging and footer rules are
        // the same as on page 0.
        if (type.equals(houseFollowSort)) {
            if (currentPage == 1)
                houseAdapter.setNewData(list);
            else
                houseAdapter.addData(list);
            if (list.size() > 0)
                pageList.set(1, currentPage + 1);
            if (list.size() == 10)
                springViews.get(1).setFooter(new AliFooter(mContext, true));
            else
                springViews.get(1).setFooter(new NoMoreDataFooter(mContext));
        }

    }

    @Override
    public void onLoadCustomerDataSuccess(List<CustomerFollowListBean> list, String type, int currentPage) {
        springViews.get(2).onFinishFreshAndLoad();
        if (list == null)
            list = new ArrayList<>();
        // Same as the house branch, checked against customerFollowSort for page 2.
        if (type.equals(customerFollowSort)) {
            if (currentPage == 1)
                customerAdapter.setNewData(list);
            else
                customerAdapter.addData(list);
            if (list.size() > 0)
                pageList.set(2, currentPage + 1);
            if (list.size() == 10)
                springViews.get(2).setFooter(new AliFooter(mContext, true));
            else
                springViews.get(2).setFooter(new NoMoreDataFooter(mContext));
        }

    }

    @Override
    public void showDialog() {
        // Posting to the UI thread lets the presenter call this from any thread.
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
     * index 0 is the top level and is cached, and also pushed into the pop if it was already
     * opened. Deeper levels are pushed into the pop at that index. Each org pick requests its
     * children at index + 1.
     */
    @Override
    public void onLoadOrg(List<OrgBean> list, int index) {
        // Wraps each OrgBean in a ChooseBean with dict "dict_org" and its list position, so a pick
        // reaches the "dict_org" case of onSingleChoose. This local list shadows the field, and
        // the field is replaced only at index 0.
        ArrayList<ChooseBean> chooseBeans = new ArrayList<>();
        if (list == null) list = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            OrgBean bean = list.get(i);
            chooseBeans.add(new ChooseBean(bean.getName(), bean.getId(), "dict_org", i));
        }
        if (index == 0) {
            this.chooseBeans = chooseBeans;
            if (!isFirst)
                orgChoosePop.setListWithPosition(chooseBeans, 0);
        } else
            orgChoosePop.setListWithPosition(chooseBeans, index);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views are bound before the OkBus registrations, so the handlers can touch the views.
        // Ids 33 and 51 are unregistered in onDestroy.
        ButterKnife.bind(this);
        OkBus.getInstance().register(33, this, -1);
        OkBus.getInstance().register(51, this, -1);
    }

    private void refreshList(int position) {
        loadList(position, true);
    }

    private void loadMoreList(int position) {
        loadList(position, false);
    }

    /**
     * Used by both refresh (reset to page 1) and load-more (keep the stored page). Each branch
     * sends the page's organisation, page number and keyword. Page 0 also sends the count mode and
     * every date field.
     */
    private void loadList(int position, boolean isReFresh) {
        springViews.get(0).onFinishFreshAndLoad();
        if (isReFresh) pageList.set(position, 1);
        // Moves focus to the current page's header view before the request.
        ViewUtil.requestFocus(headList.get(position));
        if (position == 0) {
            mPresenter.countProcess(orgList.get(position), tjmx, type, showDay, startDay, endDay, showMonth, pageList.get(position), keyWord);
        } else if (position == 1) {
            // Fills in the default house sort the first time it is needed. Once set, the stored
            // value is reused by the response check in onLoadHouseDataSuccess.
            if ("".equals(houseFollowSort)) houseFollowSort = "HOUSEFOLLOW";
            mPresenter.roomfollowListSort(SPUtils.getCityId(App.getInstance()), houseFollowSort, orgList.get(position), pageList.get(position), keyWord);
        } else if (position == 2) {
            mPresenter.customerFollowListSort(SPUtils.getCityId(App.getInstance()), customerFollowSort, orgList.get(position), pageList.get(position), keyWord);
        }
    }

    @OnClick({R.id.iv_back, R.id.iv_search})
    public void onViewClicked(View view) {
        // The back icon closes the screen, and the search icon runs the same search as the
        // keyboard action.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_search:
                search();
                break;
        }
    }


    @Bus(33)
    private void onSingleChoose(ChooseBean bean) {
        // The pick's dict names the popup it came from. The three sort or time cases update their
        // page's chip label and key and then reload only that page.
        switch (bean.getDict()) {
            case "follow_statistics_time":
                TextView tv = getTv(0, R.id.tv_choose2);
                tv.setText(bean.getName());
                followChoosePop.dismiss();
                type = bean.getKey();
                refreshList(0);
                break;
            case "RoomlistingFollowSort":
                tv = getTv(1, R.id.tv_choose2);
                tv.setText(bean.getName());
                followChoosePop.dismiss();
                houseFollowSort = bean.getKey();
                refreshList(1);
                break;
            case "CustomerFollowSort":
                tv = getTv(2, R.id.tv_choose2);
                tv.setText(bean.getName());
                followChoosePop.dismiss();
                customerFollowSort = bean.getKey();
                refreshList(2);
                break;
            case "dict_org":
                // The organisation is stored for the page the pager currently shows, not for
                // clickIndex. This case does not reload the list; a reload comes with message 51,
                // handled by onChooseOrg.
                orgList.set(vp.getCurrentItem(), bean.getKey());
                orgNames.set(vp.getCurrentItem(), bean.getName());
                TextView tv_choose1 = (TextView) childViews.get(vp.getCurrentItem()).findViewById(R.id.tv_choose1);
                tv_choose1.setText(bean.getName());
                // Requests the children of the picked organisation one level deeper. onLoadOrg
                // pushes them into the popup at that level.
                mPresenter.getOrg(bean.getKey(), bean.getIndex() + 1);
                Log.e(TAG, "onSingleChoose: key" + bean.getKey() + "/ index" + (bean.getIndex() + 1));
                break;
            case "follow_type":
                // Switches page 0 between counting by person and by team, then reloads page 0.
                tjmx = bean.getKey();
                TextView tv_choose = (TextView) childViews.get(vp.getCurrentItem()).findViewById(R.id.tv_choose);
                tv_choose.setText(bean.getName());
                refreshList(0);
                followChoosePop.dismiss();
                break;
        }
    }

    @Bus(51)
    private void onChooseOrg() {
        // Reloads the visible page with the organisation stored by the last "dict_org" pick.
        refreshList(vp.getCurrentItem());
    }

    private TextView getTv(int position, int id) {
        return (TextView) childViews.get(position).findViewById(id);
    }

    /**
     * Connects one SpringView's pull-down to a refresh of its page and its pull-up to a load of
     * that page's next page.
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

    class popClick implements View.OnClickListener {
        private int position;
        private boolean leftOrRight;

        public popClick(int position, boolean leftOrRight) {
            this.position = position;
            this.leftOrRight = leftOrRight;
        }

        @Override
        public void onClick(View view) {
            // Records which chip opened the popup in the outer fields before showing it, so the
            // shared dismiss callback can reset the right chip.
            clickIndex = position;
            FollowActivity.this.leftOrRight = leftOrRight;
            if (leftOrRight) {
                setClickColor(view, R.id.tv_choose1, R.id.iv_choose1, true);
                orgChoosePop.setDict("dict_org");
                orgChoosePop.showPopupWindow(view);
                // The first open of the organisation popup fills it from the cached top-level
                // list. After that, onLoadOrg pushes level 0 updates into the popup directly.
                if (isFirst) {
                    orgChoosePop.setListWithPosition(chooseBeans, 0);
                    isFirst = false;
                }
            } else {
                setClickColor(view, R.id.tv_choose2, R.id.iv_choose2, true);
                // Picks the dict for this page, so the pick reaches the matching case in
                // onSingleChoose: time for page 0, house sort for page 1 and customer sort for
                // page 2.
                if (position == 0)
                    followChoosePop.setDict("follow_statistics_time");
                else if (position == 1)
                    followChoosePop.setDict("RoomlistingFollowSort");
                else if (position == 2)
                    followChoosePop.setDict("CustomerFollowSort");
                followChoosePop.showPopupWindow(view);
            }
        }
    }

    /**
     * Shows a chip as open with blue text and the blue triangle, and as closed with black text and
     * the default triangle. The view must contain both ids.
     */
    private void setClickColor(View view, int tvId, int ivId, boolean isClick) {
        TextView tv = (TextView) view.findViewById(tvId);
        ViewUtil.setTextColor(this, tv, isClick ? R.color.app_blue : R.color.black_color);
        ImageView iv = (ImageView) view.findViewById(ivId);
        iv.setImageResource(isClick ? R.drawable.icon_triangle_blue : R.drawable.icon_triangle);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Posting to tabLayout delays the indicator change until after the tab layout has been
        // laid out.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                TabLayoutUtils.setIndicator(tabLayout, 20, 20);
            }
        });
    }

    @Override
    public void call(Message message) {
        // Routes OkBus messages to the handlers registered for the same ids in onCreate. A message
        // 33 must carry a ChooseBean in obj.
        switch (message.what) {
            case 33:
                onSingleChoose((ChooseBean) message.obj);
                break;
            case 51:
                onChooseOrg();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the two OkBus registrations made in onCreate.
        OkBus.getInstance().unRegister(33);
        OkBus.getInstance().unRegister(51);
    }
}
