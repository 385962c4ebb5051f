/*
 * Binds area items (NewAreaListBean) as a single-choice list, with the selected item's text in
 * app_blue and the others in sort_choose. A tap clears every item's flag, sets only the tapped one
 * and redraws. It stores the bean and its position for getBean and getPosition, then posts the
 * bean on OkBus with event id 8. Until the first tap, getBean returns null and getPosition returns
 * 0.
 */
package com.galrotro.cmpcapp.customer;

import android.content.Context;
import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.app.annotation.javassist.BusRegister;
import com.app.annotation.javassist.BusUnRegister;
import com.base.event.OkBus;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galrotro.cmpcapp.R;
import com.galrotro.cmpcapp.bean.NewAreaListBean;

import java.util.ArrayList;

/**
 * <p>
 * 意向板块
 */
public class CustomerPositionAreaRcvAdapter extends BaseQuickAdapter<NewAreaListBean> {

    public static final String TAG = "CustomerList";
    private Context context;
    private NewAreaListBean bean;
    private int position;

    public CustomerPositionAreaRcvAdapter(Context context) {
        super(context, R.layout.item_condition_area, null);
        this.context = context;
    }

    private int getColorWithCC(@ColorRes int color) {
        return ContextCompat.getColor(context, color);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final NewAreaListBean bean) {
        baseViewHolder.setText(R.id.tv, bean.getName());
        // Colour is chosen on every bind from the flag, so recycled rows never keep a stale
        // highlight.
        baseViewHolder.setTextColor(R.id.tv, bean.isClick() ? getColorWithCC(R.color.app_blue) : getColorWithCC(R.color.sort_choose));
        baseViewHolder.setOnClickListener(R.id.item, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<NewAreaListBean> data = (ArrayList<NewAreaListBean>) getData();
                // Clearing all flags before setting one keeps at most one item selected.
                for (int i = 0; i < getItemCount(); i++) {
                   data.get(i).setClick(false);
                }
                // The index comes from the bean's stored position, which must match its place in
                // getData.
                data.get(bean.getPosition()).setClick(true);
                notifyDataSetChanged();
                CustomerPositionAreaRcvAdapter.this.bean = bean;
                position = bean.getPosition();
                // Bus listeners for event id 8 get the tapped bean after the flags and stored
                // fields are updated.
                OkBus.getInstance().onEvent(8, bean);

            }
        });
    }

    @BusRegister
    public void onClickStart() {
    }

    @BusUnRegister
    public void onClickFinish() {
    }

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
