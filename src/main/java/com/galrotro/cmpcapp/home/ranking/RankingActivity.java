/*
 * Shows a monthly ranking with two tabs, people and departments. initView sets the current month
 * and asks the presenter for both rankings. Each result arrives in onLoadListSuccess tagged 0
 * (person) or 1 (department), which caches the list and its summary values. It then refreshes the
 * list only when that type is the tab on screen. Tapping a tab restyles it and refills the summary
 * and list from the cache without a new request. Choosing a month re-requests both rankings, and
 * currentType decides which cached data the views show.
 */
package com.galrotro.cmpcapp.home.ranking;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.galrotro.cmpcapp.App;
import com.galrotro.cmpcapp.R;
import com.galrotro.cmpcapp.bean.RankingBean;
import com.galrotro.cmpcapp.ui.activity.BaseActivity;
import com.galrotro.cmpcapp.ui.dialog.MyTimeSelector;
import com.galrotro.cmpcapp.utils.DataUtils;
import com.galrotro.cmpcapp.utils.ViewUtil;
import com.galrotro.template.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

public class RankingActivity extends BaseActivity implements RankingContact.View {


    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_person)
    TextView tvPerson;
    @Bind(R.id.tv_org)
    TextView tvOrg;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv1)
    TextView tv1;
    @Bind(R.id.tv3)
    TextView tv3;
    @Bind(R.id.tv2)
    TextView tv2;
    @Bind(R.id.tv_tip)
    TextView tvTip;
    @Bind(R.id.rv)
    RecyclerView rv;
    @Bind(R.id.empty)
    View empty;

    private RankingPresenter mPresenter;


    private RankingRcvAdapter adapter;

    private MyTimeSelector timeSelector;

    /**
     * Cached list for each tab, so switching tabs needs no network call; a successful load
     * replaces the whole list.
     */
    private List<RankingBean> personList = new ArrayList<>();
    private List<RankingBean> orgList = new ArrayList<>();

    /**
     * "--" is shown until a load supplies a value.
     */
    private String personRank = "--";
    private String personMoney = "--";
    private String orgRank = "--";
    private String orgMoney = "--";

    /**
     * 0 means the person tab, 1 the department tab, matching the type the presenter passes. The
     * default of 0 agrees with the person-tab styling set in initView.
     */
    private int currentType;


    @Override
    public int getLayoutId() {
        return R.layout.activity_ranking;
    }


    @Override
    public void initView() {
        ViewUtil.setViewBgColor(this, tvPerson, R.color.white_color);
        ViewUtil.setViewBgColor(this, tvOrg, R.color.app_blue);
        ViewUtil.setTextColor(this, tvPerson, R.color.black_color);
        ViewUtil.setTextColor(this, tvOrg, R.color.white_color);

        // The selector returns a full time string; the first seven characters keep the yyyy-MM
        // month, the same form the initial month uses. Selection runs from January 1 of the
        // previous year up to now.
        timeSelector = new MyTimeSelector(this, new MyTimeSelector.ResultHandler() {
            @Override
            public void handle(String time) {
                tvTime.setText(time.substring(0, 7));
                mPresenter.rankingByPerson(tvTime.getText().toString());
                mPresenter.rankingByOrg(tvTime.getText().toString());
            }
        }, Integer.parseInt(DataUtils.getCurrentDate("yyyy")) - 1 + "-01-01 00:00", DataUtils.getCurrentDate("yyyy-MM-dd HH:mm"));
        timeSelector.setMode(MyTimeSelector.MODE.YM);
        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RankingRcvAdapter(this);
        rv.setAdapter(adapter);

        // The presenter must exist before the first requests below.
        mPresenter = new RankingPresenter(this, this);
        // The month text doubles as the request parameter, so both requests read it back from
        // tvTime.
        tvTime.setText(DataUtils.getCurrentDate("yyyy-MM"));
        mPresenter.rankingByPerson(tvTime.getText().toString());
        mPresenter.rankingByOrg(tvTime.getText().toString());
    }


    @OnClick({R.id.iv_back, R.id.tv_person, R.id.tv_org, R.id.tv_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_time:
                // The selector is reset to the current time each time it opens.
                timeSelector.setTimeCalendar(DataUtils.getCurrentDate("yyyy-MM-dd HH:mm"));
                timeSelector.show();
                break;
            case R.id.tv_person:
                ViewUtil.setViewBgColor(this, tvPerson, R.color.white_color);
                ViewUtil.setViewBgColor(this, tvOrg, R.color.app_blue);
                ViewUtil.setTextColor(this, tvPerson, R.color.black_color);
                ViewUtil.setTextColor(this, tvOrg, R.color.white_color);
                // The person tab shows the user's own rank and amount, for example "3名" and
                // "120元".
                tv1.setText(String.format("%s名", personRank));
                tv2.setText(String.format("%s元", personMoney));
                tv3.setText("本月排行名次");
                tvTip.setText(R.string.str_rank_tip1);
                adapter.setNewData(personList);
                if (personList.size() == 0) {
                    empty.setVisibility(View.VISIBLE);
                } else {
                    empty.setVisibility(View.GONE);
                }
                // currentType changes here, so later loads update this tab's list.
                currentType = 0;
                break;
            case R.id.tv_org:
                ViewUtil.setViewBgColor(this, tvPerson, R.color.app_blue);
                ViewUtil.setViewBgColor(this, tvOrg, R.color.white_color);
                ViewUtil.setTextColor(this, tvPerson, R.color.white_color);
                ViewUtil.setTextColor(this, tvOrg, R.color.black_color);
                // The department tab shows the top department's name with no "名" suffix.
                tv1.setText(orgRank);
                tv2.setText(String.format("%s元", orgMoney));
                tv3.setText("本月榜首部门");
                tvTip.setText(R.string.str_rank_tip2);
                adapter.setNewData(orgList);
                if (orgList.size() == 0) {
                    empty.setVisibility(View.VISIBLE);
                } else {
                    empty.setVisibility(View.GONE);
                }
                currentType = 1;
                break;

        }
    }


    @Override
    public void onLoadListSuccess(int type, List<RankingBean> list) {
        // Each empty response shows the toast, so a month with no data can show it twice, once per
        // request.
        if (list.size() == 0) {
            showToast("暂无数据");
        }

        if (0 == type) {
            // The user's rank is their index plus one: a match at index 2 gives "3". If the user
            // appears more than once, the last match wins.
            String userId = SPUtils.getUserId(App.getInstance());
            // Both values reset first, so a month without the user does not keep the previous
            // month's rank.
            personRank = "--";
            personMoney = "--";
            for (int i = 0; i < list.size(); i++) {
                RankingBean bean = list.get(i);
                if (bean.getPERSON_ID().equals(userId)) {
                    personRank = String.valueOf(i + 1);
                    personMoney = bean.getPrice();
                }
            }
            personList = list;
        } else {
            // The first entry is the top department. An empty list shows "--".
            orgRank = "--";
            orgMoney = "--";
            if (list.size() > 0) {
                orgRank = list.get(0).getName();
                orgMoney = list.get(0).getPrice();
            }
            orgList = list;
        }
        // The summary is refreshed for the visible tab, whichever type arrived. An exception here
        // is printed and ignored, so the list update below still runs.
        try {
            if (currentType == 0) {
                tv1.setText(String.format("%s名", personRank));
                tv2.setText(String.format("%s元", personMoney));
            } else {
                tv1.setText(orgRank);
                tv2.setText(String.format("%s元", orgMoney));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Only the visible tab's list goes to the adapter; the other list waits in its cache until
        // its tab is tapped.
        if (currentType == type) {
            adapter.setNewData(list);

            if (list.size() == 0) {
                empty.setVisibility(View.VISIBLE);
            } else {
                empty.setVisibility(View.GONE);
            }

        }

    }

    @Override
    public void onLoadListFailure(int type) {

    }

    @Override
    public void showDialog() {
        // runOnUiThread lets the presenter call these from any thread.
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
}
