/*
 * Shows staff rows as "name(number)" and lets only one row be selected. Tapping a row clears every
 * bean's click flag, marks the tapped bean, remembers its index and redraws the list, so selected
 * rows draw in the blue colour. The activity reads getPosition when posting. setNewData resets
 * that index to -1.
 */
package com.galrotro.cmpcapp.customer.detail;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galrotro.cmpcapp.R;
import com.galrotro.cmpcapp.bean.StaffBean;

import java.util.ArrayList;
import java.util.List;

public class CustomerStaffRcvAdapter extends BaseQuickAdapter<StaffBean> {
    public static final String TAG = "CustomerList";
    private Activity context;
    /**
     * Index of the selected row in the adapter data, or -1 when none is selected.
     */
    private int position = -1;

    public CustomerStaffRcvAdapter(Activity context) {
        super(context, R.layout.item_condition, null);
        this.context = context;
    }

    private int getColorWithCC(int colorId) {
        return ContextCompat.getColor(context, colorId);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final StaffBean bean) {
        TextView tvCharacterName = baseViewHolder.getView(R.id.tv);
        tvCharacterName.setTextSize(16);
        // The colour follows each bean's click flag, so after notifyDataSetChanged only the tapped
        // row shows the selected colour.
        baseViewHolder.setTextColor(R.id.tv, bean.isClick() ? getColorWithCC(R.color.app_blue) : getColorWithCC(R.color.sort_choose));
        baseViewHolder.setText(R.id.tv, bean.getName() + "(" + bean.getNumber() + ")");
        baseViewHolder.setOnClickListener(R.id.item, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Relies on getData returning an ArrayList; the cast throws for any other list
                // type.
                final ArrayList<StaffBean> data = (ArrayList<StaffBean>) getData();
                for (int i = 0; i < getItemCount(); i++) {
                    data.get(i).setClick(false);
                }
                // bean.getPosition is used directly as the data index, so it must equal the row's
                // place in the list, as the activity's numbering gives.
                position = bean.getPosition();
                data.get(bean.getPosition()).setClick(true);
                notifyDataSetChanged();
            }
        });
    }

    public int getPosition() {
        return position;
    }

    /**
     * A search or refresh brings new rows, so a row tapped in the old list is no longer chosen.
     */
    @Override
    public void setNewData(List<StaffBean> data) {
        position = -1;
        super.setNewData(data);
    }
}
