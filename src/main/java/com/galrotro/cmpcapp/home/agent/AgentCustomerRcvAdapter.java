/*
 * Lists customers by name and phone and lets the user pick one. Each row is bound in convertmy,
 * which onBindViewHolder calls after the base binding. A tap marks that row as the only selected
 * one, routes to the destination held in type with the customer under "Data_s", and then redraws
 * the list so the highlight moves.
 */
package com.galrotro.cmpcapp.home.agent;

import android.content.Context;
import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lanlaza.TRouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galrotro.cmpcapp.R;
import com.galrotro.cmpcapp.bean.CustBean;
import com.galrotro.cmpcapp.bean.DataExtra;

import java.util.ArrayList;
import java.util.HashMap;

public class AgentCustomerRcvAdapter extends BaseQuickAdapter<CustBean> {
    public static final String TAG = "CustomerList";
    private Context context;

    /**
     * This is the route target passed to TRouter.go on a tap, so it must be set before any row can
     * be clicked.
     */
    private String type;


    public AgentCustomerRcvAdapter(Context context) {
        super(context, R.layout.item_agent_customer, null);
        this.context = context;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    private int getColorWithCC(@ColorRes int resId) {
        return ContextCompat.getColor(context, resId);
    }

    /**
     * This is left empty because all binding happens in convertmy, which also needs the row
     * position.
     */
    @Override
    protected void convert(BaseViewHolder baseViewHolder, CustBean customerListBean) {

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int positions) {
        // The base call runs first so the library's own binding is done. Then convertmy overwrites
        // the colours, texts and click listener for the item at this position.
        super.onBindViewHolder(holder, positions);
        convertmy((BaseViewHolder) holder, getData().get(positions), positions);
    }

    public void convertmy(BaseViewHolder baseViewHolder, CustBean item, final int positions) {
        // Selected rows (isClick true) show both name and phone in app_blue; all other rows use
        // sort_choose.
        baseViewHolder.setTextColor(R.id.tv_name, item.isClick() ? getColorWithCC(R.color.app_blue) : getColorWithCC(R.color.sort_choose));
        baseViewHolder.setTextColor(R.id.tv_phone, item.isClick() ? getColorWithCC(R.color.app_blue) : getColorWithCC(R.color.sort_choose));
        baseViewHolder.setText(R.id.tv_name, item.getCustomerName());
        baseViewHolder.setText(R.id.tv_phone, item.getCustomerPhone());
        baseViewHolder.setOnClickListener(R.id.item, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ArrayList<CustBean> data = (ArrayList<CustBean>) AgentCustomerRcvAdapter.this.getData();
                // The flag is cleared on every row so that at most one row stays selected.
                for (int i = 0; i < getItemCount(); i++) {
                    data.get(i).setClick(false);
                }
                // For example, with five rows and row 2 selected, tapping row 4 leaves only row 4
                // flagged, and notifyDataSetChanged repaints both rows.
                data.get(positions).setClick(true);
                DataExtra dataExtra = new DataExtra(new HashMap<String, Object>());
                dataExtra.add("Data_s", item);
                TRouter.go(type, dataExtra.build());
                notifyDataSetChanged();
            }
        });
    }
}
