/*
 * Single-choice list of ChooseBean items, each row colored app_blue when its isClick flag is set
 * and sort_choose otherwise. The two-argument constructor inflates item_choose_phone, and convert
 * also fills tv_phone when the inflated layout has that view. Tapping a row clears isClick on
 * every item, sets it on the item at bean.getPosition(), stores that index in position and redraws
 * the list. Callers read the chosen index through getPosition(). Attaching to and detaching from a
 * RecyclerView call the two bus-annotated methods.
 */
package com.galrotro.cmpcapp.customer;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.app.annotation.javassist.BusRegister;
import com.app.annotation.javassist.BusUnRegister;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galrotro.cmpcapp.R;
import com.galrotro.cmpcapp.bean.ChooseBean;

import java.util.ArrayList;

public class CustomerChooseRcvAdapter extends BaseQuickAdapter<ChooseBean> {
    public static final String TAG = "CustomerList";
    private Context context;
    private boolean isPhone;

    public CustomerChooseRcvAdapter(Context context) {
        super(context, R.layout.item_choose, null);
        this.context = context;
    }
    public CustomerChooseRcvAdapter(Context context,boolean isPhone) {
        super(context, R.layout.item_choose_phone, null);
        this.context = context;
    }
    /**
     * Defaults to 0, so getPosition() returns 0 until setPosition is called or a row is tapped.
     */
    private int position;
    public void setPosition(int position) {
        this.position = position;
    }
    public void setPhone(boolean phone) {
        isPhone = phone;
    }

    private int getColorWithCC(int colorId) {
        return ContextCompat.getColor(context, colorId);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final ChooseBean bean) {
        baseViewHolder.setTextColor(R.id.tv, bean.isClick() ? getColorWithCC(R.color.app_blue) : getColorWithCC(R.color.sort_choose));
        baseViewHolder.setText(R.id.tv, bean.getName());
        // getView returns null when the inflated layout has no tv_phone, which lets one convert
        // serve both layouts.
        if (baseViewHolder.getView(R.id.tv_phone) != null) {
            baseViewHolder.setTextColor(R.id.tv_phone, bean.isClick() ? getColorWithCC(R.color.app_blue) : getColorWithCC(R.color.sort_choose));
            baseViewHolder.setText(R.id.tv_phone, bean.getPhoneNum());
        }
        baseViewHolder.setOnClickListener(R.id.item, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The cast requires the adapter's data list to be an ArrayList.
                ArrayList<ChooseBean> data = (ArrayList) getData();
                for (int i = 0; i < getItemCount(); i++) {
                    data.get(i).setClick(false);
                }
                // bean.getPosition() must equal the item's index in data. For example, a bean
                // reporting position 2 marks data.get(2); an index outside the list throws.
                data.get(bean.getPosition()).setClick(true);
                CustomerChooseRcvAdapter.this.position=bean.getPosition();
                // Every row is redrawn, so the previously selected row returns to the sort_choose
                // color.
                notifyDataSetChanged();
            }
        });

    }
    /**
     * These methods are empty. They are called on attach and detach so that whatever the
     * annotations bind follows the adapter's RecyclerView lifecycle.
     */
    @BusRegister
    public void onClickStart() {
    }

    @BusUnRegister
    public void onClickFinish() {
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.onClickStart();
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.onClickFinish();
    }

    public int getPosition() {
        return position;
    }
}
