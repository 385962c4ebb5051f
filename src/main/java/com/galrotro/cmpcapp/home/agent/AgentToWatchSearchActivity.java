/*
 * Lets the user type or pick a search keyword and sends it over the OkBus event bus as event 40,
 * then closes. A typed keyword is confirmed with the keyboard's Done action. A picked history
 * entry arrives as bus event 20; the screen registers for it in onCreate and drops it in
 * onDestroy. Keywords are saved to a history list under one preference key. That list is reloaded
 * on every resume and can be cleared.
 */
package com.galrotro.cmpcapp.home.agent;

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
import com.galrotro.cmpcapp.customer.list.CustomerHistoryListRcvAdapter;
import com.galrotro.cmpcapp.ui.activity.BaseActivity;
import com.galrotro.cmpcapp.utils.ViewUtil;
import com.galrotro.template.utils.SPUtils;

import java.util.List;

public class AgentToWatchSearchActivity  extends BaseActivity  implements Event{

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

    @Extra("type")
    public String type;
    @Bind(R.id.tv_btn)
    TextView tvBtn;
    private CustomerHistoryListRcvAdapter adapter;

    /**
     * This is the preference key under which the search history is inserted, read and deleted.
     */
    private String key="Agent_To_Watch_Search";
    /**
     * Holds the last keyword written to history and starts as null. The first confirmed keyword is
     * therefore always saved, while the same keyword confirmed again right away is not saved
     * twice.
     */
    private String keyWork;

    @Override
    public int getLayoutId() {
        return R.layout.activity_to_watch_search;
    }

    @Override
    public void initView() {

        ViewUtil.requestFocus(rlTitle);

        adapter = new CustomerHistoryListRcvAdapter(this);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);

        et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                boolean ret = false;
                // Only the Done action is consumed, by returning true. Other editor actions return
                // false and are left to the default handling.
                if (i == EditorInfo.IME_ACTION_DONE) {
//                    如果是在同一关键字，则不保存，否则保存搜索关键字
                    if (!et.getText().toString().trim().equals(keyWork)) {
                        keyWork = et.getText().toString().trim();

                        SPUtils.insertHistory(App.getInstance(), key, et.getText().toString().trim());
                    }
                    // Empty input shows a hint toast and keeps the screen open instead of sending
                    // an event.
                    if (et.getText().length() > 0) {
                        OkBus.getInstance().onEvent(40, et.getText().toString().trim());
                        finish();
                    } else {
                        showToast(getString(R.string.hint_agent_to_watch_search));
                    }
                    ret = true;
                }
                return ret;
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
                // Sends an empty keyword as event 40 before closing, ignoring any typed text.
                OkBus.getInstance().onEvent(40, "");

                finish();
                break;
            case R.id.iv_deleted_history:
                // The history is deleted first and then read back, so the list shows what storage
                // holds after the deletion.
                SPUtils.delectedHistory(this, key);
                List<String> strings = SPUtils.readHistory(this, key);
                adapter.setNewData(strings);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reading on every resume keeps the list in line with stored history each time the screen
        // comes to the front.
        List<String> strings = SPUtils.readHistory(this, key);
        adapter.setNewData(strings);

        for (int i = 0; i < strings.size(); i++) {
            Log.e(TAG, "onResume: " + strings.get(i));
        }
    }

    /**
     * Puts the picked entry into the field and saves it to history under the same no-repeat rule
     * as the Done action. It then sends the entry as event 40 and closes the screen.
     */
    @Bus(20)
    private void onHistorySelected(String string){

        et.setText(string);
        if (!et.getText().toString().trim().equals(keyWork)) {
            keyWork = et.getText().toString().trim();
            SPUtils.insertHistory(this, key, et.getText().toString().trim());
        }


        Log.e(TAG, "onHistorySelected: "+ et.getText().toString());
        OkBus.getInstance().onEvent(40, et.getText().toString().trim());
        finish();
    }


    @Override
    public void call(Message msg) {
        switch (msg.what){
            case 20:
                // The payload of event 20 is cast to String. It reaches this handler only while
                // the registration made in onCreate is active.
                onHistorySelected((String)msg.obj);

                break;
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OkBus.getInstance().register(20,this,-1);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        OkBus.getInstance().unRegister(20);
    }

}
