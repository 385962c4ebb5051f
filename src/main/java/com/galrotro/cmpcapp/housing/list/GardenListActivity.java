/*
 * Runs a search screen with two lists: rv shows saved history read under the "build_history"
 * preference key, and rvSearch shows garden results from GardenListPresenter. The type picked in
 * the popup (1, 2 or 3, kept in searchType and copied into the stored "HousingFragment" condition)
 * decides how input is used. Type 1 queries on every text change, and the presenter answers
 * through onLoadDataSuccess. The other types act only on the keyboard search action, which saves
 * the keyword, posts it on the event bus and closes the screen. History is rebuilt on each
 * onResume, which picks up entries that GardenListRcvAdapter writes under the same key.
 */
package com.galrotro.cmpcapp.housing.list;

import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.app.annotation.apt.Extra;
import com.base.event.OkBus;
import com.galrotro.cmpcapp.App;
import com.galrotro.cmpcapp.R;
import com.galrotro.cmpcapp.bean.ConditionBean;
import com.galrotro.cmpcapp.bean.GardenBean;
import com.galrotro.cmpcapp.bean.HouseSearchBean;
import com.galrotro.cmpcapp.customer.MyTextWatcher;
import com.galrotro.cmpcapp.ui.activity.BaseActivity;
import com.galrotro.cmpcapp.ui.weight.CustomLinearLayoutManager;
import com.galrotro.cmpcapp.utils.ViewUtil;
import com.galrotro.template.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

public class GardenListActivity extends BaseActivity implements GardenListContact.View {

    /**
     * Name of the screen that opened this one; it controls whether the type chooser is shown and
     * is stamped on every row so a click can route back.
     */
    @Extra("Data_s")
    public String from;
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
    @Bind(R.id.empty)
    View empty;
    @Bind(R.id.tv_type)
    TextView tvType;
    @Bind(R.id.ll_choose)
    LinearLayout llChoose;
    @Bind(R.id.v_search)
    View vSearch;
    @Bind(R.id.rv_search)
    RecyclerView rvSearch;
    @Bind(R.id.iv_deleted_history)
    ImageView ivDeletedHistory;
    @Bind(R.id.ll_pop)
    LinearLayout llPop;
    @Bind(R.id.tv1)
    TextView tv1;
    @Bind(R.id.tv2)
    TextView tv2;
    @Bind(R.id.tv3)
    TextView tv3;
    @Bind(R.id.ll)
    LinearLayout ll;
    @Bind(R.id.view)
    View view;

    /**
     * Shared with GardenListRcvAdapter, which appends "name/id" entries under this same key.
     */
    private String key = "build_history";

    private GardenListPresenter mPresenter;
    /**
     * Never changed in this class, so every query asks for page 1.
     */
    private int currentPage = 1;
    private String keyWord;
    private HouseHistoryListRcvAdapter adapter;
    private GardenListRcvAdapter buildingListRcvAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_housing_sale_list;
    }

    @Override
    public void initView() {
        // searchType already holds its initial value 1 here, because field initializers run before
        // initView. The stored condition therefore starts with search flag "1".
        ConditionBean condition = (ConditionBean) SPUtils.getCondition(App.getInstance(), "HousingFragment");
        condition.setSearchFlag(String.valueOf(searchType));
        SPUtils.putCondition(App.getInstance(), "HousingFragment", condition);

        // Only a caller passing "HousingFragment" gets the type chooser; vSearch is hidden in its
        // place.
        if ("HousingFragment".equals(from)) {
            llChoose.setVisibility(View.VISIBLE);
            vSearch.setVisibility(View.GONE);
        }
        Log.e(TAG, "initView: " + from);
        ViewUtil.requestFocus(rlTitle);
        mPresenter = new GardenListPresenter(this, this);

        adapter = new HouseHistoryListRcvAdapter(this);
        adapter.setToBuild(true);
        rv.setAdapter(adapter);
        rv.setLayoutManager(new CustomLinearLayoutManager(this));

        et.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                    // Live search happens only for type 1. For types 2 and 3, typing does nothing
                    // until the search key is pressed.
                    if (searchType == 1) {
                        keyWord = et.getText().toString();
                        mPresenter.queryGardenByKey(SPUtils.getCityId(App.getInstance()), keyWord, currentPage);
                        Log.e(TAG, "afterTextChanged: "+!TextUtils.isEmpty(et.getText().toString()) );
                        // The result list is visible only while the field has text. The presenter
                        // ignores empty keywords, so clearing the field just hides the list
                        // without a request.
                        rvSearch.setVisibility(TextUtils.isEmpty(et.getText().toString()) ? View.GONE : View.VISIBLE);
                    }
            }
        });
        rvSearch.setLayoutManager(new CustomLinearLayoutManager(this));
        buildingListRcvAdapter = new GardenListRcvAdapter(this);
        rvSearch.setAdapter(buildingListRcvAdapter);
        rv.setLayoutManager(new CustomLinearLayoutManager(this));


        et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search action is consumed (true) in every type, even type 1 where nothing
                // happens. Other actions return false so the default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (searchType != 1) {
                        // History gets a new entry only when the trimmed text differs from the
                        // last keyword, so pressing search twice on the same text adds one entry.
                        // The stored text is the untrimmed field content.
                        if (!et.getText().toString().trim().equals(keyWord)) {
                            keyWord = et.getText().toString().trim();
                            //save key in local
                            SPUtils.insertHistory(App.getInstance(), key, et.getText().toString());
                        }
                        // Whitespace-only input shows a toast and keeps the screen open. Non-empty
                        // input updates the stored condition and posts the trimmed keyword on
                        // events 89 and 40 before finishing.
                        if( et.getText().toString().trim().length()>0) {
                            ConditionBean condition = (ConditionBean) SPUtils.getCondition(App.getInstance(), "HousingFragment");
                            condition.setKeyWordA(et.getText().toString());
                            SPUtils.putCondition(App.getInstance(), "HousingFragment", condition);
                            OkBus.getInstance().onEvent(89, et.getText().toString().trim());
                            OkBus.getInstance().onEvent(40, et.getText().toString().trim());
                            finish();
                        }else{
                            showToast("请输入关键字");
                        }
                    }
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        List<String> strings;
        // Reloaded on each resume so entries added while another screen was in front show up.
        strings = SPUtils.readHistory(this, key);
        ArrayList<HouseSearchBean> list = new ArrayList<>();

        // Any exception, including a null history list, is caught and the rows built so far are
        // still shown.
        try {
            for (int i = 0; i < strings.size(); i++) {
                HouseSearchBean bean = new HouseSearchBean();
                // Entries written by the adapter look like "name/id", for example "Park/42" gives
                // name Park and id 42. Plain keywords saved from the search action get an empty
                // id. The -1 limit keeps a trailing empty part, so "Park/" still yields id "".
                if (strings.get(i).contains("/")) {
                    String[] split = strings.get(i).split("/", -1);
                    bean.setName(split[0]);
                    bean.setId(split[1]);
                    bean.setFrom(from);
                } else {
                    bean.setName(strings.get(i));
                    bean.setId("");
                    bean.setFrom(from);
                }
                list.add(bean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        adapter.setNewData(list);
    }

    @OnClick({R.id.tv_btn, R.id.iv_deleted, R.id.iv_deleted_history, R.id.ll_choose, R.id.tv1, R.id.tv3, R.id.tv2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_btn:
                finish();
                break;
            case R.id.iv_deleted:
                // Clearing the text fires afterTextChanged, which in type 1 hides the result list.
                et.setText("");
                break;
            case R.id.iv_deleted_history:

                //删除本地的历史记录
                SPUtils.delectedHistory(this, key);
                //读取历史记录
                List<String> strings = SPUtils.readHistory(this, key);
                ArrayList<HouseSearchBean> list = new ArrayList<>();
                for (int i = 0; i < strings.size(); i++) {
                    HouseSearchBean bean = new HouseSearchBean();
                    String[] split = strings.get(i).split("/");
                    bean.setName(split[0]);
                    bean.setId(split[1]);
                    list.add(bean);
                }

                adapter.setNewData(list);
                break;
            case R.id.ll_choose:
                changePopStatues();
                break;
            case R.id.tv1:
                // Highlights the chosen option and greys the other two, applies the type, then
                // toggles the popup shut, since it is open while its options are clickable.
                ViewUtil.setTextColor(this, tv1, R.color.app_blue);
                ViewUtil.setTextColor(this, tv2, R.color.customer_follow_list);
                ViewUtil.setTextColor(this, tv3, R.color.customer_follow_list);
                setChangeText(1);
                changePopStatues();
                break;
            case R.id.tv3:
                ViewUtil.setTextColor(this, tv1, R.color.customer_follow_list);
                ViewUtil.setTextColor(this, tv2, R.color.customer_follow_list);
                ViewUtil.setTextColor(this, tv3, R.color.app_blue);
                setChangeText(3);
                changePopStatues();
                break;
            case R.id.tv2:
                ViewUtil.setTextColor(this, tv1, R.color.customer_follow_list);
                ViewUtil.setTextColor(this, tv2, R.color.app_blue);
                ViewUtil.setTextColor(this, tv3, R.color.customer_follow_list);
                setChangeText(2);
                changePopStatues();
                break;
        }
    }

    private int searchType = 1;



    /**
     * Sets the active type, its hint and label, and whether history rows link to gardens (only
     * type 1). Then it writes the type into the stored condition as the search flag. A value other
     * than 1 to 3 keeps the current hint and adapter mode, takes the type-1 label and is still
     * stored.
     */
    public void setChangeText(int i) {
        searchType = i;
        String s = "小区名称";
        et.requestFocus();
        switch (i) {
            case 1:
                et.setHint("请输入小区名称");
                s = "小区名称";
                adapter.setToBuild(true);
                break;
            case 2:
                et.setHint("请输入业主电话");
                s = "业主电话";
                adapter.setToBuild(false);
                break;
            case 3:
                et.setHint("请输入房屋编码");
                s = "房屋编码";
                adapter.setToBuild(false);
                break;
        }

        ConditionBean condition = (ConditionBean) SPUtils.getCondition(App.getInstance(), "HousingFragment");
        condition.setSearchFlag(String.valueOf(searchType));
        SPUtils.putCondition(App.getInstance(), "HousingFragment", condition);

        tvType.setText(s);
    }

    /**
     * Starts false, so the first toggle shows the popup.
     */
    private boolean isShow;

    private void changePopStatues() {
        isShow = !isShow;
        if (isShow) {
            llPop.setVisibility(View.VISIBLE);
        } else {
            llPop.setVisibility(View.GONE);
        }
    }

    /**
     * Each row is stamped with from so GardenListRcvAdapter knows where to route a click. A null
     * row list leaves the current results in place.
     */
    @Override
    public void onLoadDataSuccess(List<GardenBean> rows, int currentPage) {
        if (rows != null) {
            for (int i = 0; i < rows.size(); i++) {
                rows.get(i).setFrom(from);
            }
            Log.e(TAG, "onLoadDataSuccess: " + rows.size());
            try {
                buildingListRcvAdapter.setNewData(rows);
                // Focus goes back to the input field after the list is refreshed.
                ViewUtil.requestFocus(et);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void showDialog() {
        // runOnUiThread runs the action at once on the UI thread and posts it otherwise, so the
        // presenter may call this from any thread.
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
