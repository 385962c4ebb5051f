/*
 * Search screen for reports. The user types a keyword or picks a saved entry; the keyword is
 * stored under the "report_history" preference key, posted on OkBus as event 97, and the screen
 * closes. Saved history is reread into the list on each onResume and after the user clears it.
 * Picks from the history list arrive as bus event 96. The activity registers for that event in
 * onCreate and unregisters in onDestroy, and call routes it to onHistorySelected. Clicks on the
 * clear, close and delete-history views all go through onViewClicked.
 */
package com.galrotro.cmpcapp.home.report;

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

public class ReportSearchActivity extends BaseActivity implements Event {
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
     * Shows the saved history strings. It is created in initView before onResume first fills it.
     */
    private ReportHistoryListRcvAdapter adapter;
    /**
     * Filled from the launching intent's "type" extra.
     */
    @Extra("type")
    public String type;
    /**
     * Last keyword written to history in this screen, so the same keyword is not saved twice in a
     * row. It starts null, so the first Done always writes to history, even when the field is
     * blank.
     */
    private String keyWork;

    @Override
    public int getLayoutId() {
        return R.layout.activity_customer_search;
    }

    @Override
    public void initView() {
        ViewUtil.requestFocus(rlTitle);
        adapter = new ReportHistoryListRcvAdapter(this);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);

        et.setHint("请输入员工姓名或工号");
        et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME Done action is handled. Returning false for other actions leaves
                // them to the default editor behaviour.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (!et.getText().toString().trim().equals(keyWork)) {
                        keyWork = et.getText().toString().trim();
                        SPUtils.insertHistory(App.getInstance(), "report_history", et.getText().toString().trim());
                    }
                    // The check uses the untrimmed length, so a field holding only spaces passes
                    // and event 97 carries an empty string.
                    if (et.getText().length() > 0) {
                        OkBus.getInstance().onEvent(97,et.getText().toString().trim());
                        finish();
                    } else {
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
                // Clears only the input; saved history is untouched.
                et.setText("");
                break;
            case R.id.tv_btn:
                // Closing still posts event 97, with an empty keyword, so the receiver hears back
                // even when no search was made.
                OkBus.getInstance().onEvent(97,"");
                finish();
                break;
            case R.id.iv_deleted_history:
                // Deletes the saved list and then rereads it, so the adapter shows what is
                // actually stored afterward.
                SPUtils.delectedHistory(this, "report_history");
                List<String> strings1 = SPUtils.readHistory(this, "report_history");
                adapter.setNewData(strings1);
                break;
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reading here instead of in initView refreshes the list each time the screen returns to
        // the foreground. The loop below only logs.
        List<String> strings = SPUtils.readHistory(this, "report_history");
        adapter.setNewData(strings);
        for (int i = 0; i < strings.size(); i++) {
            Log.e(TAG, "onResume: " + strings.get(i));
        }
    }

    /**
     * Repeats the Done sequence (save to history, post 97, finish) for a picked entry, without
     * Done's empty-text check.
     */
    @Bus(96)
    private void onHistorySelected(String str) {
        et.setText(str);
        if (!et.getText().toString().trim().equals(keyWork)) {
            keyWork = et.getText().toString().trim();
            SPUtils.insertHistory(this, "report_history", et.getText().toString().trim());
        }
        Log.e(TAG, "onHistorySelected: "+et.getText().toString());
        OkBus.getInstance().onEvent(97,et.getText().toString().trim());
        finish();
    }

    @Override
    public void call(Message msg) {
        // Event 96 carries the picked string in msg.obj; any other code is ignored.
        switch (msg.what){
            case 96:
                onHistorySelected((String)msg.obj);
                break;
            default:
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unRegister in onDestroy, so a destroyed activity stops getting event 96.
        OkBus.getInstance().register(96, this, -1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        OkBus.getInstance().unRegister(96);

    }
}
