/*
 * Lets the user pick one of several job positions and switch to it. initView turns each
 * PositionListBean into a ChooseBean row and marks the row whose index is saved under job_change.
 * When post is tapped, the adapter's selected index is read and its position id goes to the
 * presenter. The presenter calls back onSwitchSuccess, which saves that index, shows a toast,
 * sends event code 50 through OkBus and closes the screen.
 */
package com.galrotro.cmpcapp.my.job;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.app.annotation.apt.Extra;
import com.base.event.OkBus;
import com.galrotro.cmpcapp.R;
import com.galrotro.cmpcapp.bean.ChooseBean;
import com.galrotro.cmpcapp.bean.PositionListBean;
import com.galrotro.cmpcapp.ui.activity.BaseActivity;
import com.galrotro.template.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

public class JobChangeActivity extends BaseActivity implements JobChangeContact.View {


    @Bind(R.id.v)
    View v;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.rl_title)
    RelativeLayout rlTitle;
    @Bind(R.id.rv)
    RecyclerView rv;
    @Bind(R.id.tv_post)
    TextView tvPost;

    /**
     * May be null; then no rows are built and the post button does nothing.
     */
    @Extra("Data_s")
    public List<PositionListBean> jobList;

    private JobChangePresenter mPresenter;
    /**
     * The jobList index sent with the last switch request. It is saved to preferences only once
     * the switch succeeds.
     */
    private int position;
    private JobChangeRcvAdapter adapter;


    @Override
    public int getLayoutId() {
        return R.layout.activity_job_change;
    }


    @Override
    public void initView() {
        mPresenter = new JobChangePresenter(this, this);
        //初始化列表
        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new JobChangeRcvAdapter(this);
        rv.setAdapter(adapter);
        ArrayList<ChooseBean> list = new ArrayList<>();
        if (jobList != null) {
            for (int i = 0; i < jobList.size(); i++) {
                PositionListBean bean = jobList.get(i);
                ChooseBean chooseBean = new ChooseBean();
                chooseBean.setPosition(i);
                // Row text is the position name followed by its organization name in parentheses,
                // for example "Clerk(Branch A)".
                chooseBean.setName(bean.getPosition().getName() + "(" + bean.getPosition().getBelongOrg().getName() + ")");
                // The saved index defaults to 0, so with nothing saved the first row is
                // preselected. Because it is a list index, it picks the same job only while the
                // list order is unchanged. If it is past the end, no row is marked and the adapter
                // keeps its default of 0.
                if ((int) SPUtils.get(this, "job_change", 0) == i) {
                    chooseBean.setClick(true);
                    adapter.setPosition(i);
                }
                list.add(chooseBean);
            }
            adapter.setNewData(list);
        }
    }


    @OnClick({R.id.iv_back, R.id.tv_post})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_post:
                // Keeps jobList.get below from running on a null or empty list.
                if (jobList == null || jobList.isEmpty()) {
                    break;
                }
                // Copied into the field so onSwitchSuccess saves the index that was actually sent,
                // even if the selection changes before the reply.
                position = adapter.getPosition();
                mPresenter.switchPosition(jobList.get(position).getPosition().getId());
                break;
        }

    }


    @Override
    public void onSwitchSuccess() {
        SPUtils.put(this, "job_change", position);
        showToast("切换成功");
        OkBus.getInstance().onEvent(50);
        finish();
        Log.e(TAG, "onViewClicked: " + position);
    }
}
