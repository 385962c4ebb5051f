package com.galrotro.cmpcapp.message;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.base.event.Event;
import com.base.event.OkBus;
import com.galrotro.cmpcapp.C;
import com.galrotro.cmpcapp.R;
import com.galrotro.cmpcapp.bean.CountNotReadBean;
import com.galrotro.cmpcapp.bean.DataExtra;
import com.galrotro.cmpcapp.bean.MessageBean;
import com.galrotro.cmpcapp.ui.fragment.BaseFragment;
import com.lanlaza.TRouter;

import java.util.Arrays;
import java.util.List;

/**
 * The messages tab: one row a module of C.MESSAGE_TYPE_ARRAY with its unread count and newest
 * message; a row opens the module's messages. Counts are asked whenever the tab is shown or the
 * screen comes back, and on event 82.
 */
public class MessageFragment extends BaseFragment implements MessageContact.View, Event {
    private MessagePresenter mPresenter;
    private String[] titles;
    private View[] rows = new View[C.MESSAGE_TYPE_ARRAY.length];

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_message);
        mPresenter = new MessagePresenter(getActivity(), this);
        titles = getResources().getStringArray(R.array.message_titles);
        LinearLayout list = (LinearLayout) rootView.findViewById(R.id.ll_list);
        for (int i = 0; i < rows.length; i++) {
            final int index = i;
            rows[i] = LayoutInflater.from(getActivity()).inflate(R.layout.item_message_module, list, false);
            ((TextView) rows[i].findViewById(R.id.tv_title)).setText(titles[i]);
            rows[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TRouter.go(C.MESSAGE_DETAIL_ACTIVITY, new DataExtra("type", titles[index]).add("from", C.MESSAGE_TYPE_ARRAY[index]).build());
                }
            });
            list.addView(rows[i]);
        }
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
    }

    /**
     * Also on the return from a module's messages, where a handled request no longer counts.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            refresh();
        }
    }

    private void refresh() {
        for (String module : C.MESSAGE_TYPE_ARRAY) {
            mPresenter.countNotRead(module);
            mPresenter.query(module);
        }
    }

    private View row(String module) {
        return rows[Arrays.asList(C.MESSAGE_TYPE_ARRAY).indexOf(module)];
    }

    @Override
    public void onLoadDataSuccess(List<MessageBean> rowsBeanList, String module) {
        TextView last = (TextView) row(module).findViewById(R.id.tv_time);
        last.setText(rowsBeanList == null || rowsBeanList.isEmpty() ? "暂无消息" : rowsBeanList.get(0).getCreateTime());
    }

    @Override
    public void onLoadCountSuccess(CountNotReadBean data) {
        TextView count = (TextView) row(data.getModule()).findViewById(R.id.tv_count);
        count.setText(String.valueOf(data.getCount()));
        count.setVisibility(data.getCount() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            refresh();
        }
    }

    @Override
    public void call(Message msg) {
        if (msg.what == 82) {
            refresh();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        OkBus.getInstance().register(82, this, -1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        OkBus.getInstance().unRegister(82);
    }
}
