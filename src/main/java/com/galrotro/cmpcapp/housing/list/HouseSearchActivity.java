/*
 * Runs the house search screen: the user types a keyword or picks an earlier one, the keyword is
 * recorded through SPUtils under the house_history key, posted on OkBus event 40, and the screen
 * closes. onResume reloads the stored history into a HouseHistoryListRcvAdapter each time the
 * screen returns. onHistorySelected is also reached through call, because onCreate registers this
 * activity for event 20 and onDestroy unregisters it. keyWork remembers the last keyword saved in
 * this session, so repeating the same keyword does not store it twice.
 */
package com.galrotro.cmpcapp.housing.list;

import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.app.annotation.apt.Extra;
import com.app.annotation.javassist.Bus;
import com.base.event.Event;
import com.base.event.OkBus;
import com.galrotro.cmpcapp.App;
import com.galrotro.cmpcapp.R;
import com.galrotro.cmpcapp.bean.HouseSearchBean;
import com.galrotro.cmpcapp.ui.activity.BaseActivity;
import com.galrotro.cmpcapp.utils.ViewUtil;
import com.galrotro.template.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

public class HouseSearchActivity extends BaseActivity implements Event {
    @Bind(R.id.et)
    EditText et;
    @Bind(R.id.iv_deleted)
    ImageView ivDeleted;
    @Bind(R.id.rl_title)
    View rlTitle;
    @Bind(R.id.rv)
    RecyclerView rv;
    @Bind(R.id.tv_btn)
    TextView tvBtn;
    @Bind(R.id.iv_deleted_history)
    ImageView ivDeletedHistory;
    @Extra("type")
    public String type;

    /**
     * Preference key for the history list. The readers below split each entry on "/" and read a
     * name before it and, when present, an id after it.
     */
    private String key = "house_history";
    /**
     * Last keyword written to history; it starts as null, so the first keyword of a session is
     * always saved.
     */
    private String keyWork;
    private HouseHistoryListRcvAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_customer_search;
    }

    @Override
    public void initView() {
        ViewUtil.requestFocus(rlTitle);
        adapter = new HouseHistoryListRcvAdapter(this);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);
        et.setHint(getString(R.string.house_search_hint));
        // Only the Done action is handled and consumed; any other action returns false and is left
        // to the default handling.
        et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean flag = false;
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // Typed keywords are stored as plain text without an id; these are the entries
                    // that onResume lists with an empty id.
                    if (!et.getText().toString().trim().equals(keyWork)) {
                        keyWork = et.getText().toString().trim();
                        SPUtils.insertHistory(App.getInstance(), key, et.getText().toString().trim());
                    }
                    // The length check and the posted keyword both use the trimmed text.
                    if (et.getText().toString().trim().length() > 0) {
                        OkBus.getInstance().onEvent(40, et.getText().toString().trim());
                        finish();
                    } else {
                        showToast("请输入关键字");
                    }

                    flag = true;
                }
                return flag;
            }
        });
    }

    @OnClick({R.id.iv_deleted, R.id.tv_btn, R.id.iv_deleted_history})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_deleted:
                et.setText("");
                break;
            case R.id.tv_btn:
                finish();
                break;
            case R.id.iv_deleted_history:
                // After deleting, the history is read back from storage instead of being cleared
                // locally, so the list shows whatever the store still holds.
                SPUtils.delectedHistory(this, key);
                List<String> strings = SPUtils.readHistory(this, key);
                ArrayList<HouseSearchBean> beans = new ArrayList<>();
                for (int i = 0; i < strings.size(); i++) {
                    HouseSearchBean bean = new HouseSearchBean();
                    String s = strings.get(i);
                    String[] split = s.split("/");
                    bean.setName(split[0]);
                    bean.setId(split[1]);
                    beans.add(bean);
                }
                adapter.setNewData(beans);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each return to the screen, so entries added while it was hidden appear without
        // recreating the activity.
        List<String> strings = SPUtils.readHistory(this, key);
        ArrayList<HouseSearchBean> bean = new ArrayList<>();
        // An entry without "/" is shown with an empty id.
        try {
            for (int i = 0; i < strings.size(); i++) {
                HouseSearchBean be = new HouseSearchBean();
                String s = strings.get(i);
                String[] split = s.split("/");
                be.setName(split[0]);
                be.setId(split.length > 1 ? split[1] : "");
                bean.add(be);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        adapter.setNewData(bean);
    }

    /**
     * 接收点击的历史记录
     */
    @Bus(20)
    private void onHistorySelected(HouseSearchBean bean) {
        // Puts the chosen name in the edit box, stores it as name/id if it differs from the last
        // keyword, then posts the trimmed name on event 40 and closes the screen; for example, a
        // bean named Park with id 7 is saved as Park/7.
        et.setText(bean.getName());
        if (!et.getText().toString().trim().equals(keyWork)) {
            keyWork = et.getText().toString().trim();
            SPUtils.insertHistory(this, key, bean.getName() + "/" + bean.getId());
        }
        OkBus.getInstance().onEvent(40, et.getText().toString().trim());

        finish();
    }

    @Override
    public void call(Message event) {
        // Only event code 20 is handled, and its payload is cast to HouseSearchBean; other codes
        // are ignored.
        switch (event.what) {
            case 20:
                HouseSearchBean bean = (HouseSearchBean) event.obj;
                onHistorySelected(bean);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and removed in onDestroy, so history picks reach this activity
        // for its whole lifetime, including while it is paused.
        OkBus.getInstance().register(20, this, -1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        OkBus.getInstance().unRegister(20);
    }
}
