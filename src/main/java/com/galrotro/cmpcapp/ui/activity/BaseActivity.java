/*
 * Base screen for the app's activities. onCreate fixes the setup order: language, layout from
 * getLayoutId, transparent status bar, ButterKnife binding, saved state, then the subclass's
 * initView and initData, with hooks that subclasses can override along the way. It also offers a
 * shared title bar, whose back, middle and right controls are made visible by the title setters
 * and wired to overridable click callbacks. It keeps one progress dialog in mDialog and hides the
 * soft keyboard when a touch lands outside the focused EditText. Every resume posts an update
 * check.
 */
package com.galrotro.cmpcapp.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanlaza.TRouter;
import com.base.event.OkBus;
import com.galrotro.autoupdatelibrary.utils.AutoUpDateUtils;
import com.galrotro.cmpcapp.utils.AppUtils;
import com.galrotro.template.ui.dialog.DialogUtils;
import com.galrotro.template.ui.toast.ToastUtil;
import com.galrotro.template.utils.AppManager;
import com.galrotro.template.utils.KeyBoardUtils;
import com.galrotro.template.utils.SPUtils;
import com.galrotro.template.utils.TextUtils;

public abstract class BaseActivity extends FragmentActivity {
    /**
     * Holds the activity itself; it is set in onCreate before any later step reads it.
     */
    protected Context mContext;
    /**
     * The simple class name, which onDestroy also passes as the key to AppManager.removeActivity.
     */
    protected String TAG;

    protected LinearLayout mTitleBack;
    private LinearLayout btn_right_text;
    //比较特殊，需要提供给子类赋值，所以不设置为private
    protected LinearLayout btn_middle_image;

    private TextView mTitle;
    //titleRight有2种，可以是文字、可以是图片，所以有2个控件。
    private LinearLayout mBtnTitleRight;
    private TextView mTitleRightTv;
    private ImageView mIvTitleRight;
    private ImageView iv_middle_image;
    /**
     * The single progress dialog this screen owns; initDialog may replace it, and onDestroy
     * dismisses it.
     */
    private Dialog mDialog;
    private boolean mAjustSystemStatusBarFlag;

    /**
     * The layout resource that onCreate inflates with setContentView, between beforeCreate and
     * afterCreate.
     */
    public abstract int getLayoutId();

    /**
     * Called after ButterKnife.bind and handlerSaveInstanceState, so bound views and restored
     * state are already in place.
     */
    public abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TRouter.bind(this);
        mContext = this;
        //设置app语言
        AppUtils.setLanguage(mContext, SPUtils.get(mContext, "language_code", "ZH").toString());
        TAG = this.getClass().getSimpleName();
        // beforeCreate runs before any layout exists, so overrides must not touch views;
        // afterCreate runs right after setContentView.
        beforeCreate();
        setContentView(getLayoutId());
        afterCreate();
        //第一步 ：设置状态栏背景
        hyalinize();
        //使用ButterKnifeLib
        ButterKnife.bind(this);

        //第二步：初始化
        handlerSaveInstanceState(savedInstanceState);
        initView();
        initData();
    }

    /**
     * 在view外执行，处理一些逻辑
     */
    protected void beforeCreate() {

    }

    /**
     * 在view外执行，处理一些逻辑
     */
    protected void afterCreate() {
    }

    /**
     * Hook for restoring state; the default ignores the bundle.
     */
    protected  void  handlerSaveInstanceState(Bundle savedInstanceState){};
    /**
     * 5.0以上采用setStatusBarColor(0)使状态栏透明，4.4设置透明状态栏标志
     */
    private void hyalinize() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) { // 5.0以上系统状态栏透明
            // LAYOUT_FULLSCREEN with LAYOUT_STABLE lets content draw under the status bar with
            // stable insets, and the transparent colour then lets that content show through.
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {//4.4
            // On KitKat only the translucent-status flag is available, and it is added to the
            // window's attribute object in place.
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Posting delays the update check until after onResume returns. It runs on every resume,
        // not only the first one.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                AutoUpDateUtils.getInstance(BaseActivity.this).check();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before super.onDestroy so it is not left attached to a window
        // that is being destroyed.
        dismissProgressDialog();
        super.onDestroy();
        ButterKnife.unbind(this);
        AppManager.getInstance().removeActivity(TAG);
    }

    /**
     * 设置titleBar 有左右按钮
     *
     * @param title
     */
    public void setTitleAndBack(String title, boolean isHasBackKey) {
        // Each title setter first runs initTitleBack, which needs mTitleBack, btn_right_text,
        // btn_middle_image and mBtnTitleRight to be non-null, because it uses them without checks.
        initTitleBack(isHasBackKey);
        mTitle.setVisibility(View.VISIBLE);
        mTitle.setText(title);
    }

    /**
     * Same as the String form, but takes a string resource id.
     */
    public void setTitleAndBack(int title, boolean isHasBackKey) {
        initTitleBack(isHasBackKey);
        mTitle.setVisibility(View.VISIBLE);
        mTitle.setText(title);
    }

    /**
     * 设置titleBar 有左右按钮
     *
     * @param title
     * @param drawable
     */
    public void setTitleAndRightImage(String title, int drawable, boolean isHasBackKey) {
        initTitleBack(isHasBackKey);
        mTitle.setVisibility(View.VISIBLE);
        mTitle.setText(title);
        // The drawable is set as the background of the right image view, not as its image source;
        // the right button container is then made visible.
        mIvTitleRight.setBackgroundResource(drawable);
        mBtnTitleRight.setVisibility(View.VISIBLE);
    }

    public void setTitleAndRightImage(int title, int drawable, boolean isHasBackKey) {
        initTitleBack(isHasBackKey);
        mTitle.setVisibility(View.VISIBLE);
        mTitle.setText(title);
        mIvTitleRight.setBackgroundResource(drawable);
        mBtnTitleRight.setVisibility(View.VISIBLE);
    }

    /**
     * 设置titleBar 有左右按钮
     *
     * @param title
     * @param drawable
     */
    public void setTitleAndRightMiddleImage(int title, int drawable, int middleDrawable, boolean isHasBackKey) {
        initTitleBack(isHasBackKey);
        mTitle.setVisibility(View.VISIBLE);
        mTitle.setText(title);
        mIvTitleRight.setBackgroundResource(drawable);
        mBtnTitleRight.setVisibility(View.VISIBLE);
        // The middle button is shown with middleDrawable as its background, and its clicks go to
        // middleOnClick.
        btn_middle_image.setVisibility(View.VISIBLE);
        iv_middle_image.setBackgroundResource(middleDrawable);
    }

    /**
     * <设置头部有左右文本>
     *
     * @param rightTitle   右侧文本
     * @param isHasBackKey 是否隐藏回退键，true显示，fasle隐藏
     */
    protected void pushShowTitle(String rightTitle, boolean isHasBackKey) {
        initTitleBack(isHasBackKey);
        btn_right_text.setVisibility(View.VISIBLE);
        mTitleRightTv.setText(rightTitle);
        // This form hides the centre title, leaving only the back key and the right text; the
        // three-argument forms show the title again.
        mTitle.setVisibility(View.GONE);
    }

    protected void pushShowTitle(int rightTitle, boolean isHasBackKey) {
        initTitleBack(isHasBackKey);
        btn_right_text.setVisibility(View.VISIBLE);
        mTitleRightTv.setText(rightTitle);
        mTitle.setVisibility(View.GONE);
    }

    /**
     * 设置头部有标题和右侧的标题
     *
     * @param middleTitle
     * @param rightTitle
     */
    protected void pushShowTitle(String middleTitle, String rightTitle, boolean isHasBackKey) {
        initTitleBack(isHasBackKey);
        btn_right_text.setVisibility(View.VISIBLE);
        mTitleRightTv.setText(rightTitle);
        mTitle.setVisibility(View.VISIBLE);
        mTitle.setText(middleTitle);
    }

    protected void pushShowTitle(int middleTitle, int rightTitle, boolean isHasBackKey) {
        initTitleBack(isHasBackKey);
        btn_right_text.setVisibility(View.VISIBLE);
        mTitleRightTv.setText(rightTitle);
        mTitle.setVisibility(View.VISIBLE);
        mTitle.setText(middleTitle);
    }

    /**
     * 初始化头部回退处理逻辑
     *
     * @param isHasBackKey
     */
    private void initTitleBack(boolean isHasBackKey) {
        if (isHasBackKey) {
            mTitleBack.setVisibility(View.VISIBLE);
            // A new listener is set on every call. When isHasBackKey is false, only the visibility
            // changes, and any earlier listener stays attached.
            mTitleBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    leftBackClick(v);
                }
            });
        } else {
            mTitleBack.setVisibility(View.GONE);
        }
        // The right text button and the right image button both call rightOnClick, so an override
        // can tell them apart only by the View it receives.
        btn_right_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rightOnClick(v);
            }
        });
        btn_middle_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                middleOnClick(v);
            }
        });
        mBtnTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rightOnClick(v);
            }
        });
    }

    public void setmTitle(String title) {
        mTitle.setText(title);
    }

    /**
     * 设置头部有标题和右侧的标题
     *
     * @param text
     */
    public void setTitleRightTv(String text) {
        // Unlike the title setters, this method and hideLeftBack do nothing when the view is null.
        if (mTitleRightTv != null) {
            mTitleRightTv.setText(text);
        }
    }

    public void leftBackClick(View v) {
        // The keyboard is closed first so it is not left open while the screen finishes.
        KeyBoardUtils.closeKeybord(mContext);
        finish();
    }

    /**
     * 默认中间按钮处理逻辑
     *
     * @param
     */
    public void middleOnClick(View v) {

    }

    public void rightOnClick(View v) {

    }

    public void initData() {

    }

    public void hideLeftBack() {
        if (mTitleBack != null) {
            mTitleBack.setVisibility(View.GONE);
        }
    }

    /**
     * 取得地址后面统一的语言
     *
     * @return
     */
    protected String getUrlLanguage() {
        return SPUtils.getLanguageCode(mContext);
    }

    public void showToast(String msg) {
        ToastUtil.showShort(mContext, msg);
    }

    public void hideSortInput(View view) {
        //虚拟键盘
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public void showProgressDialog() {
        initDialog(null);
    }

    public void showProgressDialog(String text) {
        initDialog(text);
    }

    public void initDialog(String text) {
        // Example: showProgressDialog() passes null. If TextUtils.isEmpty reports that as empty,
        // the old dialog is dismissed and a new one is built through DialogUtils on every call.
        // With non-empty text and an existing dialog, the old dialog is kept and only shown again
        // if it is hidden.
        if (TextUtils.isEmpty(text) || mDialog == null) {//没有内容，或者为空都创建
            dismissProgressDialog();
            mDialog = null;
            mDialog = DialogUtils.showProgressDialog(mContext);
        }
        // Shows the dialog only when it is not already showing, so repeated calls do not show it
        // twice.
        if (mDialog != null && !mDialog.isShowing())
            mDialog.show();
    }

    public void dismissProgressDialog() {
        if (mDialog != null)
            mDialog.dismiss();
    }


    //点击软键盘之外的地方,焦点去掉
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only DOWN and MOVE are checked; UP and all other actions pass straight through.
        if (ev.getAction() == MotionEvent.ACTION_DOWN || ev.getAction() == MotionEvent.ACTION_MOVE) {
            View v = getCurrentFocus();
            if (isHideInput(v, ev)) {
                // v is non-null here, because isHideInput returns false for null.
                HideSoftInput(v.getWindowToken());
                v.clearFocus();
            }
        }
        // The event is always forwarded, so the touch still reaches its target after the keyboard
        // is hidden.
        return super.dispatchTouchEvent(ev);
    }

    // 根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘，因为当用户点击EditText时没必要隐藏
    public boolean isHideInput(View v, MotionEvent event) {
        // Only a focused EditText can trigger hiding; null or any other view gives false.
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // Both sides are in window coordinates. Example: an EditText at (100,200) that is
            // 300x50 spans x 100–400 and y 200–250. A touch at (150,230) gives false; a touch at
            // (150,260) gives true. The comparisons are strict, so a touch exactly on an edge
            // counts as outside.
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    //隐藏软键盘
    public void HideSoftInput(IBinder token) {
        if (token != null) {
            InputMethodManager manager = (InputMethodManager) getSystemService(
                    INPUT_METHOD_SERVICE);
            // HIDE_NOT_ALWAYS leaves the keyboard up if it was shown with SHOW_FORCED.
            manager.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
            // Event 83 is posted only when a token was present and a hide was requested.
            OkBus.getInstance().onEvent(83);
        }
    }
}
