/*
 * Lets the user pick a search keyword, either by typing and pressing the keyboard's Done key or by
 * choosing an entry from the stored history list. A chosen keyword is added to the history stored
 * under key through SPUtils, posted as bus event 40 through OkBus, and the screen finishes.
 * History picks arrive as bus event 20: onCreate registers for it, call routes it to
 * onHistorySelected, and onDestroy unregisters it. The cancel button posts an empty string on
 * event 40 so the receiver can tell that nothing was chosen, and onResume reloads the history each
 * time the screen is shown.
 */
package com.galrotro.cmpcapp.my.mail;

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

public class MailListSearchActivity extends BaseActivity implements Event {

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
    /**
     * Last keyword written to history by this instance; it starts null and is compared with the
     * trimmed text so that the same keyword entered twice in a row is stored only once.
     */
    private String keyWork;
    private CustomerHistoryListRcvAdapter adapter;
    /**
     * SPUtils key shared by the insert, read and delete calls, so all of them act on the same
     * history list.
     */
    private String key = "mail_list_history";

    @Extra("type")
    public String type;

    @Override
    public int getLayoutId() {
        return R.layout.activity_customer_search;
    }

    @Override
    public void initView() {

        ViewUtil.requestFocus(rlTitle);
        adapter = new com.galrotro.cmpcapp.customer.list.CustomerHistoryListRcvAdapter(this);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);
        et.setHint("请输入姓名/手机/短号/工号");
        et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the Done action is handled; returning true consumes it, while returning
                // false for other actions lets the default editor handling run.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (!et.getText().toString().trim().equals(keyWork)) {
                        keyWork = et.getText().toString().trim();
                        SPUtils.insertHistory(App.getInstance(), key, et.getText().toString().trim());
                    }

                    // Only a non-blank trimmed keyword is posted and closes the screen; blank
                    // input shows the hint as a toast and keeps the screen open.
                    if(et.getText().toString().trim().length()>0){
                        OkBus.getInstance().onEvent(40, et.getText().toString().trim());
                        finish();
                    }else {
                        showToast("请输入姓名/手机/短号/工号");
                    }


                    return true;
                }
                return false;
            }
        });
    }

    @OnClick({R.id.iv_deleted, R.id.iv_deleted_history,R.id.tv_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_deleted:
                // Clears only the text field; the stored history is left as it is.
                et.setText("");
                break;
            case R.id.iv_deleted_history:
                // History is read back after deleting, so the list shows whatever SPUtils still
                // holds under key instead of the adapter's old data.
                SPUtils.delectedHistory(this, key);
                List<String> lis = SPUtils.readHistory(this, key);
                adapter.setNewData(lis);
                break;
            case R.id.tv_btn:

                //点击取消的话，返回空串
                OkBus.getInstance().onEvent(40, "");
                finish();

                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here means history changes made while the screen was hidden show up when it
        // returns to the foreground.
        List<String> list = SPUtils.readHistory(this, key);
        adapter.setNewData(list);
        for (int i = 0; i < list.size(); i++) {
            Log.e(TAG, "onResume: " + list.get(i));
        }
    }

    /**
     * Runs the same steps as the Done path, but without the blank check, so a history entry is
     * posted even if it trims to empty.
     */
    @Bus(20)
    private void onHistorySelected(String string) {

        et.setText(string);
        //更新搜索关键字的历史记录
        if (!et.getText().toString().trim().equals(keyWork)) {
            keyWork = et.getText().toString().trim();
            SPUtils.insertHistory(this, key, et.getText().toString().trim());
        }

        //发送搜索关键字
        OkBus.getInstance().onEvent(40, et.getText().toString().trim());
        finish();
    }

    @Override
    public void call(Message msg) {
        // OkBus delivers events through call; msg.what is the event id and msg.obj carries the
        // keyword string.
        switch (msg.what) {
            case 20:
                onHistorySelected((String) msg.obj);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registered in onCreate and removed in onDestroy, so bus event 20 is handled only while
        // this activity is alive.
        OkBus.getInstance().register(20, this, -1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        OkBus.getInstance().unRegister(20);
    }


}
