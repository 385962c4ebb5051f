/*
 * Shows ChooseBean items as removable tags. Rows whose click flag is set are made visible and the
 * rest are hidden, so the full option list can be bound while only the picks show. The delete icon
 * on a row clears that bean's flag in place and redraws, which hides the row. Because the flag
 * lives on the bean object, any other adapter holding the same bean also sees it deselected.
 */
package com.galrotro.cmpcapp.customer;

import android.content.Context;
import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galrotro.cmpcapp.R;
import com.galrotro.cmpcapp.bean.ChooseBean;

import java.util.ArrayList;

/**
 * <p>
 * 多选列表
 */
public class CustomerMultipleListRcvAdapter extends BaseQuickAdapter<ChooseBean> {

    public static final String TAG = "CustomerList";
    private Context context;

    public CustomerMultipleListRcvAdapter(Context context) {
        super(context, R.layout.item_multiple_value, null);
        this.context = context;
    }

 private ArrayList<ChooseBean> data = new ArrayList<>();


    private int getColorWithCC(@ColorRes int color) {
        return ContextCompat.getColor(context, color);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final ChooseBean bean) {
        baseViewHolder.setText(R.id.tv, bean.getName());
        // Visibility is set on every bind in both branches, because recycled rows keep the state
        // of whatever bean they showed last.
        if (bean.isClick()) {
            baseViewHolder.setVisible(R.id.item, true);
        } else {
            baseViewHolder.setVisible(R.id.item, false);
        }
        baseViewHolder.setOnClickListener(R.id.iv_deleted, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bean.setClick(false);
                ArrayList<ChooseBean> data= (ArrayList<ChooseBean>)getData();
                ArrayList<ChooseBean> neList = new ArrayList<>();
                for (int i = 0; i < getData().size(); i++) {
                    if(data.get(i).isClick()){
                        neList.add(data.get(i));
                    }
                }
                // The redraw rebinds every row, so the cleared bean's row is hidden on its next
                // convert.
                notifyDataSetChanged();
            }
        });
    }

}
