/*
 * Renders sort options with a check icon on the selected one. A tap saves the choice into the
 * stored condition for key, posts bus event 22 and finishes the hosting activity. Keys containing
 * "/" are split into an order field and a direction. Attaching to and detaching from a
 * RecyclerView call the two bus-annotated methods, which only log.
 */
package com.galrotro.cmpcapp.customer.list;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.app.annotation.javassist.BusRegister;
import com.app.annotation.javassist.BusUnRegister;
import com.base.event.OkBus;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galrotro.cmpcapp.App;
import com.galrotro.cmpcapp.R;
import com.galrotro.cmpcapp.bean.ChooseBean;
import com.galrotro.cmpcapp.bean.ConditionBean;
import com.galrotro.template.utils.SPUtils;

import java.util.ArrayList;

public class CustomerSortRcvAdapter extends BaseQuickAdapter<ChooseBean> {

    public static final String TAG = "CustomerList";
    /**
     * Must be set through setKey before any tap, because it selects which stored condition is read
     * and written.
     */
    private String key;
    private Activity context;

    public CustomerSortRcvAdapter(Activity context) {
        super(context, R.layout.item_sort, null);
        this.context = context;
    }

    public void setKey(String key) {
        this.key = key;
    }

    private int getColorWithCC(int id) {
        return ContextCompat.getColor(context, id);
    }

    @Override
    protected void convert(BaseViewHolder holder, final ChooseBean bean) {
        holder.setVisible(R.id.iv_choose, bean.isClick());
        holder.setText(R.id.tv, bean.getName());
        ((TextView) holder.getView(R.id.tv)).setTextSize(16);


        holder.setOnClickListener(R.id.item, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every flag is cleared before the tapped one is set, so at most one item is
                // marked in the data.
                ArrayList<ChooseBean> d = (ArrayList<ChooseBean>) getData();
                for (int i = 0; i < getItemCount(); i++) {
                    d.get(i).setClick(false);
                }
                // This relies on each bean's position equalling its index in the data list, as
                // CustomerSortActivity assigns it.
                d.get(bean.getPosition()).setClick(true);
                ConditionBean condition = (ConditionBean) SPUtils.getCondition(App.getInstance(), key);
                // A first choice under a new key starts from an empty condition.
                if (condition == null) {
                    condition = new ConditionBean();
                }
                Log.e(TAG, "onClick: "+bean.getKey() );
                condition.setSortName(bean.getKey());
                // A key such as "price/desc" would give orderField "price" and orderBy "desc"; a
                // key without "/" is used whole and orderBy is cleared.
                if (bean.getKey().contains("/")){
                    String[] split = bean.getKey().split("/");
                    condition.setOrderField(split[0]);
                    condition.setOrderBy(split[1]);
                }else {
                    condition.setOrderField(bean.getKey());
                    condition.setOrderBy(null);
                }
                // The condition is stored before the event is posted, so a receiver that reads
                // storage sees the new choice.
                SPUtils.putCondition(App.getInstance(), key, condition);
                Log.e(TAG, "onClick: condition  "+condition.getOrderField() );
                OkBus.getInstance().onEvent(22);
                context.finish();
            }
        });
    }

    @BusRegister
    public void onClickStart() {
        Log.e(TAG, "onClickStart: onClickStart");
    }

    @BusUnRegister
    public void onClickFinish() {
        Log.e(TAG, "onClickFinish: onClickFinish");
    }

    /**
     * Attaching and detaching call the bus-annotated methods, tying them to the adapter's time on
     * a RecyclerView.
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
}
