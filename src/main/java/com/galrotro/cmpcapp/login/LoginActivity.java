/*
 * Runs the login screen. It fills in the saved account and, for a user who logged in before, logs
 * in again with the saved password as soon as the phone-state permission is granted. A manual
 * login goes through onViewClicked to the presenter. On success the activity saves the credentials
 * and token, then after 500 ms asks for the person detail and the position list. Whichever of
 * those two results arrives second sees the other's field already set. It hides the progress
 * dialog, routes to "main" and finishes. Bus message 83 moves focus to the submit view.
 */
package com.galrotro.cmpcapp.login;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.app.annotation.javassist.Bus;
import com.lanlaza.TRouter;
import com.base.event.Event;
import com.base.event.OkBus;
import com.galrotro.cmpcapp.App;
import com.galrotro.cmpcapp.R;
import com.galrotro.cmpcapp.bean.LoginBean;
import com.galrotro.cmpcapp.bean.PersonDetailBean;
import com.galrotro.cmpcapp.bean.PositionListBean;
import com.galrotro.cmpcapp.customer.MyTextWatcher;
import com.galrotro.cmpcapp.ui.activity.BaseActivity;
import com.galrotro.cmpcapp.utils.ViewUtil;
import com.galrotro.template.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

import me.weyye.hipermission.HiPermission;
import me.weyye.hipermission.PermissionCallback;
import me.weyye.hipermission.PermissionItem;

public class LoginActivity extends BaseActivity implements LoginContact.View, Event {

    @Bind(R.id.et_job_no)
    EditText etJobNo;
    @Bind(R.id.iv_no_deleted)
    ImageView ivNoDeleted;
    @Bind(R.id.et_password)
    EditText etPassword;
    @Bind(R.id.iv_pw_deleted)
    ImageView ivPwDeleted;
    @Bind(R.id.tv_post)
    TextView tvPost;

    /**
     * Created in initView and kept for the screen's lifetime; every login and follow-up request
     * goes through it.
     */
    private LoginPresenter mPresenter;
    /**
     * Stays null until the position list arrives, so it also serves as the flag that tells
     * onLoadPersonDataSuccess the positions have already loaded.
     */
    private List<PositionListBean> list;

    /**
     * Stays null until the person detail arrives; onLoadPositionDataSuccess checks it in the same
     * way.
     */
    private PersonDetailBean personDetailBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initView() {
        mPresenter = new LoginPresenter(this, this);

        // The saved account is read again for setText rather than held in a local variable.
        if (SPUtils.getNumber(App.getInstance()) != null) {
            etJobNo.setText(SPUtils.getNumber(App.getInstance()));
        }

        // This is the auto-login path, taken only when the login flag saved by onLoginSuccess is
        // set. It sends the saved account and password, not the current text of the fields.
        if (SPUtils.isLogin(App.getInstance())) {
            if (SPUtils.getPassword(App.getInstance()) != null) {
                etPassword.setText(SPUtils.getPassword(App.getInstance()));
            }
            HiPermission.create(this);
            if (HiPermission.checkPermission(this, Manifest.permission.READ_PHONE_STATE)) {
                TelephonyManager tm = (TelephonyManager) this
                        .getSystemService(Context.TELEPHONY_SERVICE);
                // The device id goes to the presenter as its third argument, which is sent as
                // "deviceMAC".
                String deviceId = tm.getDeviceId();
                mPresenter.login(SPUtils.getNumber(App.getInstance()), SPUtils.getPassword(App.getInstance()), deviceId);
            } else {
                showToast("请打开'获取手机信息'的权限");
            }
        }
        ViewUtil.setViewBgColor(LoginActivity.this, tvPost, R.color.app_blue);

        // Moves focus off the text fields onto the submit view; hideSoftInput does the same when
        // message 83 arrives.
        ViewUtil.requestFocus(tvPost);

        //动态获取手机信息权限
        List<PermissionItem> permssonItems = new ArrayList<>();
        // The permission prompt runs after the auto-login check above, and its callbacks are
        // empty. So granting phone state here does not start a login; the user must tap submit,
        // which checks the permission again.
        permssonItems.add(new PermissionItem(Manifest.permission.READ_PHONE_STATE, "获取手机信息", R.drawable.permission_ic_phone));
        permssonItems.add(new PermissionItem(Manifest.permission.CALL_PHONE, "获取拨打电话功能", R.drawable.permission_ic_phone));
        HiPermission.create(this).permissions(permssonItems)
                .checkMutiPermission(new PermissionCallback() {
                    @Override
                    public void onClose() {
                    }

                    @Override
                    public void onFinish() {
                    }

                    @Override
                    public void onDeny(String permission, int position) {

                    }

                    @Override
                    public void onGuarantee(String permission, int position) {
                    }
                });


        double d = 0;
        for (int i = 0; i < 5; i++) {
            d += Double.parseDouble("6.9");
        }
        Log.e(TAG, "initView: " + d);
    }

    /**
     * Holds the account text from the last submit, or null when the field was empty.
     */
    String no;
    /**
     * These two flags make sure each field gets its watcher only once, however many times the
     * clear icon is tapped.
     */
    private boolean noWatcherAdded;
    private boolean pwWatcherAdded;

    @OnClick({R.id.iv_no_deleted, R.id.iv_pw_deleted, R.id.tv_post})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_no_deleted:
                etJobNo.setText("");
                // The watcher is attached on the first tap of the clear icon. Until then, typing
                // in the field does not change the icon's visibility.
                if (!noWatcherAdded) {
                noWatcherAdded = true;
                etJobNo.addTextChangedListener(new MyTextWatcher() {

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Hides the clear icon while the field is empty and shows it once there is
                        // text.
                        if (TextUtils.isEmpty(etJobNo.getText().toString())) {
                            ivNoDeleted.setVisibility(View.GONE);
                        } else {
                            ivNoDeleted.setVisibility(View.VISIBLE);
                        }
                    }
                });
                }
                break;
            case R.id.iv_pw_deleted:
                etPassword.setText("");
                if (!pwWatcherAdded) {
                pwWatcherAdded = true;
                etPassword.addTextChangedListener(new MyTextWatcher() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        if (TextUtils.isEmpty(etPassword.getText().toString())) {
                            ivPwDeleted.setVisibility(View.GONE);
                        } else {
                            ivPwDeleted.setVisibility(View.VISIBLE);
                        }
                    }
                });
                }
                break;
            case R.id.tv_post:
                // An empty account becomes null, which the next check turns into a toast and an
                // early return with no request sent.
                if (!TextUtils.isEmpty(etJobNo.getText().toString())) {
                    no = etJobNo.getText().toString();
                } else {
                    no = null;
                }
                if (TextUtils.isEmpty(no)) {
                    showToast("请输入账号");
                    return;
                }
                HiPermission.create(this);
                if (HiPermission.checkPermission(this, Manifest.permission.READ_PHONE_STATE)) {
                    TelephonyManager tm = (TelephonyManager) this
                            .getSystemService(Context.TELEPHONY_SERVICE);
                    String deviceId = tm.getDeviceId();
                    // An empty password is sent as null, not as an empty string.
                    mPresenter.login(no, TextUtils.isEmpty(etPassword.getText().toString()) ? null : etPassword.getText().toString(), deviceId);
                } else {
                    showToast("请打开'获取手机信息'的权限");
                }
                break;
        }
    }

    /**
     * A null bean shows a toast, and the progress dialog that login opened is not dismissed here.
     * Any exception from saving the values is printed and swallowed.
     */
    @Override
    public void onLoginSuccess(LoginBean loginBean) {
        try {
            if (loginBean != null) {
                SPUtils.setIsLogin(App.getInstance(), true);
                // Account and password are saved from the field text. On the auto-login path these
                // fields were filled from the same saved values.
                SPUtils.setNumber(App.getInstance(), etJobNo.getText().toString());//保存账号
                SPUtils.setPassword(App.getInstance(), etPassword.getText().toString());//保存密码
                SPUtils.setUserId(App.getInstance(), loginBean.getPersonId());//保存个人ID
                SPUtils.setAccessToken(App.getInstance(), loginBean.getAccessToken());//保存accessToken
                SPUtils.setCityId(App.getInstance(), loginBean.getCityCode());//保存城市ID

                // Both follow-up requests start together on the main looper after a 500 ms delay.
                // Their results can come back in either order.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mPresenter.detailPerson();
                        mPresenter.getPositions();
                    }
                }, 500);
            } else {
                showToast("登录异常");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLoadPersonDataSuccess(PersonDetailBean personDetailBean) {
        this.personDetailBean = personDetailBean;
        SPUtils.putBean(App.getInstance(), "person_bean", personDetailBean);
        if (list != null) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissProgressDialog();
                }
            });

            TRouter.go("main");
            finish();
        }
    }

    @Override
    public void onLoadPositionDataSuccess(List<PositionListBean> positionListBeans) {
        list = positionListBeans;
        SPUtils.putBean(App.getInstance(), "job_list", positionListBeans);
        if (personDetailBean != null) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissProgressDialog();
                }
            });

            TRouter.go("main");
            finish();
        }
    }

    /**
     * Posts to the UI thread, so the presenter can call this from any thread.
     */
    @Override
    public void showDialog() {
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

    /**
     * Marked for bus code 83. call dispatches that code here by hand.
     */
    @Bus(83)
    private void hideSoftInput() {
        ViewUtil.requestFocus(tvPost);
    }

    @Override
    public void call(Message msg) {
        switch (msg.what) {
            case 83:
                hideSoftInput();
                break;
        }
    }

    /**
     * Registers for code 83 after super.onCreate, so the activity is listening before it is shown.
     * onDestroy removes that registration.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OkBus.getInstance().register(83, this, -1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        OkBus.getInstance().unRegister(83);
    }
}
