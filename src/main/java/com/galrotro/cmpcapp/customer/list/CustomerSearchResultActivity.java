/*
 * Shows a paged customer list for a search keyword, with re-search, pull-to-refresh, links to the
 * add, sort and screen pages, and a re-query when a sort choice arrives on the event bus. initView
 * shows the "Data_s" extra in the search box and asks the presenter for page 1. The presenter
 * answers through onLoadListSuccess or onLoadListFailure, and both end the SpringView refresh
 * animation. currentPage and the filter fields are shared state that is resent on every request.
 * The bus handler for id 1 is registered in onCreate and removed in onDestroy.
 */
package com.galrotro.cmpcapp.customer.list;

import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.app.annotation.apt.Extra;
import com.app.annotation.javassist.Bus;
import com.lanlaza.TRouter;
import com.base.event.Event;
import com.base.event.OkBus;
import com.galrotro.cmpcapp.App;
import com.galrotro.cmpcapp.R;
import com.galrotro.cmpcapp.bean.CustomerListBean;
import com.galrotro.cmpcapp.customer.CustomerListRcvAdapter;
import com.galrotro.cmpcapp.ui.activity.BaseActivity;
import com.galrotro.cmpcapp.utils.ViewUtil;
import com.galrotro.template.utils.SPUtils;
import com.liaoinstan.springview.container.AliFooter;
import com.liaoinstan.springview.container.AliHeader;
import com.liaoinstan.springview.container.NoMoreDataFooter;
import com.liaoinstan.springview.widget.SpringView;

import java.util.ArrayList;
import java.util.List;

public class
CustomerSearchResultActivity extends BaseActivity implements CustomerSearchResultContact.View, Event {
    @Bind(R.id.v)
    View v;
    @Bind(R.id.iv_add)
    ImageView ivAdd;
    @Bind(R.id.iv_search)
    ImageView ivSearch;
    @Bind(R.id.rv)
    RecyclerView rv;
    @Bind(R.id.sv)
    SpringView spring_recipes_page;
    @Bind(R.id.et)
    EditText et;
    @Bind(R.id.rl_sort)
    RelativeLayout rlSort;
    @Bind(R.id.rl_screen)
    RelativeLayout rlScreen;

    private CustomerListRcvAdapter adapter;
    private CustomerSearchResultPresenter mPresenter;
    //数据分页
    private int currentPage = 1;
    @Extra(value = "type")
    public String tag;
    @Extra(value = "Data_s")
    public String keyWork;
    private String orderField;
    /**
     * Read from preferences once, when the activity object is constructed.
     */
    private String cityCode = SPUtils.getCityId(App.getInstance());
    /**
     * This and the other filter fields below are never assigned in this class, so they stay null
     * and the presenter leaves them out of the query.
     */
    private String areaCode;
    private String gardenName;
    private String roomAreaFrom;
    private String roomAreaTo;
    private String priceFrom;
    private String priceTo;
    private String using;

    @Override
    public int getLayoutId() {
        return R.layout.activity_customer_search_result;
    }

    /*+
    初始化各种组件
     */
    @Override
    public void initView() {
        ViewUtil.requestFocus(v);
        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CustomerListRcvAdapter(this);
        rv.setAdapter(adapter);
        // Prefilling the box with the keyword lets the search button compare the edited text
        // against it.
        et.setText(keyWork);
        mPresenter = new CustomerSearchResultPresenter(this, this);
        mPresenter.customerListNew(currentPage, tag, keyWork, orderField, cityCode, areaCode, gardenName, roomAreaFrom, roomAreaTo, priceFrom, priceTo, using);
        initSpring();
    }

    /*+
    初始化SpringView的头和脚
     */
    private void initSpring() {
        //是否是有回弹的效果还是跟随手指，目前是跟随手指
        spring_recipes_page.setType(SpringView.Type.FOLLOW);
        //下拉上啦的监听
        spring_recipes_page.setListener(new SpringFresh());
        //自己定义的头部
        spring_recipes_page.setHeader(new AliHeader(mContext, true));
//        自己定义的脚步
        spring_recipes_page.setFooter(new AliFooter(mContext, true));
    }

    /**
     * Pull-down resets to page 1 and reloads with the current keyword and sort; pull-up only ends
     * the loading state and issues no request.
     */
    class SpringFresh implements SpringView.OnFreshListener {
        @Override
        public void onRefresh() {
            currentPage = 1;
            requestData();
        }

        @Override
        public void onLoadMore() {
            spring_recipes_page.onFinishFreshAndLoad();
        }

        public void requestData() {
            mPresenter.customerListNew(currentPage, tag, keyWork, orderField, cityCode, areaCode, gardenName, roomAreaFrom, roomAreaTo, priceFrom, priceTo, using);
        }
    }

    @OnClick({R.id.iv_add, R.id.iv_search, R.id.rl_sort, R.id.rl_screen})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_add:
                TRouter.go("customer_add");
                break;
            //搜索
            case R.id.iv_search:
                // A new search runs only when the trimmed text differs from keyWork, e.g. keyWork
                // "abc" with " abc " typed shows the toast instead.
                if (!et.getText().toString().trim().equals(keyWork)) {
                    // The old list is cleared and paging reset before the request, so stale rows
                    // are not shown while the new results load.
                    adapter.setNewData(new ArrayList<CustomerListBean>());
                    currentPage = 1;
                    keyWork = et.getText().toString().trim();
                    mPresenter.customerListNew(currentPage, tag, keyWork, orderField, cityCode, areaCode, gardenName, roomAreaFrom, roomAreaTo, priceFrom, priceTo, using);
                    String key = "customer_history";
                    // The history entry stores the same trimmed text that was searched.
                    SPUtils.insertHistory(this, key, et.getText().toString().trim());
                } else {
                    showToast("搜索内容无变化");
                }

                break;
            case R.id.rl_sort:
                TRouter.go("customer_sort");
                break;
            case R.id.rl_screen:
                TRouter.go("customer_screen");
                break;
        }
    }

    @Override
    public void onLoadListSuccess(List<CustomerListBean> customers, int page) {
        spring_recipes_page.onFinishFreshAndLoad();
        if (customers != null) {
            if (customers.size() == 0) {

            }
        }
        if (page == 1) {
            adapter.setNewData(customers);
        } else {
            adapter.addData(customers);
        }
        // An empty or null result leaves currentPage unchanged, e.g. a first page of 15 rows moves
        // it to 2, while zero rows keeps it at 1.
        if (customers != null) {
            if (customers.size() > 0) {
                currentPage++;
            }
        }
        //如果最后一页返回的数据小于每页大小
        if (customers!=null&&customers.size() == 15) {
            spring_recipes_page.setFooter(new AliFooter(mContext, true));
        } else {
            spring_recipes_page.setFooter(new NoMoreDataFooter(mContext));
        }

    }

    @Override
    public void onLoadListFailure() {
        spring_recipes_page.onFinishFreshAndLoad();
    }

    @Bus(1)
    public void onSortChoose(String s){
        orderField=s;
        currentPage = 1;
        mPresenter.customerListNew(currentPage, tag, keyWork, orderField, cityCode, areaCode, gardenName, roomAreaFrom, roomAreaTo, priceFrom, priceTo, using);
    }

    @Override
    public void call(Message msg) {
        switch (msg.what){
            case 1:
                onSortChoose((String) msg.obj);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration under id 1 routes bus messages to call(Message); onDestroy removes it under
        // the same id.
        OkBus.getInstance().register(1, this, -1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        OkBus.getInstance().unRegister(1);
    }
}
