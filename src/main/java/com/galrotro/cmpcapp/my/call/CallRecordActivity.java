/*
 * Shows outgoing and incoming call records in two tabs and lets the user call back from a row.
 * Per-tab state lives in parallel lists indexed by tab position: the page view, its adapter, its
 * SpringView, the next page number and a year cursor returned with each page, while types gives
 * the numeric type sent for each tab. initView builds these lists, links the tabs to the pager and
 * asks CallRecordPresenter for page one of each tab; results come back through onLoadDataSuccess.
 * A row tap stores the caller details, checks the call permission and asks the presenter to update
 * the subscription; on success, the call starts.
 */
package com.galrotro.cmpcapp.my.call;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.support.design.widget.TabLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.galrotro.cmpcapp.R;
import com.galrotro.cmpcapp.bean.CallNumberBean;
import com.galrotro.cmpcapp.bean.CallRecordBean;
import com.galrotro.cmpcapp.home.HomePagerAdapter;
import com.galrotro.cmpcapp.ui.activity.BaseActivity;
import com.galrotro.cmpcapp.ui.weight.CustomLinearLayoutManager;
import com.galrotro.template.utils.TextUtils;
import com.liaoinstan.springview.container.AliFooter;
import com.liaoinstan.springview.container.AliHeader;
import com.liaoinstan.springview.container.NoMoreDataFooter;
import com.liaoinstan.springview.widget.SpringView;

import java.util.ArrayList;
import java.util.List;

public class CallRecordActivity extends BaseActivity implements CallRecordContact.View{
    @Bind(R.id.v)
    View v;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.rl_title)
    RelativeLayout rlTitle;
    @Bind(R.id.tab_layout)
    TabLayout tabLayout;
    @Bind(R.id.vp)
    ViewPager vp;
    /**
     * The order of titles fixes each tab's index, which types and every per-tab list below must
     * follow.
     */
    private int[] titles = {R.string.str_call_out, R.string.str_call_in};
    private HomePagerAdapter adapter;
    private LayoutInflater mLayoutInflater;
    private List<View> childViews = new ArrayList<>();

    private CallRecordPresenter mPresenter;
    private ArrayList<Integer> pageList = new ArrayList<>();
    private ArrayList<CallRecordRcvAdapter> adapters = new ArrayList<>();
    private ArrayList<SpringView> springViews = new ArrayList<>();
    /**
     * onLoadDataSuccess uses its type argument directly as a tab index, so the type reported back
     * for a request must equal the tab position.
     */
    private String[] types = {"0", "1"};
    /**
     * A null entry marks a first-page request; a non-null value is the cursor for the next page.
     */
    private ArrayList<String> years = new ArrayList<>();
    /**
     * Set by a row tap and read later by RequestPhone and CallPhone, so the latest tap decides
     * which numbers are used.
     */
    private CallNumberBean callNumberBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_call_record;
    }

    @Override
    public void initView() {
        mPresenter = new CallRecordPresenter(this, this);
        mLayoutInflater = LayoutInflater.from(this);

        for (int i = 0; i < titles.length; i++) {
            childViews.add(mLayoutInflater.inflate(R.layout.layout_default_list, vp, false));
            childViews.get(i).findViewById(R.id.sv)
                    .setBackgroundColor(ContextCompat.getColor(this, R.color.line_color));

            RecyclerView rv = (RecyclerView) childViews.get(i).findViewById(R.id.rv);
            CallRecordRcvAdapter adapter = new CallRecordRcvAdapter(this);
            adapter.setCallback(new CallRecordRcvAdapter.Callback() {
                @Override
                public void onclick(CallRecordBean bean) {
                    callNumberBean = new CallNumberBean();
                    callNumberBean.setCallNumber(bean.getCallerNumber());
                    callNumberBean.setShowNumber(bean.getCalledShowNumber());
                    callNumberBean.setSubsId(bean.getSubId());
                    phoneNumber = bean.getCalledNumber();
                    checkPhone();
                }
            });
            adapters.add(adapter);
            LinearLayoutManager manager = new CustomLinearLayoutManager(this);
            rv.setLayoutManager(manager);
            rv.setAdapter(adapter);
            // Every tab starts at page 1 with a null cursor. These entries are added in the same
            // loop so all lists share indexes.
            pageList.add(1);

            springViews.add((SpringView) childViews.get(i).findViewById(R.id.springview));
            years.add(null);
        }
        adapter = new HomePagerAdapter(childViews);

        initChild();
        initSpring();

        for (int i = 0; i < titles.length; i++)
            refreshList(i);
    }

    @Override
    public void onLoadDataSuccess(List<CallRecordBean> list, int type, String year, String backYear, int currentPage) {
        // Stops the refresh or load-more animation first, whatever came back.
        springViews.get(type).onFinishFreshAndLoad();
        CallRecordRcvAdapter adapter = adapters.get(type);
        years.set(type, backYear);
        // A null year means the request was a refresh, so the list is replaced; otherwise the page
        // is appended.
        if (year == null)
            adapter.setNewData(list);
        else adapter.addData(list);
        // The page only advances when items arrived, so an empty page is asked for again. After 15
        // items on page 1, the next page is 2 and the load-more footer stays; after 7 items, it is
        // also 2, but the no-more footer shows.
        if (list != null && list.size() > 0)
            pageList.set(type, currentPage + 1);
        if (list!=null && list.size() == 15)
            springViews.get(type).setFooter(new AliFooter(mContext, true));
        else springViews.get(type).setFooter(new NoMoreDataFooter(mContext));
    }

    @Override
    public void showDialog() {
        // Posted to the main thread so the dialog can be shown even when this is called off it.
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
    public void onDialSuccess() {
        hideDialog();
        CallPhone();
    }

    @Override
    public void onDialFailure() {
        showToast("点拨失败");
        hideDialog();
    }

    private void initChild() {
        for (int i = 0; i < titles.length; i++) {
            tabLayout.addTab(tabLayout.newTab().setText(getString(titles[i])));
        }
        // setupWithViewPager rebuilds the tabs from the pager adapter, so the titles are set again
        // on the new tabs.
        vp.setAdapter(adapter);
        tabLayout.setupWithViewPager(vp);
        for (int i = 0; i < titles.length; i++) {
            tabLayout.getTabAt(i).setText(getString(titles[i]));
        }
        // With two titles, the fixed, full-width branch is taken.
        if (titles.length > 5)
            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        else {
            tabLayout.setTabMode(TabLayout.MODE_FIXED);
            tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        }
    }

    private void initSpring() {
        for (int i = 0; i < springViews.size(); i++) {
            SpringView springView = springViews.get(i);
            springView.setType(SpringView.Type.FOLLOW);
            // Each listener keeps its tab index, so a pull acts on that tab only.
            springView.setListener(new SpringFresh(i));
            springView.setHeader(new AliHeader(mContext, true));
            springView.setFooter(new AliFooter(mContext, true));
        }
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    private void refreshList(int position) {
        loadList(position, true);
    }

    private void loadMoreList(int position) {
        loadList(position, false);
    }

    /**
     * A refresh clears the cursor and resets to page 1 before the request. Load more sends the
     * stored page and cursor, for example page 2 with the cursor from page 1's response.
     */
    private void loadList(int position, boolean isReFresh) {
        if (isReFresh) {
            years.set(position, null);
            pageList.set(position, 1);
        }
        mPresenter.callList(Integer.parseInt(types[position]), pageList.get(position), years.get(position));
    }

    class SpringFresh implements SpringView.OnFreshListener {
        int position;

        public SpringFresh(int position) {
            this.position = position;
        }

        @Override
        public void onRefresh() {
            pageList.set(position, 1);
            requestData();
        }

        @Override
        public void onLoadMore() {
            loadMoreList(position);
        }

        public void requestData() {
            refreshList(position);
        }
    }

    private void checkPhone() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED) {
            // If the user has denied before, a toast is shown and the app's settings screen opens
            // instead of asking again; the call waits for another row tap.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CALL_PHONE)) {
                showToast("请授权，打电话需要权限");
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);
            } else {
                // The answer arrives in onRequestPermissionsResult under this request code.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE},
                        MY_PERMISSIONS_REQUEST_CALL_PHONE);
            }
        } else {
            RequestPhone();
        }
    }

    private final static int MY_PERMISSIONS_REQUEST_CALL_PHONE = 1;

    private void CallPhone() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_CALL);
        // Needs callNumberBean from a row tap. ACTION_CALL dials at once and relies on the
        // CALL_PHONE permission checked earlier.
        Uri data = Uri.parse("tel:" + callNumberBean.getShowNumber());
        intent.setData(data);
        startActivity(intent);
    }

    private String phoneNumber;

    private void RequestPhone() {
        // With no bean or an empty caller number, only a toast is shown. Otherwise the presenter
        // gets the stored numbers plus the tapped row's called number and answers through
        // onDialSuccess or onDialFailure.
        if (callNumberBean == null || TextUtils.isEmpty(callNumberBean.getCallNumber()))
            showToast("您还没开通电话！");
        else
            mPresenter.updateSubscription(callNumberBean.getShowNumber(),
                    callNumberBean.getCallNumber(),
                    callNumberBean.getShowNumber(),
                    phoneNumber,
                    callNumberBean.getSubsId());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_CALL_PHONE: {
                // An empty result array, as when the request is cancelled, counts as a refusal.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    RequestPhone();
                } else {
                    showToast("授权失败！");
                }
                break;
            }
        }
    }
}
