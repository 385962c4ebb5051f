/*
 * Binds a list of ChooseBean items as a multi-select list, where each row shows its name in 16sp
 * text and a selected or unselected icon taken from the bean's click flag. Tapping a row flips
 * that bean's flag in the adapter's own data and counts every flagged bean. It then reports the
 * count through the optional CallBack and redraws all rows. getClickArray lets the host read the
 * selection back as one flag per item, in list order.
 */
package com.galrotro.cmpcapp.customer;

import android.content.Context;
import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.annotation.javassist.BusRegister;
import com.app.annotation.javassist.BusUnRegister;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galrotro.cmpcapp.R;
import com.galrotro.cmpcapp.bean.ChooseBean;

import java.util.ArrayList;

/**
 * <p>
 * 多选
 */
public class CustomerMultipleChooseRcvAdapter extends BaseQuickAdapter<ChooseBean> {

    public static final String TAG = "CustomerList";
    private Context context;
    private int position;
    private CallBack callBack;

    public CustomerMultipleChooseRcvAdapter(Context context) {
        super(context, R.layout.item_multiple_choose, null);
        this.context = context;
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    private int getColorWithCC(@ColorRes int color) {
        return ContextCompat.getColor(context, color);
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, final ChooseBean bean) {
        TextView tv = baseViewHolder.getView(R.id.tv);
        tv.setTextSize(16);
        ImageView iv = baseViewHolder.getView(R.id.iv);
        if (bean.isClick()) {
            iv.setImageResource(R.drawable.icon_multiple_selected);
        } else {
            iv.setImageResource(R.drawable.icon_multiple_un_selected);
        }
        baseViewHolder.setText(R.id.tv, bean.getName());
        baseViewHolder.setOnClickListener(R.id.item, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bean is looked up by its stored position, so each bean's getPosition must
                // equal its index in getData; otherwise the wrong row is toggled or an
                // IndexOutOfBoundsException is thrown.
                ArrayList<ChooseBean> data = (ArrayList<ChooseBean>) getData();
                ChooseBean chooseBean = data.get(bean.getPosition());
                chooseBean.setClick(!chooseBean.isClick());
                // The count is recomputed over the whole list on each tap, e.g. flags [true,
                // false, true] after a tap give num = 2.
                int num = 0;
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).isClick()) {
                        num++;
                    }
                }
                if (callBack != null) {
                    callBack.onChoose(num);
                }
                // A full redraw makes the tapped row's icon follow its new flag.
                notifyDataSetChanged();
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
        // Runs the @BusRegister-marked hook each time the adapter is attached to a RecyclerView,
        // and the @BusUnRegister one on detach.
        onClickStart();
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        onClickFinish();
    }

    /**
     * onChoose receives the number of currently selected items, not a row index.
     */
    public interface CallBack {
        void onChoose(int position);
    }

    /**
     * Returns a new array with one entry per item at call time, so an empty list gives an empty
     * array and later taps do not change an array already returned.
     */
    public boolean[] getClickArray() {
        ArrayList<ChooseBean> data = (ArrayList<ChooseBean>) getData();
        boolean[] array = new boolean[data.size()];
        for (int i = 0; i < data.size(); i++) {
            array[i] = data.get(i).isClick();
        }
        return array;
    }
}
