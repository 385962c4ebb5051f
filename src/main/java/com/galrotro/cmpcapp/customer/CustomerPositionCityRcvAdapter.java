/*
 * Binds city items as a single-choice list, coloured like the area and region lists, with an
 * optional lock set through setCityCode. With no lock any city may be picked. With a lock, only
 * the item whose getCityCode equals it can be selected, and a tap on any other item shows a toast
 * instead. A successful pick clears every flag, sets the tapped one, redraws, stores the bean and
 * position for getBean and getPosition, and posts the bean on OkBus with event id 6.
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
import com.galrotro.template.ui.toast.ToastUtil;

import java.util.ArrayList;

/**
 * <p>
 * 意向城市
 */
public class CustomerPositionCityRcvAdapter extends BaseQuickAdapter<NewAreaListBean> {

    public static final String TAG = "CustomerList";
    private Context context;
    private NewAreaListBean bean;
    private int position;
    /**
     * Null means no restriction; it must be set before taps to limit the choice to one city code.
     */
    private String cityCode;

    public CustomerPositionCityRcvAdapter(Context context) {
        super(context, R.layout.item_condition_area, null);
        this.context = context;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    private int getColorWithCC(@ColorRes int color) {
        return ContextCompat.getColor(context, color);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final NewAreaListBean bean) {
        baseViewHolder.setText(R.id.tv, bean.getName());
        baseViewHolder.setTextColor(R.id.tv, bean.isClick() ? getColorWithCC(R.color.app_blue) : getColorWithCC(R.color.sort_choose));
        baseViewHolder.setOnClickListener(R.id.item, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<NewAreaListBean> data = (ArrayList<NewAreaListBean>) getData();
                // Example: with the lock set to city A's code, tapping A selects it again, while
                // tapping B leaves the selection, stored bean and position unchanged and shows the
                // toast.
                if (cityCode == null || bean.getCityCode().equals(cityCode)) {
                    for (int i = 0; i < getItemCount(); i++) {
                        data.get(i).setClick(false);
                    }
                    // The index comes from the bean's stored position, which must match its place
                    // in getData.
                    data.get(bean.getPosition()).setClick(true);
                    notifyDataSetChanged();
                    CustomerPositionCityRcvAdapter.this.bean = bean;
                    position = bean.getPosition();
                    OkBus.getInstance().onEvent(6, bean);
                } else {
                    // The toast says only one intended city may be chosen; nothing else changes on
                    // this path.
                    ToastUtil.showToast(context, "只能选择一个意向城市", 0);
                }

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
