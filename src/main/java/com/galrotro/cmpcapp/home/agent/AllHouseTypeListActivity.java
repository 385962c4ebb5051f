/*
 * Lists a project's house types from a list passed in the launching intent, with a title showing
 * the count and an empty view when there is nothing to show. initView is the only logic: it builds
 * the title, hooks up back, and hands the raw list to AgentAllHouseListAdapter.
 */
package com.galrotro.cmpcapp.home.agent;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.app.annotation.apt.Extra;
import com.galrotro.cmpcapp.R;
import com.galrotro.cmpcapp.ui.activity.BaseActivity;
import com.galrotro.cmpcapp.ui.weight.CustomLinearLayoutManager;

import java.util.List;

/**
 * 项目的全部户型。列表来自 "Data_s" (HpjDetailBean.HouseTypeBean 列表)，点一项打开户型详情。
 */
public class AllHouseTypeListActivity extends BaseActivity {

    /**
     * The list is raw and unchecked; the adapter is trusted to know its element type.
     */
    @Extra("Data_s")
    public List list;

    @Override
    public int getLayoutId() {
        return R.layout.activity_all_house_type_list;
    }

    @Override
    public void initView() {
        TextView tvTitle = (TextView) findViewById(R.id.tv_title);
        // For three items the title reads 全部户型(3); a null list shows just 全部户型 with no count.
        tvTitle.setText("全部户型" + (list == null ? "" : "(" + list.size() + ")"));
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        RecyclerView rv = (RecyclerView) findViewById(R.id.rv);
        // A vertical list using the project's CustomLinearLayoutManager.
        rv.setLayoutManager(new CustomLinearLayoutManager(this));
        AgentAllHouseListAdapter adapter = new AgentAllHouseListAdapter(this);
        rv.setAdapter(adapter);
        adapter.setNewData(list);
        // The empty view is shown for both a null and an empty list, and hidden otherwise.
        findViewById(R.id.empty).setVisibility(list == null || list.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
