/*
 * Renders sort options as rows with a check icon and turns a tap into a single-choice selection. A
 * tap clears every row's flag, sets the tapped row, saves its index with SPUtils.setHouseSort and
 * posts the option's key as bus event 1. HouseSearchResultActivity listens for that event and
 * reloads with the new sort.
 */
package com.galrotro.cmpcapp.housing.list;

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
import com.galrotro.template.utils.SPUtils;

import java.util.ArrayList;

/**
 * @explain 房源列表下面筛选的选择
 */

public class HouseSortRcvAdapter extends BaseQuickAdapter<ChooseBean> {

    public static final String TAG = "CustomerList";
    private Context context;

    public HouseSortRcvAdapter(Context context) {
        super(context, R.layout.item_sort, null);
        this.context = context;
    }

    @BusRegister
    public void onClickStart() {

    }

    @BusUnRegister
    public void onClickFinish() {

    }

    private int getColorWithCC(int intColor) {
        return ContextCompat.getColor(context, intColor);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ChooseBean bean) {
        // The check icon follows each bean's click flag, so after notifyDataSetChanged only the
        // row set in the data shows it.
        helper.setVisible(R.id.iv_choose, bean.isClick());
        helper.setText(R.id.tv, bean.getName());
        helper.setOnClickListener(R.id.item, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<ChooseBean> beans = (ArrayList<ChooseBean>) getData();
                for (int i = 0; i < getItemCount(); i++) {
                    beans.get(i).setClick(false);
                }
                // The bean's position is used as its index into getData, so each position must
                // equal the bean's index in the list.
                beans.get(bean.getPosition()).setClick(true);
                notifyDataSetChanged();
                SPUtils.setHouseSort(context, bean.getPosition());
                // 通知列表按所选字段重新排序
                OkBus.getInstance().onEvent(1, bean.getKey());
            }
        });

    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The bus-annotated hooks run when the adapter is attached to or detached from a
        // RecyclerView.
        onClickStart();
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        onClickFinish();
    }
}
