/*
 * Renders one row per project group: the project name taken from the group's first record, the
 * summed FAMT with two decimals, and a nested list of the group's records shown through
 * CommissionChildRcvAdapter. It binds the same way as the child adapter, through an overridden
 * onBindViewHolder and a convert that takes the position.
 */
package com.galrotro.cmpcapp.my.commission;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galrotro.cmpcapp.R;
import com.galrotro.cmpcapp.bean.CommissionBean;
import com.galrotro.cmpcapp.utils.SpaceItemDecoration;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class CommissionRcvAdapter extends BaseQuickAdapter<ArrayList<CommissionBean>> {

    public static final String TAG = "HomeRcvAdapter";
    private Context context;
    private DecimalFormat format = new DecimalFormat("0.00");

    public CommissionRcvAdapter(Context context) {
        super(context, R.layout.item_commission, null);
        this.context = context;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int positions) {
        super.onBindViewHolder(holder, positions);
        convert((BaseViewHolder) holder, getData().get(positions), positions);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final ArrayList<CommissionBean> entity) {

    }

    protected void convert(BaseViewHolder baseViewHolder, final ArrayList<CommissionBean> bean, int positions) {

        // A null or empty group returns early, so the recycled row keeps its previous texts and
        // nested list.
        if (bean == null || bean.size() == 0) return;
        try {
            // The first record's name stands for the whole group, because the activity groups
            // records by project name.
            baseViewHolder.setText(R.id.tv_name, bean.get(0).getPRJ_NAME());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Sums FAMT over the group, so amounts of 10.0 and 2.5 show as "12.50元".
        double amount = 0;
        for (int i = 0; i < bean.size(); i++) {
            double fperformance = bean.get(i).getFAMT();
            amount += fperformance;
        }
        baseViewHolder.setText(R.id.tv_amount, format.format(amount) + "元");
        RecyclerView rv = (RecyclerView) baseViewHolder.getView(R.id.rv_child);
        // A fresh layout manager replaces the previous one on every bind.
        rv.setLayoutManager(new LinearLayoutManager(context));
        // The decoration stored as a tag under rv_child marks that spacing was already added.
        // Without it, every rebind of a recycled holder would stack one more decoration and widen
        // the gaps.
        if (rv.getTag(R.id.rv_child) == null) {
            SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(10);
            spaceItemDecoration.setCenterDecoration(true);
            rv.addItemDecoration(spaceItemDecoration);
            rv.setTag(R.id.rv_child, spaceItemDecoration);
        }
        // A new child adapter is created on each bind and fed this row's group of records.
        CommissionChildRcvAdapter adapter = new CommissionChildRcvAdapter(context);
        rv.setAdapter(adapter);
        adapter.setNewData(bean);
    }

}
