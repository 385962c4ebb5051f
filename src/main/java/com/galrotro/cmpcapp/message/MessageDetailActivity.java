/*
 * Shows a paged list of messages for one module, whose type arrives as the "from" extra, with
 * pull-to-refresh and load-more. The activity asks MessageDetailPresenter for pages and receives
 * rows and results through MessageDetailContact.View callbacks. For room-listing change requests
 * and customer referral requests, rows show accept/refuse menus. A refusal changes the message
 * status directly. An acceptance first calls the matching agree request, then sets the status to
 * "ACCEPT" once that succeeds. Leaving the screen marks other modules as read.
 */
package com.galrotro.cmpcapp.message;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.app.annotation.apt.Extra;
import com.lanlaza.TRouter;
import com.galrotro.cmpcapp.R;
import com.galrotro.cmpcapp.bean.CustomerMsgBean;
import com.galrotro.cmpcapp.bean.DataExtra;
import com.galrotro.cmpcapp.bean.MessageBean;
import com.galrotro.cmpcapp.bean.MsgBean;
import com.galrotro.cmpcapp.bean.RoomListBean;
import com.galrotro.cmpcapp.ui.activity.BaseActivity;
import com.galrotro.template.api.CallHttpManager;
import com.galrotro.template.utils.TextUtils;
import com.google.gson.Gson;
import com.liaoinstan.springview.container.AliFooter;
import com.liaoinstan.springview.container.AliHeader;
import com.liaoinstan.springview.container.NoMoreDataFooter;
import com.liaoinstan.springview.widget.SpringView;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MessageDetailActivity extends BaseActivity implements MessageDetailContact.View {
    @Bind(R.id.rv)
    RecyclerView rv;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Extra("type")
    public String titleName;
    @Extra("from")
    public String titleType;
    @Bind(R.id.sv)
    SpringView springView;

    private List<MessageBean> list = new ArrayList<>();
    private ArrayList<SwipeMenu> swipeMenuList = new ArrayList<>();
    /**
     * Next page to request; it is reset to 1 on refresh and advanced only when a page returns
     * rows.
     */
    private int currentPage = 1;
    private MessageDetailPresenter mPresenter;
    MsgDetailAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_detail;
    }


    @Override
    public void initView() {
        // The presenter must exist before refreshList, which queries through it.
        mPresenter = new MessageDetailPresenter(this, this);
        refreshList();
        tvTitle.setText(titleName);
        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MsgDetailAdapter(MessageDetailActivity.this);
        // Only these two module types show the accept/refuse menu on rows.
        if ("ROOMLISTING-MASTER-CHANGE_REQUEST".equals(titleType) ||
                "CUST-ZJ_REQUEST".equals(titleType)) {
            adapter.setShowMenu(true);
        }
        rv.setAdapter(adapter);
        adapter.setCallBack(new MsgDetailAdapter.callBack() {
            @Override
            public void keyToAgreeButton(MessageBean bean, boolean b) {
                // Remembered so onPostSuccess can later send the "ACCEPT" status for this same
                // message.
                MessageDetailActivity.this.messBean = bean;
                // b false means refuse, so the status is changed directly. The dialog shown here
                // is dismissed by the list query that onChangeStateSuccess triggers, or by the
                // failure callback.
                if (!b) {
                    //拒绝
                    CallHttpManager.setIsNewServer(true);
                    showDialog();
                    mPresenter.changeState(messBean.getId(), "REFUSE");
                } else if ("ROOMLISTING-MASTER-CHANGE_REQUEST".equals(titleType)) {
                    //同意房源
                    mPresenter.agreeChangeMe(bean.getId(),
                            new Gson().fromJson(messBean.getParam(), MsgBean.class));
                } else {
                    //同意客源
                    Log.e(TAG, "referral: " + messBean.getParam());
                    // Parses the message param JSON into a CustomerMsgBean; the room-listing
                    // branch above parses it into a MsgBean instead.
                    mPresenter.referral(new Gson().fromJson(messBean.getParam(), CustomerMsgBean.class));
                }
            }

            @Override
            public void toDetail(MessageBean item) {
                //跳转详情
                if ("ROOMLISTING-MASTER-CHANGE_REQUEST".equals(titleType)) {
                    // Only room-listing messages open a detail page. The listing's city, area and
                    // id come from the message param JSON, and a stopFlag of "1" sets type 3.
                    RoomListBean roomListBean = new RoomListBean();
                    MsgBean msgBean = new Gson().fromJson(item.getParam(), MsgBean.class);
                    Log.e(TAG, "toDetail: " + item.getParam());
                    roomListBean.setCityCode(msgBean.getCityCode());
                    roomListBean.setAreaCode(msgBean.getAreaCode());
                    roomListBean.setId(msgBean.getRoomListingId());
                    if ("1".equals(msgBean.getStopFlag())) {
                        roomListBean.setType(3);
                    }

                    DataExtra dataExtra = new DataExtra(new HashMap<String, Object>());
                    dataExtra.add("Data_s", roomListBean);
                    // The extras are built first, but navigation is skipped with a toast when the
                    // area code is empty.
                    if (TextUtils.isEmpty(roomListBean.getAreaCode())) {
                        showToast("数据异常");
                        return;
                    }
                    TRouter.go("house_detail", dataExtra.build());
                }
            }
        });
        // FOLLOW type with both a header and a footer enables pull-to-refresh and load-more, which
        // are routed to SpringFresh.
        springView.setType(SpringView.Type.FOLLOW);
        springView.setListener(new SpringFresh());
        springView.setHeader(new AliHeader(mContext, true));
        springView.setFooter(new AliFooter(mContext, true));
    }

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

    private void refreshList() {
        loadList(true);
    }

    private void loadMoreList() {
        loadList(false);
    }

    /**
     * Refresh restarts at page 1; load-more reuses currentPage, which onLoadDataSuccess has
     * already advanced past the last non-empty page.
     */
    private void loadList(boolean isReFresh) {
        if (isReFresh) {
            this.currentPage = 1;
        }
        mPresenter.query(currentPage, titleType);
    }

    @OnClick({R.id.iv_back, R.id.tv_title})
    public void onViewClicked(View view) {
        // Only the back button acts; title taps reach here too but fall through to default.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }


    @Override
    public void showDialog() {
        // Posts to the UI thread so the presenter can call this from any thread.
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
    public void onLoadDataSuccess(List<MessageBean> rowsBeanList, int page) {
        // A null result is treated as an empty page.
        if (rowsBeanList == null) {
            rowsBeanList = new ArrayList<>();
        }
        // Keeps only the latest page, not the accumulated rows shown by the adapter.
        this.list = rowsBeanList;
        springView.onFinishFreshAndLoad();
        // Page 1 replaces the adapter data; later pages are appended.
        if (page == 1) {
            adapter.setNewData(rowsBeanList);
        } else {
            adapter.addData(rowsBeanList);
        }

        // Rows on page 2 make currentPage 3. An empty page leaves it unchanged, so the next
        // load-more asks for the same page again.
        if (rowsBeanList.size() > 0) {
            this.currentPage = 1 + page;
        }


        // A full page of 15, the size the presenter requests, keeps the load-more footer; e.g. 9
        // rows switch to the no-more-data footer.
        if (rowsBeanList.size() == 15) {
            springView.setFooter(new AliFooter(mContext, true));
        } else {
            springView.setFooter(new NoMoreDataFooter(mContext));
        }

    }

    @Override
    public void onLoadDateFailure() {
    }


    @Override
    public void onChangeStateSuccess(String status) {
        // status is the value passed to changeState: "ACCEPT" gets a type-specific message and
        // "REFUSE" a generic one.
        if (status.equals("ACCEPT")) {
            if ("ROOMLISTING-MASTER-CHANGE_REQUEST".equals(titleType)) {
                showToast("改盘接受成功");
            } else
                showToast("转介接受成功");
        } else {
            showToast("操作成功");
        }
        // When it completes, the refresh query also dismisses the progress dialog.
        refreshList();
    }

    @Override
    public void onChangeStateFailure(String status) {
        if (status.equals("ACCEPT")) {
            if ("ROOMLISTING-MASTER-CHANGE_REQUEST".equals(titleType)) {
                showToast("改盘接受失败");
            } else
                showToast("转介接受失败");
        } else {
            showToast("操作失败");
        }
    }

    /**
     * Set by keyToAgreeButton and read by onPostSuccess, so it must be set before an agree call
     * succeeds.
     */
    MessageBean messBean;

    @Override
    public void onAgreeResult(boolean b) {
        // Only the failure paths of agreeChangeMe and referral call this, passing false; the list
        // is reloaded either way.
        refreshList();
    }

    @Override
    public void onPostSuccess() {
        // Second step of accepting: after the room-listing agree or referral call succeeds, the
        // message itself is marked "ACCEPT".
        mPresenter.changeState(messBean.getId(), "ACCEPT");
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Runs on every stop, so any other module is marked read each time the screen is left.
        if ("ROOMLISTING-MASTER-CHANGE_REQUEST".equals(titleType) ||
                "CUST-ZJ_REQUEST".equals(titleType)) {
            //房客源类型不需要消息已读未读
        } else {
            mPresenter.updateInfoIsRead(titleType);
        }
    }
}
