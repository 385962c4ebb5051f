/*
 * Settings screen that toggles two switch icons, opens the about, feedback and help screens by
 * route name, and logs the user out. Logout runs through SettingPresenter: the post text calls
 * loginOut and the presenter shows the progress dialog. On success the presenter calls
 * loginOutSuccess, which after a short delay clears the login flags, opens LoginActivity and
 * finishes the other stored activities.
 */
package com.galrotro.cmpcapp.my.set;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.lanlaza.TRouter;
import com.galrotro.cmpcapp.App;
import com.galrotro.cmpcapp.R;
import com.galrotro.cmpcapp.login.LoginActivity;
import com.galrotro.cmpcapp.ui.activity.BaseActivity;
import com.galrotro.template.utils.SPUtils;

/**
 * 设置
 */
public class SettingActivity extends BaseActivity implements SettingContact.View {

    @Bind(R.id.v)
    View v;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.rl_title)
    RelativeLayout rlTitle;
    @Bind(R.id.iv_msg)
    ImageView ivMsg;
    @Bind(R.id.iv_voice)
    ImageView ivVoice;
    @Bind(R.id.iv_more)
    ImageView ivMore;
    @Bind(R.id.ll_about_app)
    LinearLayout llAboutApp;
    @Bind(R.id.ll_feedback)
    LinearLayout llFeedback;
    @Bind(R.id.ll_request)
    LinearLayout llRequest;

    /**
     * The switch states exist only in these fields, so both start false in each new instance and
     * are not saved anywhere here.
     */
    private boolean isMsg;
    private boolean isVoice;

    private SettingPresenter mPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initView() {
        // The presenter is made here, so a tap on the post text needs initView to have run first.
        mPresenter = new SettingPresenter(this, this);
    }

    @OnClick({R.id.iv_back, R.id.iv_msg, R.id.iv_voice, R.id.ll_about_app, R.id.ll_feedback, R.id.ll_request, R.id.tv_post})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_post:   //退出当前账号
                mPresenter.loginOut();
                break;
            case R.id.iv_msg:
                isMsg = !isMsg;
                // Flipping the flag and then drawing keeps icon and flag in step: true shows
                // icon_open, false shows icon_close.
                ivMsg.setImageResource(isMsg ? R.drawable.icon_open : R.drawable.icon_close);
                break;
            case R.id.iv_voice:
                isVoice = !isVoice;
                ivVoice.setImageResource(isVoice ? R.drawable.icon_open : R.drawable.icon_close);
                break;
            case R.id.iv_back:  // 后退
                finish();
                break;
            case R.id.ll_about_app:  // 关于我们
                TRouter.go("about_app");
                break;
            case R.id.ll_feedback:  // 意见反馈
                TRouter.go("feedback");
                break;
            case R.id.ll_request:  // 帮助
                TRouter.go("help");
                break;
            default:
                break;
        }
    }

    @Override
    public void loginOutSuccess() {
        //退出成功
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {

                // Login is marked false twice, once through setIsLogin and once under the
                // "isLogin" key; is_login_out records that the user logged out, and the position
                // index goes back to the first, as the next user's job_list is another.
                SPUtils.setIsLogin(App.getInstance(), false);
                SPUtils.put(SettingActivity.this, "isLogin", false);
                SPUtils.put(SettingActivity.this, "is_login_out", true);
                SPUtils.put(SettingActivity.this, "job_change", 0);
                // LoginActivity is started before the loop, and the loop then finishes this
                // activity too.
                Intent intent = new Intent(SettingActivity.this, LoginActivity.class);
                SettingActivity.this.startActivity(intent);

                for (int i = 0; i < App.getInstance().store.size(); i++) {    //退出登录，关闭多余的activity
                    Activity activity = App.getInstance().store.get(i);
                    // Any LoginActivity in the store is spared, so the loop does not close the
                    // login screen opened above.
                    if (!(activity instanceof LoginActivity)) {
                        activity.finish();
                    }
                }
            }
        }, 500);
    }

    @Override
    public void showDialog() {
        // Both dialog methods post to the UI thread, so the presenter may call them from the data
        // source callback without knowing its thread.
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
