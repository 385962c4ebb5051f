/*
 * Shows a list of RemindBean groups, one row per bean. The row title takes the bean's key, and a
 * nested RecyclerView lists its value entries through MyRemindChildRcvAdapter. The adapter starts
 * with no data.
 */
package com.galrotro.cmpcapp.my.remind;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galrotro.cmpcapp.R;
import com.galrotro.cmpcapp.bean.RemindBean;

import java.util.List;

public class MyRemindRcvAdapter extends BaseQuickAdapter<RemindBean> {
    public static final String TAG = "HomeRcvAdapter";
    private Context context;


    public MyRemindRcvAdapter(Context context) {
        super(context, R.layout.item_my_remind, null);
        this.context = context;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int positions) {
        super.onBindViewHolder(holder, positions);
        convert((BaseViewHolder) holder, getData().get(positions), positions);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, RemindBean bean) {

    }

    protected void convert(BaseViewHolder baseViewHolder, RemindBean bean, int positions) {
        baseViewHolder.setText(R.id.tv_key, bean.getKey());
        RecyclerView rv=baseViewHolder.getView(R.id.rv);
        // A new layout manager and child adapter are made on every bind, so a recycled row drops
        // its previous nested list and shows only this bean's values.
        rv.setLayoutManager(new LinearLayoutManager(context));
        MyRemindChildRcvAdapter adapter=new MyRemindChildRcvAdapter(context);
        rv.setAdapter(adapter);
         List<RemindBean.ValueBean> list=bean.getValue();
        adapter.setNewData(list);

    }
}
