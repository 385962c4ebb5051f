/*
 * Renders a single-choice list of ChooseBean names and colors the selected one. A click clears
 * every bean's click flag and sets it on the bean found at that bean's own stored position. It
 * then records that position, redraws all rows and posts event 33 on OkBus with the bean. The
 * attach and detach overrides call the bus-annotated hooks onClickStart and onClickFinish when the
 * adapter joins or leaves a RecyclerView.
 */
package com.galrotro.cmpcapp.home.follow;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.app.annotation.javassist.BusRegister;
import com.app.annotation.javassist.BusUnRegister;
import com.base.event.OkBus;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galrotro.cmpcapp.R;
import com.galrotro.cmpcapp.bean.ChooseBean;

import java.util.ArrayList;

public class FollowChooseRcvAdapter extends BaseQuickAdapter<ChooseBean> {
    public static final String TAG = "CustomerList";

    /**
     * Position of the last clicked bean, taken from its getPosition(). It stays 0 until the first
     * click.
     */
    private int position;
    private Context context;

    public FollowChooseRcvAdapter(Context context) {
        super(context, R.layout.item_condition, null);
        this.context = context;
    }

    /**
     * @Description:获取颜色
     */
    private int getColorWithCC(int color) {
        return ContextCompat.getColor(context, color);
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, final ChooseBean bean) {
        // The color is read from the bean's click flag, so the notifyDataSetChanged after a click
        // is what moves the highlight.
        baseViewHolder.setTextColor(R.id.tv, bean.isClick() ? getColorWithCC(R.color.app_blue) : getColorWithCC(R.color.sort_choose));
        baseViewHolder.setText(R.id.tv, bean.getName());
        baseViewHolder.setOnClickListener(R.id.item, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<ChooseBean> data = (ArrayList<ChooseBean>) getData();
                // Clears the flag on every row first, so only the clicked bean keeps it after the
                // redraw.
                for (int i = 0; i < getItemCount(); i++) {
                    data.get(i).setClick(false);
                }
                // Indexes data by the bean's stored position, not by its adapter position, so each
                // bean's getPosition() must equal its index in the list. For example, a bean at
                // index 2 holding position 3 would highlight the row after it.
                data.get(bean.getPosition()).setClick(true);
                position = bean.getPosition();
                notifyDataSetChanged();
                OkBus.getInstance().onEvent(33, bean);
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

    /**
     * Returns the last clicked position, or 0 before any click.
     */
    public int getPosition() {
        return position;
    }
}
