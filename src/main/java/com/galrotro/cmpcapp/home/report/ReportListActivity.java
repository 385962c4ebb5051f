/*
 * Shows a paged list of report entries filtered by organisation, report type, date and search key.
 * The filter values are held in longnumber, remark, key and tvTime's text; each change calls
 * refreshList, which resets to page 1 and asks the presenter to search, and the presenter answers
 * through onLoadListSuccess or onLoadListFailure. Organisation options load one level at a time
 * through getOrg and onLoadOrg and feed the organisation popup; the first level-0 result also
 * picks a default organisation and starts the first list load. Bus events 33, 40, 51 and 97 reach
 * the handlers through call, between registration in onCreate and removal in onDestroy.
 */
package com.galrotro.cmpcapp.home.report;

import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.annotation.javassist.Bus;
import com.lanlaza.TRouter;
import com.base.event.Event;
import com.base.event.OkBus;
import com.galrotro.cmpcapp.R;
import com.galrotro.cmpcapp.bean.ChooseBean;
import com.galrotro.cmpcapp.bean.DataExtra;
import com.galrotro.cmpcapp.bean.MailOrgBean;
import com.galrotro.cmpcapp.bean.OrgBean;
import com.galrotro.cmpcapp.bean.ReportPositionBean;
import com.galrotro.cmpcapp.ui.activity.BaseActivity;
import com.galrotro.cmpcapp.ui.dialog.FollowChoosePop;
import com.galrotro.cmpcapp.ui.dialog.MyTimeSelector;
import com.galrotro.cmpcapp.ui.dialog.OrgChoosePop;
import com.galrotro.cmpcapp.ui.weight.CustomLinearLayoutManager;
import com.galrotro.cmpcapp.ui.weight.MyRecyclerView;
import com.galrotro.cmpcapp.utils.DataUtils;
import com.galrotro.cmpcapp.utils.ViewUtil;
import com.galrotro.template.utils.TextUtils;
import com.liaoinstan.springview.container.AliFooter;
import com.liaoinstan.springview.container.AliHeader;
import com.liaoinstan.springview.container.NoMoreDataFooter;
import com.liaoinstan.springview.widget.SpringView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 报备列表
 */
public class ReportListActivity extends BaseActivity implements ReportListContact.View, Event {

    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.rv)
    MyRecyclerView rv;
    @Bind(R.id.sv)
    SpringView sv;
    @Bind(R.id.iv_search)
    ImageView ivSearch;
    @Bind(R.id.tv_choose1)
    TextView tvChoose1;
    @Bind(R.id.iv_choose1)
    ImageView ivChoose1;
    @Bind(R.id.ll_choose1)
    LinearLayout llChoose1;
    @Bind(R.id.tv_choose2)
    TextView tvChoose2;
    @Bind(R.id.iv_choose2)
    ImageView ivChoose2;
    @Bind(R.id.ll_choose2)
    LinearLayout llChoose2;
    @Bind(R.id.iv_choose3)
    ImageView ivChoose3;
    @Bind(R.id.ll_choose3)
    LinearLayout llChoose3;
    @Bind(R.id.ll_time)
    RelativeLayout llTime;
    @Bind(R.id.v)
    View v;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.rl_title)
    RelativeLayout rlTitle;
    @Bind(R.id.tv_time)
    TextView tvTime;

    /**
     * Next page to request: reset to 1 on refresh and advanced only when a page returns rows.
     */
    private int currentPage = 1;
    private ReportListRcvAdapter adapter;
    private ReportListPresenter mPresenter;
    private FollowChoosePop followChoosePop;
    /**
     * Sent to the search screen under "type".
     */
    private String type = "ReportListActivity";
    /**
     * Level-0 organisation options, held until the organisation popup is first opened.
     */
    private ArrayList<ChooseBean> chooseBeans = new ArrayList<>();
    /**
     * True until the organisation popup has been opened once; onLoadOrg uses it to decide whether
     * level 0 goes straight into the popup.
     */
    private boolean isFirst = true;
    private OrgChoosePop orgChoosePop;
    /**
     * Long number of the chosen organisation, sent as the list's organisation filter.
     */
    private String longnumber;
    /**
     * Search key from bus event 97; null until a search arrives.
     */
    private String key;
    private ArrayList<MailOrgBean> chooseList = new ArrayList<>();
    /**
     * Lets only the first onLoadOrg call choose a default organisation and load the list.
     */
    private boolean isFirstLoad = true;
    /**
     * Key of the chosen report type, which the presenter turns into a remark filter.
     */
    private String remark;


    @Override
    public int getLayoutId() {
        return R.layout.activity_report_list;
    }

    @Override
    public void initView() {
        // The presenter must exist before getOrg is called a few lines below.
        mPresenter = new ReportListPresenter(this, this);
        rv.setLayoutManager(new CustomLinearLayoutManager(this));
        adapter = new ReportListRcvAdapter(this);
        rv.setAdapter(adapter);

        initSpring();

        followChoosePop = new FollowChoosePop(this);
        orgChoosePop = new OrgChoosePop(this);
        // Asks for the top-level organisations (no parent id, level 0); the answer arrives in
        // onLoadOrg.
        mPresenter.getOrg(null, 0);
        // Closing the type popup leaves the type row in its highlighted colours.
        followChoosePop.setCallBack(new FollowChoosePop.DismissCallBack() {
            @Override
            public void dismissCallBack() {
                setClickColor(R.id.tv_choose2, R.id.iv_choose2, true);
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.iv_search, R.id.ll_choose1, R.id.ll_choose2, R.id.ll_choose3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_search:
                // Opens the search screen; the list itself is not reloaded here.
                DataExtra dataExtra = new DataExtra(new HashMap<String, Object>());
                dataExtra.add("type", type);
                TRouter.go("report_search", dataExtra.build());

                break;
            case R.id.ll_choose1:
                orgChoosePop.setDict("dict_org");
                orgChoosePop  .showPopupWindow(view);
                setClickColor(R.id.tv_choose1, R.id.iv_choose1, true);
                // The first opening fills the popup from the cached level 0; later level-0 results
                // are pushed by onLoadOrg, so this runs once.
                if (isFirst) {
                    orgChoosePop.setListWithPosition(chooseBeans, 0);
                    isFirst = false;
                }
                break;
            case R.id.ll_choose2:
                setClickColor(R.id.tv_choose2, R.id.iv_choose2, true);
                followChoosePop.setDict("dict_report_type");
                followChoosePop.showPopupWindow(view);
                break;
            case R.id.ll_choose3:

                // The picker spans from the start of 2017 up to 365 days after now; its handler
                // keeps the first 10 characters of the yyyy-MM-dd HH:mm result, i.e. the date
                // alone, and reloads from page 1.
                MyTimeSelector timeSelect = new MyTimeSelector(ReportListActivity.this, new MyTimeSelector.ResultHandler() {
                    @Override
                    public void handle(String time) {
                        tvTime.setText(time.substring(0, 10));
                        refreshList();
                    }
                }, "2017-01-01 00:00", DataUtils.getSpecifiedDayAfter(DataUtils.getCurrentDate("yyyy-MM-dd HH:mm"),
                        "yyyy-MM-dd HH:mm", 365));

                timeSelect.setMode(MyTimeSelector.MODE.YMD);
                // The picker opens at the current time.
                timeSelect.setTimeCalendar(DataUtils.getCurrentDate("yyyy-MM-dd HH:mm"));
                timeSelect.show();
                break;
        }
    }

    /**
     * Bus event 40 is only logged; it changes no filter.
     */
    @Bus(40)
    public void onSearchChange2(String key) {
        Log.e(TAG, "initView: " + key);
    }

    /**
     * Bus event 33 carries a choice from either popup, told apart by its dict.
     */
    @Bus(33)
    private void onSingleChoose(ChooseBean bean) {
        switch (bean.getDict()) {
            case "dict_org":
                longnumber = bean.getKey();
                tvChoose1.setText(bean.getName());
                // Picking an organisation loads its children as the next level (index + 1); the
                // list is not reloaded here but on bus event 51.
                mPresenter.getOrg(bean.getId(), bean.getIndex() + 1);
                Log.e(TAG, "onSingleChoose: key" + bean.getKey() + "/ index" + (bean.getIndex() + 1));
                break;
            case "dict_report_type":
                // A report-type choice closes the popup at once, since one tap completes that
                // filter.
                followChoosePop.dismiss();

                remark = bean.getKey();
                tvChoose2.setText(bean.getName());

                refreshList();
                break;
        }
    }

    /**
     * Bus event 51 marks the organisation choice as done: it highlights the row and reloads from
     * page 1 with the stored longnumber.
     */
    @Bus(51)
    private void onChooseOrg() {
        setClickColor(R.id.tv_choose1, R.id.iv_choose1, true);
        refreshList();
    }


    /**
     * isClick true gives blue text and a blue triangle, false gives black text and the plain
     * triangle; the views are found by id on every call.
     */
    private void setClickColor(int tvId, int ivId, boolean isClick) {
        TextView tv = findViewById(tvId);
        ViewUtil.setTextColor(this, tv, isClick ? R.color.app_blue : R.color.black_color);
        ImageView iv = findViewById(ivId);
        iv.setImageResource(isClick ? R.drawable.icon_triangle_blue : R.drawable.icon_triangle);
    }

    /**
     * Pulling down calls refreshList and pulling up calls loadMoreList, through SpringFresh.
     */
    private void initSpring() {
        sv.setType(SpringView.Type.FOLLOW);
        sv.setListener(new SpringFresh());
        sv.setHeader(new AliHeader(mContext, true));
        sv.setFooter(new AliFooter(mContext, true));
    }

    @Override
    public void onLoadListSuccess(List<ReportPositionBean> list, int currentPage) {
        // Stops the pull animation first, whatever the page holds.
        sv.onFinishFreshAndLoad();
        // Page 1 replaces the rows and later pages append.
        if (currentPage == 1) {
            adapter.setNewData(list);
        } else {
            adapter.addData(list);
        }
        // An empty page leaves currentPage unchanged, so the next pull-up asks for the same page
        // again.
        if (list.size() > 0) {
            this.currentPage = currentPage + 1;
        }
        // A full page (15, the presenter's page size) may have more after it. Example: 15 rows on
        // page 1 sets currentPage to 2 and keeps the loading footer; 7 rows on page 2 appends
        // them, sets currentPage to 3 and shows the no-more-data footer.
        if (list.size() == 15) {
            sv.setFooter(new AliFooter(mContext, true));
        } else {
            sv.setFooter(new NoMoreDataFooter(mContext));
        }
    }

    @Override
    public void onLoadListFailure(int currentPage) {
        sv.onFinishFreshAndLoad();
    }

    @Override
    public void onLoadOrg(List<OrgBean> rows, int index) {
        // Turns each organisation into a dict_org choice that carries its long number and id, then
        // stamps every choice with the level index that was requested.
        ArrayList<ChooseBean> chooseBeans = new ArrayList<>();
        // A null result is treated as an empty level.
        if (rows == null) {
            rows = new ArrayList<>();
        }
        for (int i = 0; i < rows.size(); i++) {
            OrgBean bean = rows.get(i);
            ChooseBean chooseBean = new ChooseBean(bean.getName(), bean.getLongNumber(), "dict_org", i);
            chooseBean.setId(bean.getId());
            chooseBeans.add(chooseBean);
        }
        for (int i = 0; i < chooseBeans.size(); i++) {
            chooseBeans.get(i).setIndex(index);
        }
        // Updates chooseList's entry for this level only when the list is long enough to have one.
        if (index < chooseList.size()) {
            MailOrgBean bean = chooseList.get(index);
            bean.setList(chooseBeans);
            adapter.notifyItemChanged(index, chooseList.size());
        }
        // Level 0 is held until the popup first opens, or pushed into it if it is already open;
        // deeper levels go straight into the popup at their level.
        if (index == 0) {
            this.chooseBeans = chooseBeans;
            if (!isFirst) {
                orgChoosePop.setListWithPosition(chooseBeans, 0);
            }
        } else {
            orgChoosePop.setListWithPosition(chooseBeans, index);
        }
        // The first result picks its first organisation as the default and loads the list. With no
        // rows, get(0) throws and is caught, so longnumber stays unset, but the list still loads.
        if (isFirstLoad) {
            isFirstLoad = false;
            try {
                longnumber = rows.get(0).getLongNumber();
                tvChoose1.setText(rows.get(0).getName());
            } catch (Exception e) {
                e.printStackTrace();
            }
            refreshList();
        }
    }


    /**
     * The presenter may call back off the main thread, so both dialog calls are posted to the UI
     * thread.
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
     * Adapter from the pull view's refresh and load-more gestures to this activity's list loading.
     */
    class SpringFresh implements SpringView.OnFreshListener {

        @Override
        public void onRefresh() {
            refreshList();
        }

        @Override
        public void onLoadMore() {
            loadMoreList();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the fields before any handler uses them; each bus id is registered here and
        // removed again in onDestroy.
        ButterKnife.bind(this);

        OkBus.getInstance().register(40, this, -1);
        OkBus.getInstance().register(33, this, -1);
        OkBus.getInstance().register(51, this, -1);
        OkBus.getInstance().register(97, this, -1);
    }

    private void refreshList() {
        loadList(true);
    }

    private void loadMoreList() {
        loadList(false);
    }

    /**
     * A refresh restarts at page 1; load-more requests the current page.
     */
    private void loadList(boolean isReFresh) {
        if (isReFresh) {
            currentPage = 1;
        }
        // An empty date label means today's date in yyyy-MM-dd form.
        mPresenter.searchPositions(TextUtils.isEmpty(tvTime.getText().toString()) ?
                        DataUtils.getCurrentDate("yyyy-MM-dd") : tvTime.getText().toString(),
                currentPage, key, longnumber,remark);
    }


    /**
     * Bus event 97 stores the new search key and reloads from page 1.
     */
    @Bus(97)
    public void onSearchChange(String searchKey) {

        Log.e(TAG, "onSearchChange: " + searchKey);
        key = searchKey;
        refreshList();
    }

    /**
     * Routes each bus message by its id to the matching handler, casting message.obj to the type
     * that handler expects.
     */
    @Override
    public void call(Message message) {
        switch (message.what) {
            case 33:
                onSingleChoose((ChooseBean) message.obj);
                break;
            case 40:
                onSearchChange2((String) message.obj);
                break;
            case 51:
                onChooseOrg();
                break;
            case 97:
                onSearchChange((String) message.obj);
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        OkBus.getInstance().unRegister(40);
        OkBus.getInstance().unRegister(33);
        OkBus.getInstance().unRegister(51);
        OkBus.getInstance().unRegister(97);
    }
}
