/*
 * Builds the home screen's icon grids, list sections, banner, news switcher and city label, and
 * fills them from HomePresenter callbacks. initView creates the presenter, fires the first
 * requests, sets the layout and attaches an adapter to each list. Each onLoad callback then pushes
 * its data into the matching adapter or widget, or writes it to SPUtils instead of showing it.
 * Unread counts are requested on every onResume and again whenever the fragment is shown after
 * being hidden. The agent list pages through currentPage: loadList resets it on refresh, and
 * onLoadListSuccess advances it.
 */
package com.galrotro.cmpcapp.home;

import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanlaza.TRouter;
import com.galrotro.cmpcapp.App;
import com.galrotro.cmpcapp.R;
import com.galrotro.cmpcapp.bean.AgentListBean;
import com.galrotro.cmpcapp.bean.BillBean;
import com.galrotro.cmpcapp.bean.DataExtra;
import com.galrotro.cmpcapp.bean.DictBean;
import com.galrotro.cmpcapp.bean.HomeCityChooseBean;
import com.galrotro.cmpcapp.bean.HomeHeadBean;
import com.galrotro.cmpcapp.bean.Institution;
import com.galrotro.cmpcapp.bean.NewAreaListBean;
import com.galrotro.cmpcapp.bean.NoticeBean;
import com.galrotro.cmpcapp.bean.PhotoBean;
import com.galrotro.cmpcapp.bean.PortalPhotoBean;
import com.galrotro.cmpcapp.bean.SearchBasicBean;
import com.galrotro.cmpcapp.data.MarketBean;
import com.galrotro.cmpcapp.manager.ImageManager;
import com.galrotro.cmpcapp.ui.fragment.BaseFragment;
import com.galrotro.cmpcapp.ui.weight.CustomLinearLayoutManager;
import com.galrotro.cmpcapp.ui.weight.MyRecyclerView;
import com.galrotro.cmpcapp.ui.weight.advertswitcher.AdAdpater;
import com.galrotro.cmpcapp.ui.weight.advertswitcher.AdvertSwitcher;
import com.galrotro.cmpcapp.ui.weight.scrollView.NewObservableScrollView;
import com.galrotro.cmpcapp.ui.weight.scrollView.OnScrollChangedCallback;
import com.galrotro.cmpcapp.utils.GlideImageLoader;
import com.galrotro.cmpcapp.utils.PinyinComparator;
import com.galrotro.template.utils.SPUtils;
import com.galrotro.template.utils.TextUtils;
import com.github.promeg.pinyinhelper.Pinyin;
import com.github.promeg.pinyinhelper.PinyinMapDict;
import com.github.promeg.tinypinyin.lexicons.android.cncity.CnCityDict;
import com.imagebrowse.ImageBrowseDialogFragment;
import com.imagebrowse.widget.ImageInfo;
import com.imagebrowse.widget.PhotoView;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 首页
 */
public class HomeFragment extends BaseFragment implements HomeContact.View, OnScrollChangedCallback {

    @Bind(R.id.banner)
    Banner banner;
    @Bind(R.id.pv)
    PhotoView pv;
    @Bind(R.id.v)
    View v;
    @Bind(R.id.tv_city)
    TextView tvCity;
    @Bind(R.id.iv_city)
    ImageView ivCity;
    @Bind(R.id.ll_city)
    LinearLayout llCity;
    @Bind(R.id.iv_search)
    ImageView ivSearch;
    @Bind(R.id.tv)
    TextView tv;
    @Bind(R.id.rl_head)
    RelativeLayout rlHead;
    @Bind(R.id.rv_head)
    RecyclerView rvHead;
    @Bind(R.id.rv_box)
    RecyclerView rvBox;
    @Bind(R.id.rv_good_news)
    MyRecyclerView rvGoodNews;
    @Bind(R.id.rv_notice)
    MyRecyclerView rvNotice;
    @Bind(R.id.rv_rule)
    MyRecyclerView rvRule;
    @Bind(R.id.rv_build)
    MyRecyclerView rvBuild;
    @Bind(R.id.rv_agent)
    MyRecyclerView rvAgent;
    @Bind(R.id.text_switcher)
    AdvertSwitcher textSwitchView;
    @Bind(R.id.rl_top)
    RelativeLayout rlTop;
    @Bind(R.id.sv)
    NewObservableScrollView sv;
    @Bind(R.id.view_top)
    View view_top;

    /**
     * Paired by index with headText. Their order fixes the positions that onLoadNotReadSuccess
     * updates (indices 1, 5 and 6), so reordering either array moves the unread badges. initItem
     * reads headText[i] for every headImg index, so both arrays must have the same length.
     */
    private int[] headImg = {R.drawable.icon_home_head1, R.drawable.icon_home_head2, R.drawable.icon_home_head8, R.drawable.icon_home_head4,
            R.drawable.icon_home_head5, R.drawable.icon_home_head6, R.drawable.icon_home_head7, R.drawable.icon_home_head3};

    private int[] headText = {R.string.home_head_text1, R.string.home_head_text2, R.string.home_head_text8, R.string.home_head_text4,
            R.string.home_head_text5, R.string.home_head_text6, R.string.home_head_text7, R.string.home_head_text3};

    /**
     * Paired by index with boxText; initItem reads boxText[i] for every boxImg index, so the two
     * arrays must have the same length.
     */
    private int[] boxImg = {R.drawable.icon_home_box2, R.drawable.icon_home_box3, R.drawable.icon_home_box4, R.drawable.icon_home_box5};
    private int[] boxText = {R.string.home_box_text2, R.string.home_box_text3, R.string.home_box_text4, R.string.home_box_text5};

    /**
     * Filled by initItem, then changed in place by onLoadNotReadSuccess and handed back to the
     * adapter.
     */
    private ArrayList<HomeHeadBean> headList = new ArrayList<>();
    private ArrayList<HomeHeadBean> boxList = new ArrayList<>();

    private HomePresenter mPresenter;
    private HomeHeadRcvAdapter headRcvAdapter;// 进入你模块
    private HomeGoodNewsRcvAdapter goodNewsAdapter;// 进入你模块-好消息
    private HomeNoticeRcvAdapter noticeAdapter;// 进入你模块-公告
    private HomeRuleRcvAdapter ruleAdapter;// 进入你模块-规章制度
    private HomeBuildRcvAdapter buildAdapter;// 进入你模块-楼盘
    private HomeAgentRcvAdapter agentAdapter;// 进入你模块-优秀经纪人


    /**
     * Dictionary codes checked in initView. Each code is also the SPUtils key under which
     * onLoadDictSuccess stores that dictionary's entries.
     */
    String[] dictList = {"Country", "CustomerRelation", "InfoType", "CustomerPublicLevel", "CustomerPurpose",
            "CustomerSource", "IntentionType", "CustomerState", "PropertyType", "RoomPattern",
            "Direction", "Decoration", "ListingType", "FollowResult", "FollowType",
            "RoomNumberType", "RoomlistingFollowSort", "CustomerFollowSort", "PositionReport"};
    /**
     * Holds the last bill list received, after onLoadBillSuccess has prefixed each entry's
     * content.
     */
    private List<BillBean> list = new ArrayList<>();
    /**
     * Reused by the scroll listener on every scroll event instead of allocating a new Rect each
     * time.
     */
    private Rect scrollBounds = new Rect();
    /**
     * Next agent page to request. It is 1 after a refresh, and onLoadListSuccess advances it only
     * when a page returns items.
     */
    private int currentPage = 1;
    private boolean isFirst = true;
    private int current = 0;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The presenter must exist before any request below. The bound views are touched only
        // after setContentView.
        mPresenter = new HomePresenter(getActivity(), this);

        // These requests go out before the layout is set. Their callbacks use banner and tvCity,
        // so those views must be bound by the time the results arrive.
        mPresenter.getPortalPhotos();

        mPresenter.areaList(null);


        // Only codes with no cached entries are requested, so after a successful load each
        // dictionary is read from SPUtils. A dictionary whose result was empty stays at size 0 and
        // is requested again next time.
        for (int i = 0; i < dictList.length; i++) {
            if (SPUtils.readHistory(getActivity(), dictList[i]).size() == 0) {
                mPresenter.searchDict(dictList[i]);
            }
        }

        // onLoadBaseDictSuccess stores CustomerSource results under the key CustomerSource plus
        // the suffix Base, which is the key checked here.
        int customerSourceBase = SPUtils.readHistory(getActivity(), "CustomerSourceBase").size();
        if (customerSourceBase == 0) {
            mPresenter.searchBasicdata("CustomerSource");
        }

        // inCustomerSource is the one basic-data code stored without the suffix, so its key is the
        // code itself.
        int inCustomerSource = SPUtils.readHistory(getActivity(), "inCustomerSource").size();
        if (inCustomerSource == 0) {
            mPresenter.searchBasicdata("inCustomerSource");
        }

        setContentView(R.layout.fragment_home);

        // The top bar starts transparent with its two icons tinted white. After this point only
        // the bar's visibility changes.
        rlTop.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.transparent));

        ivCity.setColorFilter(ContextCompat.getColor(getActivity(), R.color.white_color));
        ivSearch.setColorFilter(ContextCompat.getColor(getActivity(), R.color.white_color));

        // Must run before the setNewData calls below, so that headList and boxList already hold
        // their items.
        initItem();

        // 进入你模块
        headRcvAdapter = new HomeHeadRcvAdapter(getActivity());
        // Four columns: the eight head items fill two rows and the four box items fill one row.
        rvHead.setLayoutManager(new GridLayoutManager(getActivity(), 4, LinearLayout.VERTICAL, false));
        rvHead.setAdapter(headRcvAdapter);
        headRcvAdapter.setNewData(headList);

        // 进入你模块-我的事
        HomeBoxRcvAdapter boxAdapter = new HomeBoxRcvAdapter(getActivity());
        rvBox.setLayoutManager(new GridLayoutManager(getActivity(), 4, LinearLayout.VERTICAL, false));
        rvBox.setAdapter(boxAdapter);
        boxAdapter.setNewData(boxList);

        // 进入你模块-好消息
        goodNewsAdapter = new HomeGoodNewsRcvAdapter(getActivity());
        // These four sections get data only from their onLoad callbacks and start empty.
        rvGoodNews.setLayoutManager(new CustomLinearLayoutManager(getActivity()));
        rvGoodNews.setAdapter(goodNewsAdapter);

        // 进入你模块-公告
        noticeAdapter = new HomeNoticeRcvAdapter(getActivity());
        rvNotice.setLayoutManager(new CustomLinearLayoutManager(getActivity()));
        rvNotice.setAdapter(noticeAdapter);

        // 进入你模块-规章制度
        ruleAdapter = new HomeRuleRcvAdapter(getActivity());
        rvRule.setLayoutManager(new CustomLinearLayoutManager(getActivity()));
        rvRule.setAdapter(ruleAdapter);

        // 进入你模块-楼盘
        buildAdapter = new HomeBuildRcvAdapter(getActivity());
        rvBuild.setLayoutManager(new CustomLinearLayoutManager(getActivity()));
        rvBuild.setAdapter(buildAdapter);

        // 进入你模块-优秀经纪人
        agentAdapter = new HomeAgentRcvAdapter(getActivity());
        // A horizontal list whose scroll listener, added below, drives the paging.
        rvAgent.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayout.HORIZONTAL, false));
        rvAgent.setAdapter(agentAdapter);

        // Each of these queries asks only for page 1; only the agent list, through refreshList,
        // pages further.
        mPresenter.billQuery(1);
        mPresenter.noticeQuery(1);
        mPresenter.institutionQuery(1);
        mPresenter.marketQuery(1);
        refreshList();

        // ScrollView滚动
        sv.setScrollViewListener(new NewObservableScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(NewObservableScrollView observableScrollView, int l, int top, int old_l, int old_top) {

                // getLocalVisibleRect overwrites scrollBounds with the visible part of view_top
                // and returns false once none of it is on screen. So rlTop is visible while
                // view_top shows and becomes GONE once view_top scrolls out.
                sv.getHitRect(scrollBounds);
                boolean visibility = view_top.getLocalVisibleRect(scrollBounds);

                if (visibility) {
                    rlTop.setVisibility(View.VISIBLE);
                } else {
                    rlTop.setVisibility(View.GONE);

                }
            }
        });
        sv.setOnScrollChangedCallback(this);
        // ItemView滚动加载
        rvAgent.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            // Each time the end of the list is reached, loadMoreList requests the stored
            // currentPage without resetting it.
            @Override
            public void onLoadMore() {
                loadMoreList();
            }
        });
    }

    /**
     * Appends one bean per array index, taking the name from the paired string array and the logo
     * from the drawable array. The lists are not cleared first.
     */
    private void initItem() {
        for (int i = 0; i < headImg.length; i++) {
            HomeHeadBean headBean = new HomeHeadBean();
            headBean.setName(getString(headText[i]));
            headBean.setLogo(headImg[i]);
            headList.add(headBean);
        }
        for (int i = 0; i < boxImg.length; i++) {
            HomeHeadBean headBean = new HomeHeadBean();
            headBean.setName(getString(boxText[i]));
            headBean.setLogo(boxImg[i]);
            boxList.add(headBean);
        }
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplies the saved city name and refreshes the three unread counters each time the
        // fragment resumes.
        setHomeCity();

        // 首页未读消息数
        mPresenter.countNotRead("notice/");
        mPresenter.countNotRead("institution/");
        mPresenter.countProcess();

    }

    /**
     * 页面展示与隐藏时的回调
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        // onResume does not run when a hidden fragment is shown again, so the counts are also
        // refreshed here when hidden becomes false.
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // 首页未读消息数
            mPresenter.countNotRead("notice/");
            mPresenter.countNotRead("institution/");
            mPresenter.countProcess();
        }
    }

    @Override
    public void onLoadDictSuccess(List<DictBean> results, String dictMapCd) {
        // RoomPattern entries are stored twice, under each entry's upCode value and under
        // RoomPattern; every other code is stored only under its own name. Each entry is written
        // as name/code, so a name A with code 1 becomes A/1.
        if (dictMapCd.equals("RoomPattern")) {

            for (int i = 0; i < results.size(); i++) {
                DictBean di = results.get(i);
                String upCode = di.getUpCode();
                Log.e(TAG, "onLoadDictSuccess: " + upCode + di.getName() + "/" + di.getCode());
                SPUtils.insertHistory(getActivity(), upCode, di.getName() + "/" + di.getCode());
                SPUtils.insertHistory(getActivity(), dictMapCd, di.getName() + "/" + di.getCode());
            }
        } else {
            for (int i = 0; i < results.size(); i++) {
                DictBean di = results.get(i);
                Log.e(TAG, "onLoadDictSuccess: " + di.getName() + "/" + di.getCode());
                SPUtils.insertHistory(getActivity(), dictMapCd, di.getName() + "/" + di.getCode());
            }
        }


    }

    @Override
    public void onLoadBaseDictSuccess(List<SearchBasicBean> results, String dictMapCd) {
        // Every code except inCustomerSource is keyed with the Base suffix and stores name/baseId.
        // inCustomerSource is keyed by itself and stores name/number.
        if (!dictMapCd.equals("inCustomerSource")) {
            for (int i = 0; i < results.size(); i++) {
                SearchBasicBean di = results.get(i);
                Log.e(TAG, "onLoadBaseDictSuccess: " + di.getName() + "/" + di.getBaseId());
                SPUtils.insertHistory(getActivity(), dictMapCd + "Base", di.getName() + "/" + di.getBaseId());
            }
        } else {
            for (int i = 0; i < results.size(); i++) {
                SearchBasicBean di = results.get(i);
                Log.e(TAG, "onLoadDictSuccess: " + di.getName() + "/" + di.getNumber());
                SPUtils.insertHistory(getActivity(), dictMapCd, di.getName() + "/" + di.getNumber());
            }
        }
    }

    @Override
    public void onLoadBillSuccess(List<BillBean> results) {
        // A null result leaves the previous content in place.
        if (results != null) {
            list = results;
            for (int i = 0; i < results.size(); i++) {
                // Changes the beans in place, so both list and the switcher adapter see the
                // prefixed text.
                results.get(i).setContent("\uD83C\uDF89" + results.get(i).getContent());
            }

            // A failure while setting up the switcher is printed and ignored, so the logging below
            // still runs.
            try {
                // 广告
                textSwitchView.setAdapter(new AdAdpater(getActivity(), results));
                textSwitchView.start();
            } catch (Exception e) {
                e.printStackTrace();
            }


            for (int i = 0; i < results.size(); i++) {
                Log.e(TAG, "onLoadBillSuccess: " + results.get(i).getContent());
            }
        }
    }

    @Override
    public void onLoadNoticeSuccess(List<NoticeBean> list) {
        // 公告
        noticeAdapter.setNewData(list);
    }

    @Override
    public void onLoadInstitutionSuccess(List<Institution> list) {

        ruleAdapter.setNewData(list);

    }

    @Override
    public void onLoadMarketSuccess(List<MarketBean> list) {

        // 楼盘
        buildAdapter.setNewData(list);
    }

    @Override
    public void onLoadListSuccess(List<AgentListBean> data, int currentPage) {

        // 优秀经纪人
        if (currentPage == 1) {
            agentAdapter.setNewData(data);

        } else {
            agentAdapter.addData(data);
        }
        if (data.size() > 0) {
            this.currentPage = currentPage + 1;
        }

    }

    @Override
    public void onLoadNotReadSuccess(int count, String url) {
        // The url argument picks the head item to update: notice/ sets index 5, institution/ sets
        // 6 and countProcess sets 1, following the order of headImg and headText. Any other value
        // changes no item but still resets the adapter.
        if (url.equals("notice/")) {
            headList.get(5).setNoRead(count);

        } else if (url.equals("institution/")) {
            headList.get(6).setNoRead(count);

        } else if (url.equals("countProcess")) {
            headList.get(1).setNoRead(count);
        }
        // The same list is passed back so the adapter redraws the updated badges.
        headRcvAdapter.setNewData(headList);
    }

    @Override
    public void onLoadAreaDataSuccess(List<NewAreaListBean> results) {

        String cityId = SPUtils.getCityId(App.getInstance());
        // Pinyin is initialised with the city dictionary together with a single mapping that
        // reads 重庆 as CHONG QING.
        Pinyin.init(Pinyin.newConfig()
                .with(CnCityDict.getInstance(getActivity()))
                .with(new PinyinMapDict() {
            @Override
            public Map<String, String[]> mapping() {
                HashMap<String, String[]> map = new HashMap<String, String[]>();
                map.put("重庆", new String[]{"CHONG", "QING"});
                return map;
            }
        }));

        // If no area code equals the saved city id, firstBean stays an empty bean, and that empty
        // bean still becomes the located-city entry.
        NewAreaListBean firstBean = new NewAreaListBean();

        for (int i = 0; i < results.size(); i++) {
            NewAreaListBean newAreaListBean = results.get(i);

            // A match also sets the city label, which setHomeCity may replace on a later resume.
            if (cityId.equals(newAreaListBean.getCode())) {
                tvCity.setText(newAreaListBean.getName());
                firstBean = newAreaListBean;
            }
            // The key is the full pinyin with no separator, and first is its first character; for
            // example, 重庆 gives CHONGQING and C. The area is grouped only if that character is one
            // of the letters in strArray.
            String s = Pinyin.toPinyin(newAreaListBean.getName(), "");
            newAreaListBean.setKey(s);
            String substring = s.substring(0, 1);
            newAreaListBean.setFirst(substring);
        }
        PinyinComparator pinyinComparator = new PinyinComparator();
        // Sorting comes first so each letter group keeps the comparator's order, because the
        // grouping loop preserves list order.
        Collections.sort(results, pinyinComparator);

        ArrayList<HomeCityChooseBean> cityChooseBeans = new ArrayList<>();
        // Makes one pass over all results per letter, so the work is 26 times the number of areas.
        // Letters with no areas are dropped.
        for (int i = 0; i < strArray.length; i++) {
            ArrayList<NewAreaListBean> cList = new ArrayList<>();
            HomeCityChooseBean c = new HomeCityChooseBean();
            c.setType(strArray[i]);
            for (int i1 = 0; i1 < results.size(); i1++) {
                String first = results.get(i1).getFirst();
                if (first.equals(strArray[i])) {
                    cList.add(results.get(i1));
                }
            }
            c.setBean(cList);
            if (cList.size() > 0) {
                cityChooseBeans.add(c);
            }
        }
        // 定位城市
        HomeCityChooseBean homeCityChooseBean = new HomeCityChooseBean();
        homeCityChooseBean.setType("当前定位城市");
        ArrayList<NewAreaListBean> newAreaListBeans = new ArrayList<>();

        newAreaListBeans.add(firstBean);

        homeCityChooseBean.setBean(newAreaListBeans);

        // Inserted at index 0 so the located city comes before the letter groups in the saved
        // list.
        cityChooseBeans.add(0, homeCityChooseBean);

        // The grouped list is only saved through SPUtils; nothing in this class reads it back.
        SPUtils.putBean(App.getInstance(), "cityChooseBeans", cityChooseBeans);
    }

    /**
     * Grouping letters. Areas whose first character is not one of these are left out of the saved
     * groups.
     */
    private String[] strArray = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S",
            "T", "U", "V", "W", "X", "Y", "Z"};

    /**
     * 轮播图
     */
    @Override
    public void onLoadPortalPhoto(List<PortalPhotoBean> list) {

        // The handler captures this call's list, so a click maps the banner position to an index
        // in that list.
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                ArrayList<ImageInfo> imgImageInfos = new ArrayList<>();
                ArrayList<String> imgageList = new ArrayList<>();

                List<PhotoBean> photoList = new ArrayList<>();
                // Each PhotoBean records its own index, and these indices follow banner order
                // because both come from the same list.
                for (int i = 0; i < list.size(); i++) {
                    PhotoBean pb = new PhotoBean();
                    pb.setUrl(list.get(i).getPath());
                    pb.setPosition(i);
                    photoList.add(pb);
                }

                // Every entry takes pv's info. The browser opens at the clicked position.
                for (int i = 0; i < photoList.size(); i++) {
                    PhotoBean b = photoList.get(i);
                    imgImageInfos.add(pv.getInfo());
                    // Paths are resolved with the same ImageManager call used for the banner
                    // images below, so the browser and the banner load the same addresses.
                    imgageList.add(ImageManager.getInstance().getWebAbsoluteUrl(b.getUrl()));
                }

                ImageBrowseDialogFragment.enterZoomImageView(getFragmentManager(), pv,  imgImageInfos, imgageList, position);
            }
        });
        //设置banner样式
        banner.setBannerStyle(1);
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        //设置图片地址
        ArrayList<String> imgList = new ArrayList<>();

        for (int i = 0; i < list.size(); i++) {
            imgList.add(ImageManager.getInstance().getWebAbsoluteUrl(list.get(i).getPath()));
        }
        // The url list is built in list order, matching the indices the click handler uses.
        banner.update(imgList);
        //banner设置方法全部调用完毕时最后调用
        banner.start();
    }


    /**
     * Sent as the type extra only by the more3 branch; more1 and more2 send an empty array
     * instead.
     */
    int[] perfectInts = {R.string.str_perfect_sale_s1, R.string.str_perfect_sale_s2
            , R.string.str_perfect_sale_s3, R.string.str_perfect_sale_s4};

    @OnClick({R.id.more1, R.id.more2, R.id.more3, R.id.more4, R.id.ll_city, R.id.ll_search})
    public void onViewClicked(View view) {
        DataExtra dataExtra = new DataExtra(new HashMap<String, Object>());
        HashMap<String, String> node = new HashMap<>();
        // more1 to more3 open web_fragment with a title, a page path, a type array and a Data_s
        // map that only more3 fills with a status filter. The other ids route to their own targets
        // with no extras. Any other id does nothing.
        switch (view.getId()) {
            case R.id.more1:

                dataExtra.add("Data_s", node);
                dataExtra.add("title", "公告");
                dataExtra.add("type", new int[0]);
                dataExtra.add("url", "/announcement/announcement.html");
                TRouter.go("web_fragment", dataExtra.build());
                break;
            case R.id.more2:
                dataExtra.add("Data_s", node);
                dataExtra.add("title", "规章制度");
                dataExtra.add("type", new int[0]);
                dataExtra.add("url", "/regulationSystem/regulationSystem.html");
                TRouter.go("web_fragment", dataExtra.build());
                break;
            case R.id.more3:
                node.put("status", "PANEL_SALE/PANEL_RENT/CUSTOMER_SALE/CUSTOMER_RENT");
                dataExtra.add("Data_s", node);
                dataExtra.add("title", "靓盘急客");
                dataExtra.add("type", perfectInts);
                dataExtra.add("url", "/perfectSale/perfectSale.html");
                TRouter.go("web_fragment", dataExtra.build());
                break;
            case R.id.more4:
                TRouter.go("AgentListActivity");
                break;
            case R.id.ll_city:
                // 城市
                TRouter.go("home_city_choose");
                break;
            case R.id.ll_search:
                TRouter.go("home_search");
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Binds after the base class has created the view, so every field points into that view.
        View mView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, mView);
        return mView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbinding, the bound fields stay null until the next onCreateView binds them
        // again.
        ButterKnife.unbind(this);
    }


    public void setHomeCity() {
        // An empty saved name leaves the label as it is, such as the name set by
        // onLoadAreaDataSuccess.
        String cityName = SPUtils.getCityName(App.getInstance());
        Log.e(TAG, "onResume: " + SPUtils.getCityName(App.getInstance()));
        if (!TextUtils.isEmpty(cityName)) {
            tvCity.setText(cityName);
        }
    }

    @Override
    public void onScroll(int x, int y) {
    }

    private void refreshList() {
        loadList(true);
    }

    private void loadMoreList() {
        loadList(false);
    }

    /**
     * A refresh restarts at page 1, and a load-more sends the page that onLoadListSuccess last
     * stored. The three empty strings and the fixed id string are passed unchanged on every
     * request.
     */
    private void loadList(boolean isReFresh) {
        if (isReFresh) {
            currentPage = 1;
        }

        mPresenter.hpjQuery(currentPage, "", "", "", "c25500aa-c422-4115-9c15-717701d9f948");
    }

}
