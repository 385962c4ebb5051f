/*
 * Lets the user type report text, optionally prefilled from the Data_s extra, while a counter
 * shows the current length against 50. Clicks arrive through onViewClicked: back closes the
 * screen, the ll view toggles the soft keyboard, and post sends the text over OkBus with event
 * code 86 and then closes, unless the field is empty.
 */
package com.galrotro.cmpcapp.home.report;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.app.annotation.apt.Extra;
import com.base.event.OkBus;
import com.galrotro.cmpcapp.R;
import com.galrotro.cmpcapp.customer.MyTextWatcher;
import com.galrotro.cmpcapp.ui.activity.BaseActivity;

public class ReportContentActivity extends BaseActivity {
    /**
     * May be null or empty, in which case the field starts blank.
     */
    @Extra("Data_s")
    public String data;
    @Bind(R.id.et_content)
    EditText etContent;
    @Bind(R.id.tv_num)
    TextView tvNum;
    @Bind(R.id.v)
    View v;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.rl_title)
    RelativeLayout rlTitle;
    @Bind(R.id.tv_post)
    TextView tvPost;

    @Override
    public int getLayoutId() {
        return R.layout.activity_report_content;
    }

    @Override
    public void initView() {
        // The watcher is added before the prefill, so setText also triggers it; a prefill of "abc"
        // shows "3/50" immediately.
        etContent.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                int num = etContent.getText().length();
                // The 50 is display text only; this code does not stop input past 50.
                tvNum.setText(num + "/50");
            }
        });
        if (!TextUtils.isEmpty(data)) {
            etContent.setText(data);
        }
    }


    @OnClick({R.id.iv_back, R.id.tv_post,R.id.ll
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll:
                // Toggle the soft keyboard for the content field
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    // The toggle call shows the keyboard if hidden and hides it if shown.
                    imm.showSoftInputFromInputMethod(etContent.getWindowToken(), 0);
                    imm.toggleSoftInputFromWindow(etContent.getWindowToken(), 0, InputMethodManager.HIDE_NOT_ALWAYS);
                }
                break;
            case R.id.tv_post:
                // Only a zero-length text is rejected; whitespace such as "  " counts as content
                // and is posted.
                if (TextUtils.isEmpty(etContent.getText().toString())) {
                    showToast("请输入内容");
                } else {
                    // The text is posted before finish, so it leaves with event code 86 even
                    // though the screen then closes.
                    OkBus.getInstance().onEvent(86, etContent.getText().toString());
                    finish();
                }
                break;
        }
    }

}
