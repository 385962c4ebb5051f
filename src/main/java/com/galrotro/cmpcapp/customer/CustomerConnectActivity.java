/*
 * Edit form for one customer contact, opened with a CpListInfo under the extra key "Data_s".
 * initView either locks the form for viewing (position -1) or leaves it editable, and loads any
 * existing contact into the fields and into postList. Country, relation and sex are picked in a
 * shared dictionary popup whose choice comes back as OkBus event 55. It is routed through call to
 * onDictChoose, which stores the chosen key in postList. Submitting validates the fields, copies
 * the typed text into postList, attaches it to info and posts event 23 before closing. The
 * activity listens for event 55 only between onCreate and onDestroy.
 */
package com.galrotro.cmpcapp.customer;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.app.annotation.apt.Extra;
import com.app.annotation.javassist.Bus;
import com.base.event.Event;
import com.base.event.OkBus;
import com.galrotro.cmpcapp.R;
import com.galrotro.cmpcapp.bean.ChooseBean;
import com.galrotro.cmpcapp.bean.CpListBean;
import com.galrotro.cmpcapp.bean.CpListInfo;
import com.galrotro.cmpcapp.bean.EditBean;
import com.galrotro.cmpcapp.ui.activity.BaseActivity;
import com.galrotro.cmpcapp.ui.dialog.DictConnectChoosePop;
import com.galrotro.cmpcapp.utils.AppUtils;
import com.galrotro.cmpcapp.utils.SoftHideKeyBoardUtil;
import com.galrotro.cmpcapp.utils.ViewUtil;

import java.util.ArrayList;

public class CustomerConnectActivity extends BaseActivity implements Event {
    @Bind(R.id.v)
    View v;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.rl_title)
    RelativeLayout rlTitle;
    @Bind(R.id.start1)
    TextView start1;
    @Bind(R.id.et_name)
    EditText etName;
    @Bind(R.id.start2)
    TextView start2;
    @Bind(R.id.tv_country)
    TextView tvCountry;
    @Bind(R.id.more1)
    ImageView more1;
    @Bind(R.id.ll_country)
    LinearLayout llCountry;
    @Bind(R.id.et_id_card)
    EditText etIdCard;
    @Bind(R.id.start4)
    TextView start4;
    @Bind(R.id.tv_relation)
    TextView tvRelation;
    @Bind(R.id.more2)
    ImageView more2;
    @Bind(R.id.ll_relation)
    LinearLayout llRelation;
    @Bind(R.id.tv_sex)
    TextView tvSex;
    @Bind(R.id.more3)
    ImageView more3;
    @Bind(R.id.ll_sex)
    LinearLayout llSex;
    @Bind(R.id.start6)
    TextView start6;
    @Bind(R.id.et_mobile)
    EditText etMobile;
    @Bind(R.id.et_tel)
    EditText etTel;
    @Bind(R.id.et_address)
    EditText etAddress;
    @Bind(R.id.tv_post)
    TextView tvPost;

    /**
     * Carries the contact being edited and its list position. It is also the object sent back with
     * event 23, so changes made here reach whoever receives that event.
     */
    @Extra("Data_s")
    public CpListInfo info;
    private DictConnectChoosePop dictChoosePop;
    /**
     * Labels for the eight form rows. Its length (8) fixes the size of postList, and row i
     * corresponds to postList index i.
     */
    private int[] connectS = {R.string.customer_add_connect_s1, R.string.customer_add_connect_s2, R.string.customer_add_connect_s3,
            R.string.customer_add_connect_s4, R.string.customer_add_connect_s5, R.string.customer_add_connect_s6,
            R.string.customer_add_connect_s7, R.string.customer_add_connect_s8};
    /**
     * Submitted values by fixed index: 0 name, 1 country key, 2 id card, 3 relation key, 4 sex
     * key, 5 mobile, 6 tel, 7 address. Indices 1, 3 and 4 hold dictionary keys, not display text.
     */
    private ArrayList<String> postList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_customer_connect;
    }

    @Override
    public void initView() {
        SoftHideKeyBoardUtil.assistActivity(this);
        dictChoosePop = new DictConnectChoosePop(this);
        ArrayList<EditBean> list = new ArrayList<>();
        // Position -1 means view-only: the submit label is hidden, every text field is disabled
        // and the required-field markers and row arrows disappear.
        if (info.getPosition() == -1) {
            tvPost.setVisibility(View.GONE);
            etName.setEnabled(false);
            etIdCard.setEnabled(false);
            etMobile.setEnabled(false);
            etTel.setEnabled(false);
            etAddress.setEnabled(false);
            start1.setVisibility(View.GONE);
            start2.setVisibility(View.GONE);
            start4.setVisibility(View.GONE);
            start6.setVisibility(View.GONE);
            more1.setVisibility(View.GONE);
            more2.setVisibility(View.GONE);
            more3.setVisibility(View.GONE);
        }

        //设置详情信息
        if (info.getBean() != null) {
            // Seeds postList in index order from the existing contact, so an unchanged dictionary
            // field still passes the null checks on submit.
            CpListBean bean = info.getBean();
            postList.add(bean.getName());
            postList.add(bean.getCountry());
            postList.add(bean.getIdcard());
            postList.add(bean.getRelation());
            postList.add(bean.getSex());
            postList.add(bean.getMobile());
            postList.add(bean.getTel());
            postList.add(bean.getAddress());
            etName.setText(bean.getName());
            // Country and relation are stored as keys and shown through the enum lookup. For
            // example, a relation key is shown as its dictionary label, while postList keeps the
            // key.
            tvCountry.setText(AppUtils.getEnumValue("Country", bean.getCountry()));
            etIdCard.setText(bean.getIdcard());
            tvRelation.setText(AppUtils.getEnumValue("CustomerRelation", bean.getRelation()));
            // Only the exact value "MAN" shows the male label. Any other value, null included,
            // shows the female label.
            tvSex.setText("MAN".equals(bean.getSex()) ? "男" : "女");
            etMobile.setText(bean.getMobile());
            etTel.setText(bean.getTel());
            etAddress.setText(bean.getAddress());
        }
        //集合赋值
        for (int i = 0; i < connectS.length; i++) {
            EditBean bean = new EditBean();
            if (info.getPosition() == -1) {
                bean.setCanEdit(false);
            }
            bean.setName(getString(connectS[i]));
            bean.setPosition(i);
            list.add(bean);
        }
        //初始化提交list
        if (postList.size() == 0) {
            for (int i = 0; i < connectS.length; i++) {
                postList.add(null);
            }
        }
        // Gives focus to the title bar so that no input field grabs it when the screen opens.
        ViewUtil.requestFocus(rlTitle);
    }

    @OnClick({R.id.iv_back, R.id.ll_country, R.id.ll_relation, R.id.ll_sex, R.id.tv_post})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_country:
                // The same popup serves all three rows. setDict picks which dictionary it lists,
                // and that name comes back in ChooseBean.getDict for onDictChoose.
                dictChoosePop.setDict("Country");
                dictChoosePop.showPopupWindow(view);
                break;
            case R.id.ll_relation:
                dictChoosePop.setDict("CustomerRelation");
                dictChoosePop.showPopupWindow(view);
                break;
            case R.id.ll_sex:
                dictChoosePop.setDict("sex");
                dictChoosePop.showPopupWindow(view);
                break;
            case R.id.tv_post:
                // Checks run in order, and only the first failure shows a toast. Name, country,
                // relation and a non-empty mobile that passes AppUtils.isMobileNO are required.
                // Sex, id card, tel and address are not.
                if (TextUtils.isEmpty(etName.getText().toString())) {
                    showToast(getString(R.string.hint_customer_name));
                } else if (postList.get(1) == null) {
                    showToast(getString(R.string.hint_customer_country));
                } else if (postList.get(3) == null) {
                    showToast(getString(R.string.hint_customer_relation));
                } else if (TextUtils.isEmpty(etMobile.getText().toString())) {
                    showToast(getString(R.string.hint_customer_mobile));
                } else if (!AppUtils.isMobileNO(etMobile.getText().toString())) {
                    showToast(getString(R.string.login_input_right_mobile));
                } else {
                    // Text fields are copied only after validation passes, and each overwrites its
                    // own index. Indices 1, 3 and 4 keep the keys set by onDictChoose or loaded
                    // from the bean.
                    postList.set(0, etName.getText().toString());
                    postList.set(2, etIdCard.getText().toString());
                    postList.set(5, etMobile.getText().toString());
                    postList.set(6, etTel.getText().toString());
                    postList.set(7, etAddress.getText().toString());
                    // A new bean replaces the old one on info, so the receiver gets postList's
                    // values rather than the original object.
                    CpListBean bean = new CpListBean();
                    bean.setData(postList);
                    for (int i = 0; i < postList.size(); i++) {
                        Log.e(TAG, "onViewClicked: " + postList.get(i));
                    }
                    info.setBean(bean);
                    // Event 23 hands the edited info, with its position, back to the listener, and
                    // then the screen closes.
                    OkBus.getInstance().onEvent(23, info);
                    finish();
                }
                break;
        }
    }

    @Bus(55)
    private void onDictChoose(ChooseBean bean) {
        int type = 0;
        switch (bean.getDict()) {
            case "Country":
                type = 1;
                tvCountry.setText(bean.getName());
                break;
            case "CustomerRelation":
                type = 3;
                tvRelation.setText(bean.getName());
                break;
            case "sex":
                type = 4;
                tvSex.setText(bean.getName());
                break;
        }
        // An unknown dictionary name leaves type at 0, so neither the text views nor postList
        // change.
        if (type == 1 || type == 3 || type == 4) {
            Log.e(TAG, "onDictChoose: "+bean.getKey());
            Log.e(TAG, "onDictChoose: "+bean.getName());
            postList.set(type, bean.getKey());
        }
    }

    @Override
    public void call(Message message) {
        switch (message.what) {
            case 55:
                onDictChoose((ChooseBean) message.obj);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subscribes to event 55 for this activity's lifetime, matched by unRegister in onDestroy.
        OkBus.getInstance().register(55, this, -1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops dictionary choices from reaching a finished activity.
        OkBus.getInstance().unRegister(55);
    }
}
