/*
 * Binds single commission records into item_commission_child rows showing the amount, the sign
 * month with a hyphen inserted, the item name and the performance. Binding goes through an
 * overridden onBindViewHolder that calls a convert taking the position, while the convert the base
 * class requires does nothing.
 */
package com.galrotro.cmpcapp.my.commission;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galrotro.cmpcapp.R;
import com.galrotro.cmpcapp.bean.CommissionBean;

public class CommissionChildRcvAdapter extends BaseQuickAdapter<CommissionBean> {

    public static final String TAG = "HomeRcvAdapter";
    private Context context;

    public CommissionChildRcvAdapter(Context context) {
        super(context, R.layout.item_commission_child, null);
        this.context = context;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int positions) {
        // The base binding runs first, then the positioned convert fills the fields from the item
        // at that position.
        super.onBindViewHolder(holder, positions);
        convert((BaseViewHolder) holder, getData().get(positions), positions);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final CommissionBean entity) {

    }

    protected void convert(BaseViewHolder baseViewHolder, final CommissionBean bean, int positions) {

        // The amount is concatenated as a raw double, so 12.5 shows as "12.5元", unlike the parent
        // row's two-decimal total.
        baseViewHolder.setText(R.id.tv_amount, bean.getFAMT() + "元");
        try {
            String s = String.valueOf(bean.getFSIGN_MONTHID());
            // Splits the month id after its fourth character, so 123456 becomes "1234-56".
            String s1 = s.substring(0, 4) + "-" + s.substring(4);
            baseViewHolder.setText(R.id.tv_month, s1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        baseViewHolder.setText(R.id.tv_item_name, bean.getITEM_NAME());
        baseViewHolder.setText(R.id.tv_fperformance, bean.getFPERFORMANCE() + "元");
    }

}
