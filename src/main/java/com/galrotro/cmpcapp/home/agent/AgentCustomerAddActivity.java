/*
 * Form for adding a customer with a name, mobile, source, level and remark. Source and level are
 * picked from one shared DictChoosePop; the choice comes back as bus event 33, which onDictChoose
 * stores as a key and shows as a name. Post checks each field in order and then hands the values
 * to the presenter. On success the screen shows a toast, posts event 68 so the customer list
 * reloads, and closes.
 */
package com.galrotro.cmpcapp.home.agent;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.app.annotation.javassist.Bus;
import com.base.event.Event;
import com.base.event.OkBus;
import com.galrotro.cmpcapp.R;
import com.galrotro.cmpcapp.bean.ChooseBean;
import com.galrotro.cmpcapp.ui.activity.BaseActivity;
import com.galrotro.cmpcapp.ui.dialog.DictChoosePop;
import com.galrotro.cmpcapp.utils.SoftHideKeyBoardUtil;
import com.galrotro.cmpcapp.utils.ViewUtil;
import com.galrotro.template.utils.TextUtils;

/**
 * 新增客户
 * <p>
 */
public class AgentCustomerAddActivity extends BaseActivity implements AgentCustomerAddContact.View, Event {


    @Bind(R.id.v)
    View v;
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.rl_title)
    RelativeLayout rlTitle;
    @Bind(R.id.et_name)
    EditText etName;
    @Bind(R.id.et_mobile)
    EditText etMobile;
    @Bind(R.id.tv_from)
    TextView tvFrom;
    @Bind(R.id.ll_from)
    LinearLayout llFrom;
    @Bind(R.id.tv_lv)
    TextView tvLv;
    @Bind(R.id.ll_lv)
    LinearLayout llLv;
    @Bind(R.id.tv_content)
    EditText tvContent;
    @Bind(R.id.tv_post)
    TextView tvPost;
    @Bind(R.id.tv_title)
    TextView tvTitle;

    /**
     * One popup serves both pickers; setDict before each show decides which dictionary it lists.
     */
    private DictChoosePop dictChoosePop;
    /**
     * Keys of the chosen dictionary entries, null until a choice arrives on event 33; the keys are
     * what gets submitted, not the names shown on screen.
     */
    private String customerSource, customerLevel;
    private AgentCustomerAddPresenter mPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_agent_customer_add;
    }

    @Override
    public void initView() {
        // Creates the presenter and popup here, so they exist before any click handler can use
        // them.
        ViewUtil.requestFocus(rlTitle);
        SoftHideKeyBoardUtil.assistActivity(this);
        mPresenter = new AgentCustomerAddPresenter(this, this);
        dictChoosePop = new DictChoosePop(this);

    }

    @OnClick({R.id.iv_back, R.id.tv_post, R.id.ll_from, R.id.ll_lv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_post:


                // Checks run in order and stop at the first empty field: its toast is shown and
                // break leaves the switch without submitting.
                if (TextUtils.isEmpty(etName.getText().toString())) {
                    showToast(getString(R.string.str_agent_h1));
                    break;
                }
                if (TextUtils.isEmpty(etMobile.getText().toString())) {
                    showToast(getString(R.string.str_agent_h2));
                    break;
                }
                // Source and level are checked through the stored keys, since their TextViews hold
                // only display names.
                if (TextUtils.isEmpty(customerSource)) {
                    showToast("请选择客户来源");
                    break;
                }

                if (TextUtils.isEmpty(customerLevel)) {
                    showToast("请选择客户级别");
                    break;
                }

                if (TextUtils.isEmpty(tvContent.getText().toString())) {
                    showToast("请输入备注内容");
                    break;
                }


                // Level is passed before source, matching the parameter order of crtCust.
                mPresenter.crtCust(etName.getText().toString(), etMobile.getText().toString(), customerLevel, customerSource,
                        tvContent.getText().toString());
                break;
            case R.id.ll_from:
                // The dictionary name set here comes back in ChooseBean.getDict, which is how
                // onDictChoose knows which field to fill.
                dictChoosePop.setDict("inCustomerSource");
                dictChoosePop.showPopupWindow(view);
                break;
            case R.id.ll_lv:
                dictChoosePop.setDict("CustomerPublicLevel");
                dictChoosePop.showPopupWindow(view);
                break;
        }
    }


    @Override
    public void onPostSuccess() {
        showToast("添加成功");
        // Event 68 is the one AgentCustomerActivity listens for, so its list reloads from page 1
        // before this screen closes.
        OkBus.getInstance().onEvent(68);
        finish();
    }

    @Override
    public void showDialog() {

        // Posted to the UI thread so the dialog call works from whichever thread the presenter
        // uses.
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

    @Bus(33)
    private void onDictChoose(ChooseBean bean) {
        switch (bean.getDict()) {
            case "inCustomerSource":
                customerSource = bean.getKey();
                tvFrom.setText(bean.getName());
                break;
            case "CustomerPublicLevel":
                customerLevel = bean.getKey();
                tvLv.setText(bean.getName());
                break;
        }
    }


    @Override
    public void call(Message msg) {
        switch (msg.what) {
            case 33:
                onDictChoose((ChooseBean) msg.obj);
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subscribes to dictionary choices for the activity's lifetime; onDestroy unregisters
        // event 33.
        OkBus.getInstance().register(33, this, -1);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        OkBus.getInstance().unRegister(33);
    }
}
