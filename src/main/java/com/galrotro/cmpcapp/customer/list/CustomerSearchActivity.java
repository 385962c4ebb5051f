/*
 * Keyword search screen that keeps a search history through SPUtils under the key
 * "customer_history". A keyword is submitted either with the keyboard's Done action or by picking
 * a history entry, which arrives as OkBus event 20 in call. Either way the keyword is added to
 * history if it differs from the last one recorded here, posted as event 67, and the screen
 * closes. onResume reloads the history into the list, and clearing history reloads it too. The
 * activity registers for event 20 in onCreate and drops that registration in onDestroy.
 */
package com.galrotro.cmpcapp.customer.list;

import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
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
import com.galrotro.cmpcapp.ui.activity.BaseActivity;
import com.galrotro.cmpcapp.utils.ViewUtil;
import com.galrotro.template.utils.SPUtils;

import java.util.List;

/**
 * 模糊搜索
 */

public class CustomerSearchActivity extends BaseActivity implements Event {
    /**
     * Filled from the intent extra keyed "type".
     */
    @Extra("type")
    public String type;
    @Bind(R.id.et)
    EditText et;
    @Bind(R.id.iv_deleted)
    ImageView ivDeleted;
    @Bind(R.id.rl_title)
    View rlTitle;
    @Bind(R.id.iv_deleted_history)
    ImageView ivDeletedHistory;
    @Bind(R.id.rv)
    RecyclerView rv;
    @Bind(R.id.tv_btn)
    TextView tvBtn;
    private CustomerHistoryListRcvAdapter adapter;
    /**
     * The last keyword recorded in this activity, so submitting the same term twice in a row adds
     * one history entry.
     */
    private String keyWork;//关键字

    @Override
    public int getLayoutId() {
        return R.layout.activity_customer_search;
    }

    @Override
    public void initView() {
        ViewUtil.requestFocus(rlTitle);
        adapter = new CustomerHistoryListRcvAdapter(this);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);
        et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the Done action is handled. Returning true consumes it, and returning false
                // leaves other actions to their default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {//完成键
                    if (!et.getText().toString().trim().equals(keyWork)) {
                        keyWork = et.getText().toString().trim();
                        SPUtils.insertHistory(App.getInstance(), "customer_history", et.getText().toString().trim());
                    }
                    // Only non-empty trimmed text is posted and closes the screen; empty input
                    // shows a toast and the screen stays open.
                    if (et.getText().toString().trim().length()>0) {
                        OkBus.getInstance().onEvent(67, et.getText().toString().trim());
                        finish();
                    }else{
                        showToast("请输入关键字");
                    }
                    return true;
                }
                return false;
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
                // History is read back after deleting, so the list shows what is left in storage.
                SPUtils.delectedHistory(this, "customer_history");
                List<String> strings = SPUtils.readHistory(this, "customer_history");
                adapter.setNewData(strings);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every resume so entries saved since the last visit appear.
        List<String> strings = SPUtils.readHistory(this, "customer_history");
        adapter.setNewData(strings);
        for (int i = 0; i < strings.size(); i++) {
            Log.e(TAG, "onResume: " + strings.get(i));
        }
    }

    @Override
    public void call(Message msg) {
        // Only event 20 is acted on; other codes are ignored.
        switch (msg.what) {
            case 20:
                onHistorySelected((String) msg.obj);
                break;
        }
    }

    @Bus(value = 20)
    private void onHistorySelected(String item) {
        et.setText(item);
        if (!et.getText().toString().trim().equals(keyWork)) {
            keyWork = et.getText().toString().trim();
            SPUtils.insertHistory(this, "customer_history", et.getText().toString().trim());
        }
        Log.e(TAG, "onHistorySelected: " + et.getText().toString());
        OkBus.getInstance().onEvent(67, et.getText().toString().trim());
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration happens before any event 20 can be delivered to call.
        OkBus.getInstance().register(20, this, -1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the event 20 registration so events no longer reach this activity after it is
        // destroyed.
        OkBus.getInstance().unRegister(20);
    }
}
