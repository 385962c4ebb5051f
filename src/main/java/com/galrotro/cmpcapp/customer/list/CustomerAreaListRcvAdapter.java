/*
 * Single-choice list adapter for area items. convert draws each name in blue when the item is
 * flagged as clicked and in the default sort colour otherwise. A tap clears the flag on every
 * item, sets it on the tapped one and redraws the list, then records that item and its position so
 * the hosting screen can read them through getBean and getPosition.
 */
package com.galrotro.cmpcapp.customer.list;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.app.annotation.javassist.BusRegister;
import com.app.annotation.javassist.BusUnRegister;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galrotro.cmpcapp.R;
import com.galrotro.cmpcapp.bean.NewAreaListBean;

import java.util.ArrayList;

public class CustomerAreaListRcvAdapter extends BaseQuickAdapter<NewAreaListBean> {
    public static final String TAG = "CustomerList";
    private Context context;
    /**
     * Index of the last tapped item; stays 0 until a tap happens.
     */
    private int position;
    private NewAreaListBean bean;

    public CustomerAreaListRcvAdapter(Context context) {
        super(context, R.layout.item_condition, null);
        this.context = context;
    }

    private int getColorWithCC(int c) {
        return ContextCompat.getColor(context, c);
    }

    @Override
    protected void convert(BaseViewHolder helper, final NewAreaListBean bean) {
        helper.setText(R.id.tv, bean.getName());
        ((TextView) helper.getView(R.id.tv)).setTextSize(16);
        helper.setTextColor(R.id.tv, bean.isClick() ? getColorWithCC(R.color.app_blue) : getColorWithCC(R.color.sort_choose));
        // The listener is created on every bind, so it always captures the bean currently shown in
        // that row.
        helper.setOnClickListener(R.id.item, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // single selection: clear all, then mark the tapped item
                ArrayList<NewAreaListBean> list = (ArrayList<NewAreaListBean>) getData();
                for (int i = 0; i < getItemCount(); i++) {
                    list.get(i).setClick(false);
                }
                list.get(bean.getPosition()).setClick(true);
                // A full refresh is needed because the previously selected row, wherever it is,
                // must be redrawn in the unselected colour.
                notifyDataSetChanged();
                CustomerAreaListRcvAdapter.this.bean = bean;
                position = bean.getPosition();
            }
        });
    }

    @BusRegister
    public void onClickStart() {

    }

    @BusUnRegister
    public void onClickFinish() {

    }

    /**
     * Calls the BusRegister-marked method when the adapter is attached, pairing it with the
     * BusUnRegister call on detach.
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        onClickStart();
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        onClickFinish();
    }

    public NewAreaListBean getBean() {
        return bean;
    }

    public int getPosition() {
        return position;
    }
}
