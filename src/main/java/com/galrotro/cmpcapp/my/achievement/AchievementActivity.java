/*
 * Shows a yearly bookkeeping performance summary. initView creates the presenter and requests data
 * for the current year, from its first day up to the end of today. The presenter's callback
 * onLoadDataSuccess totals the rows into an amount and an order count and hands the reversed list
 * to the adapter. Pull-to-refresh and load-more both repeat the same query with the stored year
 * and range. A period choice arrives as bus message 88, which replaces year, startDay and endDay
 * and reloads. The activity registers for 88 in onCreate and unregisters in onDestroy.
 */
package com.galrotro.cmpcapp.my.achievement;

import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.app.annotation.javassist.Bus;
import com.lanlaza.TRouter;
import com.base.event.Event;
import com.base.event.OkBus;
import com.galrotro.cmpcapp.R;
import com.galrotro.cmpcapp.bean.AchievementBean;
import com.galrotro.cmpcapp.bean.AchievementTime;
import com.galrotro.cmpcapp.ui.activity.BaseActivity;
import com.galrotro.cmpcapp.utils.DataUtils;
import com.google.gson.Gson;
import com.liaoinstan.springview.container.AliFooter;
import com.liaoinstan.springview.container.AliHeader;
import com.liaoinstan.springview.widget.SpringView;

import java.text.DecimalFormat;
import java.util.Collections;
import java.util.List;

public class AchievementActivity extends BaseActivity implements AchievementContact.View, Event {
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv1)
    TextView tv1;
    @Bind(R.id.tv2)
    TextView tv2;
    @Bind(R.id.tv3)
    TextView tv3;
    @Bind(R.id.tv4)
    TextView tv4;
    @Bind(R.id.rv)
    RecyclerView rv;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.sv)
    SpringView sv;
    @Bind(R.id.iv_search)
    ImageView iv_search;
    /**
     * year, startDay and endDay hold the last requested period, and every refresh reuses them.
     */
    private AchievementPresenter mPresenter;
    private AchievementRcvAdapter adapter;
    private String startDay, endDay;
    private String year;

    @Override
    public int getLayoutId() {
        return R.layout.activity_commission;
    }

    @Override
    public void initView() {
        mPresenter = new AchievementPresenter(this, this);
        year = DataUtils.getCurrentDate("yyyy");
        /*在用户未点击时间的时候,默认显示的是当前日期的全年数据.*/
        startDay = DataUtils.getCurrentDate("yyyy") + "-01-01 00:00:00";
        // endDay stops at the last second of today rather than the end of the year.
        endDay = DataUtils.getCurrentDate("yyyy-MM-dd 23:59:59");
        mPresenter.queryAchPF(year, startDay, endDay);
        String title = DataUtils.getCurrentDate("yyyy") + "记账业绩";
        tvTitle.setText(title);
        // These placeholder texts stay until onLoadDataSuccess overwrites tv1 and tv2 with the
        // totals.
        tv1.setText("0万元");
        tv2.setText("0单");
        tv3.setText("累计成交金额");
        tv4.setText("累计成交单数");
        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AchievementRcvAdapter(this);
        rv.setAdapter(adapter);
        iv_search.setVisibility(View.VISIBLE);
        // The time text is hidden, and period selection goes through the search icon instead.
        tvTime.setVisibility(View.GONE);
        sv.setType(SpringView.Type.FOLLOW);
        // With these settings, pulling either way reaches SpringFresh, which reloads the same
        // range.
        sv.setListener(new SpringFresh());
        sv.setHeader(new AliHeader(mContext, true));
        sv.setFooter(new AliFooter(mContext, true));
    }

    /**
     * 下拉刷新控件监听
     */
    class SpringFresh implements SpringView.OnFreshListener {

        /**
         * Refresh and load-more both end in the same full query, so load-more replaces the list
         * rather than adding a page.
         */
        @Override
        public void onRefresh() {
            refreshList();
        }

        @Override
        public void onLoadMore() {
            loadMoreList();
        }
    }

    @OnClick({R.id.iv_back, R.id.iv_search, R.id.tv_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_search:
                // Opens the route named achievement_time through TRouter.
                TRouter.go("achievement_time");
                break;
            case R.id.tv_time:
                break;
        }
    }

    @Override
    public void onLoadDataSuccess(List<AchievementBean> result) {
        // A null list returns before onFinishFreshAndLoad, so the previous totals and rows stay
        // and the spring view is not told to finish.
        if (result == null) return;
        try {
            sv.onFinishFreshAndLoad();
            // Totals every row's share amount and edge count; for example, rows with 15000 and
            // 5000 give a bill of 20000, which is shown as 2.00万元 after dividing by 10000.
            double bill = 0, chengjiao = 0;
            for (int i = 0; i < result.size(); i++) {
                bill += result.get(i).getFSHAREAMOUNT();
                chengjiao += result.get(i).getFEDGES();
            }
            DecimalFormat df = new DecimalFormat("0.00");
            bill = bill / 10000;
            String tv1 = df.format(bill);
            tv1 = tv1 + "万元";
            this.tv1.setText(tv1);
            // The order count is a double, so it is also shown with two decimals; for example, 3
            // becomes 3.00单.
            tv2.setText(df.format(chengjiao) + "单");
            // Reverses the list in place before the adapter gets it, so the rows appear in the
            // opposite order from the one received.
            Collections.reverse(result);
            adapter.setNewData(result);
        } catch (Exception e) {
            e.printStackTrace();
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

    private void refreshList() {
        loadList(true);
    }

    private void loadMoreList() {
        loadList(false);
    }

    /**
     * Both directions re-run the query with the current year and range.
     */
    private void loadList(boolean isRefresh) {
        mPresenter.queryAchPF(year, startDay, endDay);
    }

    @Override
    public void call(Message msg) {
        // Only message 88 is handled, and its obj must be an AchievementTime or the cast throws.
        switch (msg.what) {
            case 88:
                onTimeChoose((AchievementTime) msg.obj);
                break;
        }
    }

    @Bus(88)
    public void onTimeChoose(AchievementTime achievementTime) {
        Log.e(TAG, "onTimeChoose: " + new Gson().toJson(achievementTime));
        tvTitle.setText(achievementTime.getYear() + "记账业绩");
        year = achievementTime.getYear();
        startDay = achievementTime.getStart();
        endDay = achievementTime.getEnd();
        refreshList();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This registration pairs with unRegister(88) in onDestroy, so period messages stop once
        // the activity is gone.
        OkBus.getInstance().register(88, this, -1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        OkBus.getInstance().unRegister(88);
    }
}
