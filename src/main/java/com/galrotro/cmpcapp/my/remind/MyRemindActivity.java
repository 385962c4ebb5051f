/*
 * Shows the list of reminders. initView creates the presenter and adapter and requests the list
 * with the code "101903". The presenter calls back onLoadRemindListSuccess, which replaces the
 * adapter's data. The add button opens the "customer_remind" route with extras. While the activity
 * is alive, bus event 41 reloads the list: it is registered in onCreate, dispatched by call and
 * removed in onDestroy.
 */
package com.galrotro.cmpcapp.my.remind;

import android.os.Bundle;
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
import com.lanlaza.TRouter;
import com.base.event.Event;
import com.base.event.OkBus;
import com.galrotro.cmpcapp.R;
import com.galrotro.cmpcapp.bean.DataExtra;
import com.galrotro.cmpcapp.bean.RemindBean;
import com.galrotro.cmpcapp.ui.activity.BaseActivity;

import java.util.HashMap;
import java.util.List;

public class MyRemindActivity extends BaseActivity implements MyRemindContact.View, Event {

    @Bind(R.id.v)
    View v;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.rl_title)
    RelativeLayout rlTitle;
    @Bind(R.id.rv)
    RecyclerView rv;
    @Bind(R.id.iv_add)
    ImageView ivAdd;

    private MyRemindPresenter mPresenter;
    private MyRemindRcvAdapter adapter;

    private static final int REQUEST_IGNORE_BATTERY_CODE = 0x111;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_remind;
    }


    @Override
    public void initView() {
        // The activity passes itself as both the Context and the view, so presenter results come
        // back through onLoadRemindListSuccess.
        mPresenter = new MyRemindPresenter(this, this);
        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyRemindRcvAdapter(this);
        rv.setAdapter(adapter);

        // The same literal is passed as cityCode on every reload, so the two call sites must
        // change together.
        mPresenter.getRemindList("101903");
    }

    @OnClick({R.id.iv_back, R.id.iv_add})
    public void onViewClicked(View view) {


        // The extras map is built on every click but is used only by the add branch.
        DataExtra dataExtra = new DataExtra(new HashMap<String, Object>());
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_add:
                // The route receives type "3" and, under the key "AgentListActivity", the same
                // code used to load the list.
                dataExtra.add("type", "3");
                dataExtra.add("AgentListActivity", "101903");
                TRouter.go("customer_remind", dataExtra.build());

                break;
        }
    }


    @Override
    public void onLoadRemindListSuccess(List<RemindBean> data) {
        adapter.setNewData(data);
    }

    @Bus(41)
    public void refreshRemindList(){
        mPresenter.getRemindList("101903");
    }

    @Override
    public void call(Message msg) {
        switch (msg.what) {
            case 41:
                refreshRemindList();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registration here and removal in onDestroy keep event 41 from reaching this activity
        // after it is destroyed.
        OkBus.getInstance().register(41, this, -1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        OkBus.getInstance().unRegister(41);
    }
}
