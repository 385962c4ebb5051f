/*
 * Shows the stored city groups and closes itself once a city is picked. initView reads the list
 * saved under "cityChooseBeans" and hands it to a HomeCityChooseRcvAdapter, which nests a
 * HomeCityListRcvAdapter for each group. A tap on a city posts event 52 on OkBus, which arrives in
 * call and, through onHomeCityChoose, finishes the activity. The registration for 52 is made in
 * onCreate and dropped in onDestroy.
 */
package com.galrotro.cmpcapp.home;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.app.annotation.javassist.Bus;
import com.base.event.Event;
import com.base.event.OkBus;
import com.galrotro.cmpcapp.App;
import com.galrotro.cmpcapp.R;
import com.galrotro.cmpcapp.bean.HomeCityChooseBean;
import com.galrotro.cmpcapp.ui.activity.BaseActivity;
import com.galrotro.template.utils.SPUtils;

import java.util.ArrayList;

public class CityChooseActivity extends BaseActivity implements Event {
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.rl_title)
    RelativeLayout rlTitle;
    @Bind(R.id.rv)
    RecyclerView rv;
    @Bind(R.id.v)
    View v;
    @Bind(R.id.tv_title)
    TextView tvTitle;

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_city;
    }

    @Override
    public void initView() {
        ArrayList<HomeCityChooseBean> cityChooseBeans = (ArrayList<HomeCityChooseBean>) SPUtils.getBean(App.getInstance(), "cityChooseBeans");
        // With no stored list the adapter gets an empty list, so the screen shows no rows instead
        // of failing on null.
        if (cityChooseBeans == null) {
            cityChooseBeans = new ArrayList<>();
        }
        rv.setLayoutManager(new LinearLayoutManager(this));
        HomeCityChooseRcvAdapter adapter = new HomeCityChooseRcvAdapter(this);
        rv.setAdapter(adapter);
        adapter.setNewData(cityChooseBeans);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Bus(52)
    private void onHomeCityChoose() {
        // The finish is posted 100 ms later on the main looper, so it runs on the UI thread
        // whichever thread delivered the event.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 100);
    }

    @Override
    public void call(Message msg) {
        // Only what == 52 is acted on; any other message is ignored.
        switch (msg.what) {
            case 52:
                onHomeCityChoose();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OkBus.getInstance().register(52, this, -1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        OkBus.getInstance().unRegister(52);
    }
}
