/*
 * Shows commission records for a chosen month. It sums their amounts, groups them by project name,
 * and hands one group per row to CommissionRcvAdapter. initView first displays the current month
 * and queries the presenter with that month as a yyyyMM integer. It also builds a year-month
 * selector, and choosing a month repeats the same query. Presenter callbacks for showing and
 * hiding the progress dialog are posted onto the UI thread.
 */
package com.galrotro.cmpcapp.my.commission;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.galrotro.cmpcapp.R;
import com.galrotro.cmpcapp.bean.CommissionBean;
import com.galrotro.cmpcapp.ui.activity.BaseActivity;
import com.galrotro.cmpcapp.ui.dialog.MyTimeSelector;
import com.galrotro.cmpcapp.utils.DataUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 佣金
 */
public class CommissionActivity extends BaseActivity implements CommissionContact.View {

    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv1)
    TextView tv1;
    @Bind(R.id.tv3)
    TextView tv3;
    @Bind(R.id.tv2)
    TextView tv2;
    @Bind(R.id.tv4)
    TextView tv4;
    @Bind(R.id.rv)
    RecyclerView rv;
    private CommissionPresenter mPresenter;
    private CommissionRcvAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_commission;
    }

    @Override
    public void initView() {
        // The presenter has to exist before the first query below.
        mPresenter = new CommissionPresenter(this, this);
        tvTime.setText(DataUtils.getCurrentDate("yyyy-MM"));
        tv1.setText(DataUtils.getCurrentDate("yyyy-MM"));
        // The total reads "0元" until the first result arrives.
        tv2.setText("0元");

        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CommissionRcvAdapter(this);
        rv.setAdapter(adapter);
        // Removing the hyphen turns "yyyy-MM" into yyyyMM digits, which parseInt reads as the
        // month number the presenter expects.
        String replace = tvTime.getText().toString().replace("-", "");
        mPresenter.queryCmsPrjItems(Integer.parseInt(replace));

        timeSelector = new MyTimeSelector(this,
                new MyTimeSelector.ResultHandler() {
                    public void handle(String time) {
                        // Keeps the first seven characters of the selected time, its "yyyy-MM"
                        // part, for both labels and for the query.
                        tvTime.setText(time.substring(0, 7));
                        tv1.setText(time.substring(0, 7));
                        String replace = tvTime.getText().toString().replace("-", "");
                        mPresenter.queryCmsPrjItems(Integer.parseInt(replace));
                    }
                },
                (Integer.parseInt(DataUtils.getCurrentDate("yyyy")) - 1) + "-01-01 00:00",
                DataUtils.getCurrentDate("yyyy-MM-dd HH:mm"));
        timeSelector.setMode(MyTimeSelector.MODE.YM);
        Log.e(TAG, "initView: "+DataUtils.getCurrentDate("yyyy-MM-dd HH:mm"));
        // Presets the selector to now, so it opens on the current month.
        timeSelector.setTimeCalendar(DataUtils.getCurrentDate("yyyy-MM-dd HH:mm"));
    }

    private MyTimeSelector timeSelector;

    @OnClick({R.id.iv_back, R.id.tv_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:

                finish();
                break;
            case R.id.tv_time:
                timeSelector.show();
                break;
        }
    }

    /**
     * Formats with exactly two decimals, so a total of 12.5 shows as "12.50".
     */
    private DecimalFormat format = new DecimalFormat("0.00");

    @Override
    public void onLoadDataSuccess(List<CommissionBean> list) {
        // The first pass sums every FAMT and collects the distinct project names in the order they
        // first appear.
        ArrayList<String> prjNames = new ArrayList<>();
        double amount = 0.0;
        for (int i = 0; i < list.size(); i++) {
            String prj_name = list.get(i).getPRJ_NAME();
            double famt = list.get(i).getFAMT();
            amount += famt;
            if (!prjNames.contains(prj_name)) {
                prjNames.add(prj_name);
            }
        }

        tv2.setText(String.format("%s元", format.format(amount)));

        // The second pass builds one list per project name and keeps the original record order.
        // For example, records A1, B1, A2 become [[A1, A2], [B1]].
        ArrayList<ArrayList<CommissionBean>> data = new ArrayList<>();
        for (int i = 0; i < prjNames.size(); i++) {
            ArrayList<CommissionBean> bean = new ArrayList<>();
            for (int j = 0; j < list.size(); j++) {
                if (prjNames.get(i).equals(list.get(j).getPRJ_NAME())) {
                    bean.add(list.get(j));
                }
            }
            data.add(bean);
        }
        // Each project group becomes one outer row, replacing the previous month's data.
        adapter.setNewData(data);
    }

    /**
     * On failure the previous month's total and list stay on screen.
     */
    @Override
    public void onLoadDataFailure() {

    }


    @Override
    public void showDialog() {
        // runOnUiThread runs the code at once when called on the main thread and posts it
        // otherwise, so the presenter may call this from any thread.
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
