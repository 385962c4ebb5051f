/*
 * Renders a single-choice list of organization names, each with an underline as wide as the
 * longest name. onBindViewHolder passes the adapter position to a three-argument convert. At
 * position 0 that method recomputes maxString from the whole list, and each row then sizes its
 * line view from that text. A click clears all flags, marks the clicked bean and stamps it with
 * the index set through setIndex. It then redraws and posts event 33 on OkBus with that bean.
 * Attach and detach call the bus-annotated hooks.
 */
package com.galrotro.cmpcapp.home.follow;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextPaint;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.annotation.javassist.BusRegister;
import com.app.annotation.javassist.BusUnRegister;
import com.base.event.OkBus;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galrotro.cmpcapp.R;
import com.galrotro.cmpcapp.bean.ChooseBean;
import com.galrotro.cmpcapp.utils.ViewUtil;
import com.liaoinstan.springview.utils.DensityUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

public class FollowOrgChooseRcvAdapter extends BaseQuickAdapter<ChooseBean> {
    public static final String TAG = "CustomerList";

    private int position;
    private Context context;
    /**
     * Copied into the clicked bean at click time, so setIndex must be called before the click for
     * the event to carry the right value.
     */
    private int index;

    public FollowOrgChooseRcvAdapter(Context context) {
        super(context, R.layout.item_org, null);
        this.context = context;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * @Description:获取颜色
     */
    private int getColorWithCC(int color) {
        return ContextCompat.getColor(context, color);
    }

    /**
     * Left empty on purpose: binding is done by the three-argument overload called from
     * onBindViewHolder, which needs the position.
     */
    @Override
    protected void convert(BaseViewHolder baseViewHolder, ChooseBean chooseBean) {

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The superclass binding runs first, then this overload binds the same row again, this
        // time with its position.
        super.onBindViewHolder(holder, position);
        convert((BaseViewHolder) holder, getData().get(position), position);
    }

    protected void convert(final BaseViewHolder baseViewHolder, final ChooseBean bean, int posi) {
        // maxString is rebuilt only when row 0 binds, and the other rows reuse it. For example,
        // names "A", "ABC" and "AB" give "ABC" for every row.
        if (posi == 0) {
            maxString = getMaxString();
        }
        baseViewHolder.setTextColor(R.id.tv, bean.isClick() ? getColorWithCC(R.color.app_blue) : getColorWithCC(R.color.sort_choose));
        baseViewHolder.setText(R.id.tv, bean.getName());

        TextView tv = baseViewHolder.getView(R.id.tv);
        View line = baseViewHolder.getView(R.id.line);
        TextPaint paint = tv.getPaint();
        // the underline is as wide as the longest name plus 15dp
        float lengthZ = ViewUtil.getTextWidth(paint, maxString) + DensityUtil.dip2px(context, 15);
        Log.e(TAG, "convert1: " + lengthZ);
        ViewGroup.LayoutParams layoutParams = line.getLayoutParams();
        // The cast truncates toward zero, so 120.7px becomes 120.
        layoutParams.width = (int) lengthZ;
        line.setLayoutParams(layoutParams);
        baseViewHolder.setOnClickListener(R.id.item, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<ChooseBean> data = (ArrayList<ChooseBean>) getData();
                for (int i = 0; i < getItemCount(); i++) {
                    data.get(i).setClick(false);
                }
                data.get(bean.getPosition()).setClick(true);
                // The bean is stamped with the current index before being posted, so the event
                // carries it.
                data.get(bean.getPosition()).setIndex(index);
                position = bean.getPosition();
                notifyDataSetChanged();
                // Posts the bean found by position. That is the same object as bean when positions
                // match list order.
                OkBus.getInstance().onEvent(33, data.get(position));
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

    public int getPosition() {
        return position;
    }

    /**
     * Collections.max throws NoSuchElementException when given no values.
     */
    private int getMaxLength(Integer... value) {
        return Collections.max(Arrays.asList(value));
    }

    private String maxString;


    /**
     * Returns the longest name. On ties the first one wins, since only a strictly greater length
     * moves index; lengths 2, 4, 4 pick index 1. It is called only from a row-0 bind, so the list
     * has at least one entry. A null name throws at length().
     */
    private String getMaxString() {
        ArrayList<ChooseBean> data = (ArrayList<ChooseBean>) getData();
        Integer[] lengthZ = new Integer[data.size()];
        for (int i = 0; i < data.size(); i++) {
            lengthZ[i] = data.get(i).getName().length();
        }

        // This local index shadows the field set by setIndex. It only tracks where the longest
        // name is.
        int index = 0;
        if (lengthZ.length > 0) {
            int max = lengthZ[0];
            for (int i = 0; i < lengthZ.length; i++) {
                if (lengthZ[i] > max) {
                    max = lengthZ[i];
                    index = i;
                }
            }
        }
        return data.get(index).getName();
    }


}
