/*
 * Shows the signed-in person's profile and current position, and routes taps on its rows to other
 * screens. On setup it fills the name, organisation and photo from a cached person, then asks the
 * presenter for fresh details and picks the position from a cached job list and saved index. The
 * presenter's callback re-renders the views and may refresh the cache. The same position refresh
 * runs again whenever message 50 arrives on the bus. Click handlers read the last person, job list
 * and job text held in fields.
 */
package com.galrotro.cmpcapp.my;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.galrotro.cmpcapp.App;
import com.galrotro.cmpcapp.R;
import com.galrotro.cmpcapp.bean.DataExtra;
import com.galrotro.cmpcapp.bean.PersonDetailBean;
import com.galrotro.cmpcapp.bean.PositionListBean;
import com.galrotro.cmpcapp.manager.ImageManager;
import com.galrotro.cmpcapp.ui.fragment.BaseFragment;
import com.galrotro.template.utils.SPUtils;

import java.util.HashMap;
import java.util.List;

public class MyFragment extends BaseFragment implements MyContact.View, Event {

    @Bind(R.id.v)
    View v;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.rl_title)
    RelativeLayout rlTitle;
    @Bind(R.id.iv)
    ImageView iv;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv)
    TextView tv;
    @Bind(R.id.iv_more)
    ImageView ivMore;
    @Bind(R.id.tv_org_name)
    TextView tvOrgName;
    @Bind(R.id.rl_msg)
    RelativeLayout rlMsg;
    @Bind(R.id.ll_my_mail_list)
    LinearLayout llMyMailList;
    @Bind(R.id.ll_my_commission)
    LinearLayout llMyCommission;
    @Bind(R.id.ll_my_achievement)
    LinearLayout llMyAchievement;
    @Bind(R.id.ll_my_remind)
    LinearLayout llMyRemind;
    @Bind(R.id.ll_my_history)
    LinearLayout llMyHistory;
    @Bind(R.id.ll_my_switch)
    LinearLayout llMySwitch;
    @Bind(R.id.ll_my_set)
    LinearLayout llMySet;

    private MyPresenter mPresenter;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_my);
        // The presenter must exist before changeJob below, which calls it.
        mPresenter = new MyPresenter(getActivity(), this);
        PersonDetailBean detailBean = (PersonDetailBean)
                SPUtils.getBean(App.getInstance(), "person_bean");
        // Assigned even when the cache is empty, so a tap on the message row before any reply
        // passes null as the person.
        personDetailBean = detailBean;
        if (detailBean != null) {
            // A cached person with no organisation throws on the next line; the catch keeps the
            // name already set and skips the photo.
            try {
                tvName.setText(detailBean.getName());
                tvOrgName.setText(detailBean.getOrg().getName());
                ImageManager.getInstance().loadImageWithWeb(getActivity(),
                        personDetailBean.getPhoto(), iv, true, R.drawable.icon_default_head);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        changeJob();
    }

    /**
     * Runs at setup and on each bus message 50. The saved index job_change picks the entry: with
     * index 1 and three cached positions, the second position's name is shown and kept in job;
     * with index 3 and three positions nothing changes, so the earlier label stays.
     */
    @Bus(50)
    public void changeJob() {
        // Starts the person request first; its reply arrives later through
        // onLoadPersonDataSuccess, outside the try below.
        mPresenter.detailPerson();
        List<PositionListBean> jobList1 = (List<PositionListBean>)
                SPUtils.getBean(App.getInstance(), "job_list");
        jobList = jobList1;
        try {//岗位加载，与切换岗位
            // Defaults to 0, the first position, when no index was saved.
            int jobChange = (int) SPUtils.get(App.getInstance(), "job_change", 0);
            if (jobList1 != null) {
                if (jobList1.size() > jobChange) {
                    tv.setText(jobList1.get(jobChange).getPosition().getName());
                    job = tv.getText().toString();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
    }

    @Override
    public void onLoadPersonDataSuccess(PersonDetailBean entity) {
        //save person_bean
        PersonDetailBean personDetailBean1 = (PersonDetailBean)
                SPUtils.getBean(App.getInstance(), "person_bean");
        // The cache is rewritten only when it is empty or holds another person. A fresh entity
        // with the same id leaves the stored copy as it was. entity and its id must be non-null,
        // as this runs outside the try. The try also covers views unbound by onDestroyView.
        if (personDetailBean1 == null || !entity.getId().equals(personDetailBean1.getId())) {
            SPUtils.putBean(App.getInstance(), "person_bean", entity);
        }
        personDetailBean = entity;
        try {
            tvName.setText(entity.getName());
            tvOrgName.setText(entity.getOrg().getName());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLoadPositionDataSuccess(List<PositionListBean> rows) {
        jobList = rows;
        try {
            // Always shows the first returned position, not the one at job_change; a null list
            // throws and is caught, leaving the label unchanged while jobList is already null.
            if (rows.size() > 0) {
                tv.setText(rows.get(0).getPosition().getName());
                job = tv.getText().toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding follows the superclass inflation so the generated binder finds the views in the
        // returned layout.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbinding, the view fields are null; late presenter replies then throw inside the
        // try blocks above and are only printed.
        ButterKnife.unbind(this);
    }

    /**
     * Shared state filled by setup and the presenter callbacks and read by the click handlers;
     * each stays null until first set.
     */
    private PersonDetailBean personDetailBean;
    private List<PositionListBean> jobList;
    private String job;

    @OnClick(R.id.rl_msg)
    public void onViewClicked() {
        HashMap<String, Object> map = new HashMap<>();
        DataExtra extra = new DataExtra(map);
        // Either value may still be null if neither the cache nor a reply has filled it.
        extra.add("Data_s", personDetailBean);
        extra.add("job", job);
        TRouter.go("person_msg", extra.build());
    }

    @OnClick({R.id.ll_my_mail_list, R.id.ll_my_history, R.id.ll_my_switch, R.id.ll_my_set,
            R.id.ll_my_commission, R.id.ll_my_achievement, R.id.ll_my_remind, R.id.ll_my_phone})
    public void onViewClicked(View view) {
        HashMap<String, Object> map = new HashMap<>();
        DataExtra extra = new DataExtra(map);
        HashMap<String, Object> map1 = new HashMap<>();
        switch (view.getId()) {
            case R.id.ll_my_mail_list://通讯录
                // The web screen receives an empty map as its data, plus a title and a relative
                // page path.
                extra.add("Data_s", map1);
                extra.add("title", "通讯录");
                extra.add("url", "/personMessage/adressList.html");
                TRouter.go("web", extra.build());
                break;
            case R.id.ll_my_phone://通话记录
                TRouter.go("call_record");
                break;
            case R.id.ll_my_commission://我的收入
                TRouter.go("my_commission");
                break;
            case R.id.ll_my_achievement://我的业绩
                TRouter.go("my_achievement");
                break;
            case R.id.ll_my_remind://我的提醒
                TRouter.go("my_remind");
                break;
            case R.id.ll_my_history://我的浏览历史
                TRouter.go("browse_history");
                break;
            case R.id.ll_my_switch://切换岗位
                // jobList is null when no job list was cached and no position reply has come.
                if (jobList == null) {
                    showToast("数据异常");
                } else {
                    extra.add("Data_s", jobList);
                    TRouter.go("job_change", extra.build());
                }
                break;
            case R.id.ll_my_set://设置
                TRouter.go("setting");
                break;
        }
    }

    @Override
    public void call(Message msg) {
        switch (msg.what) {
            case 50:
                changeJob();
                break;
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The fragment registers itself for message 50, which call hands to changeJob; because it
        // unregisters in onDestroy rather than with the view, a message after onDestroyView still
        // runs changeJob against unbound views.
        OkBus.getInstance().register(50, this, -1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        OkBus.getInstance().unRegister(50);
    }
}
