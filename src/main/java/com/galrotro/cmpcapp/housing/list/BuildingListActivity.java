/*
 * Screen for searching buildings by keyword, with a list of earlier picks kept under the
 * build_history key. Each text change in et sends the keyword, the stored city id and currentPage
 * to BuildingListPresenter, which calls back onLoadDataSuccess to fill rvSearch. rv shows the
 * history, which is reloaded on each onResume. The from extra is copied into every history and
 * result item so the row adapters can tell which screen opened this one.
 */
package com.galrotro.cmpcapp.housing.list;

import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.app.annotation.apt.Extra;
import com.galrotro.cmpcapp.App;
import com.galrotro.cmpcapp.R;
import com.galrotro.cmpcapp.bean.BuildingBean;
import com.galrotro.cmpcapp.bean.HouseSearchBean;
import com.galrotro.cmpcapp.customer.MyTextWatcher;
import com.galrotro.cmpcapp.ui.activity.BaseActivity;
import com.galrotro.cmpcapp.ui.weight.CustomLinearLayoutManager;
import com.galrotro.cmpcapp.utils.ViewUtil;
import com.galrotro.template.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

public class BuildingListActivity extends BaseActivity implements
		BuildingListContact.View {
	/**
	 * Preference key shared with BuildingListRcvAdapter, which appends name/id entries under the
	 * same literal.
	 */
	private String key = "build_history";
	@Bind(R.id.v)
	View v;
	@Bind(R.id.tv_btn)
	TextView tvBtn;
	@Bind(R.id.et)
	EditText et;
	@Bind(R.id.iv_deleted)
	ImageView ivDeleted;
	@Bind(R.id.rl_title)
	RelativeLayout rlTitle;
	@Bind(R.id.rv)
	RecyclerView rv;
	private BuildingListPresenter mPresenter;
	private BuildingListRcvAdapter buildingListRcvAdapter;
	/**
	 * Name of the calling screen, copied into each item; BuildingListRcvAdapter picks the event it
	 * posts from this value.
	 */
	@Extra("Data_s")
	public String from;
	@Bind(R.id.empty)
	View empty;
	private HouseHistoryListRcvAdapter adapter;
	@Bind(R.id.rv_search)
	RecyclerView rvSearch;
	/**
	 * Stays 1 in the shown code, so every request asks for the first page.
	 */
	private int currentPage = 1;

	@Override
	public int getLayoutId() {
		return R.layout.activity_housing_sale_list;
	}

	@Override
	public void initView() {
		Log.e(TAG, "initView: "+from );
		ViewUtil.requestFocus(rlTitle);
		mPresenter = new BuildingListPresenter(this, this);
		adapter = new HouseHistoryListRcvAdapter(this);
		rv.setAdapter(adapter);
		rv.setLayoutManager(new CustomLinearLayoutManager(this));
		// Fires on every edit, including the clear from iv_deleted; the presenter ignores an empty
		// keyword, so clearing sends no request and only hides rvSearch.
		et.addTextChangedListener(new MyTextWatcher() {
			@Override
			public void afterTextChanged(Editable s) {
				// Kept untrimmed here; tv_btn later reuses it and trims it before resending.
				keyWord = et.getText().toString();
				mPresenter.intentionalBuilding(SPUtils.getCityId(App.getInstance()), keyWord, currentPage);
				Log.e(TAG, "afterTextChanged: "+!TextUtils.isEmpty(et.getText().toString()));
				rvSearch.setVisibility(TextUtils.isEmpty(et.getText().toString())?View.GONE:View.VISIBLE);
			}
		});
		rvSearch.setLayoutManager(new CustomLinearLayoutManager(this));
		buildingListRcvAdapter = new BuildingListRcvAdapter(this);
		rvSearch.setAdapter(buildingListRcvAdapter);
		rv.setLayoutManager(new CustomLinearLayoutManager(this));
	}

	private String keyWord;

	@Override
	protected void onResume() {
		super.onResume();
		// Entries are stored as "name/id". An entry without "/" is shown with an empty id.
		List<String> strings = SPUtils.readHistory(this, key);
		List<HouseSearchBean> list = new ArrayList<>();
		// If parsing fails part way, the entries built so far stay in list and are still shown.
		try {
			for (int i = 0; i < strings.size(); i++) {
				HouseSearchBean bean = new HouseSearchBean();
				String[] split = strings.get(i).split("/");
				bean.setName(split[0]);
				bean.setId(split.length > 1 ? split[1] : "");
				bean.setFrom(from);
				list.add(bean);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		adapter.setNewData(list);
	}

	@OnClick({ R.id.tv_btn, R.id.iv_deleted_history, R.id.iv_deleted })
	public void onViewClicked(View view) {
		switch (view.getId()) {
		case R.id.tv_btn:
			// With text present the button repeats the search with the trimmed keyword; with an
			// empty box it closes the screen.
			if (!TextUtils.isEmpty(keyWord)) {
				mPresenter.intentionalBuilding(
						SPUtils.getCityId(App.getInstance()), keyWord.trim(), currentPage);
			}else {
				finish();
			}
			break;
		case R.id.iv_deleted_history:
			// After deleting, the history is read back and the list is rebuilt from whatever
			// remains, so the view matches what is stored.
			SPUtils.delectedHistory(this, key);
			List<String> strings = SPUtils.readHistory(this, key);
			List<HouseSearchBean> list = new ArrayList<>();
			for (int i = 0; i < strings.size(); i++) {
				HouseSearchBean bean = new HouseSearchBean();
				String[] split = strings.get(i).split("/");
				bean.setName(split[0]);
				bean.setId(split[1]);
				list.add(bean);
			}
			adapter.setNewData(list);
			break;
		case R.id.iv_deleted:
			// Clearing the text triggers the watcher, which hides rvSearch.
			et.setText("");
			break;
		}
	}

	@Override
	public void showDialog() {
		// Both dialog methods post to the UI thread, so the presenter or data source may call them
		// from any thread.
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

	@Override
	public void onLoadDataSuccess(List<BuildingBean> list, int currentPage) {
		// A null list is ignored and leaves the previous results on screen.
		if (list != null) {
			for (int i = 0; i < list.size(); i++) {
				// Tags each result with the caller so a tap on its row posts the matching event.
				list.get(i).setFrom(from);
			}

			Log.e(TAG, "onLoadDataSuccess: "+list.size() );
			try {
				buildingListRcvAdapter.setNewData(list);
				ViewUtil.requestFocus(et);
			} catch (Exception e1) {
				e1.printStackTrace();
			}
		}
	}

	@Override
	public void onLoadFailure() {

	}
}
