/*
 * Feedback screen: it supplies its layout to BaseActivity, keeps a live character count for the
 * content field, and of its clicks handles only the back icon.
 */
package com.galrotro.cmpcapp.my.set;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.galrotro.cmpcapp.R;
import com.galrotro.cmpcapp.customer.MyTextWatcher;
import com.galrotro.cmpcapp.ui.activity.BaseActivity;

/**
 * 用户反馈
 */
public class FeedbackActivity extends BaseActivity {

    @Bind(R.id.v)
    View v;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.rl_title)
    RelativeLayout rlTitle;
    @Bind(R.id.tv_quest)
    TextView tvQuest;
    @Bind(R.id.ll_question)
    LinearLayout llQuestion;
    @Bind(R.id.tv_num)
    TextView tvNum;
    @Bind(R.id.tv_post)
    TextView tvPost;
    @Bind(R.id.et_content)
    EditText etContent;

    @Bind(R.id.et_mobile)
    EditText etMobile;

    @Override
    public int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    public void initView() {
        // Needs etContent and tvNum already bound. After each edit the counter is rebuilt from the
        // full text, so 37 characters give "37/200", and the 200 is only text in the counter.
        etContent.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                int len=etContent.getText().length();
                tvNum.setText(len+"/"+"200");
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.ll_question, R.id.tv_post})
    public void onViewClicked(View view) {
        // The question row and the post text also route here, but they reach default and do
        // nothing.
        switch (view.getId()) {
            case R.id.iv_back:   //返回
                finish();
                break;
            default:
                break;
        }
    }
}
