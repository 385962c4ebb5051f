/*
 * Binds CustomerTextBean items as rows of item_customer_request showing a name and its value, with
 * no click handling.
 */
package com.galrotro.cmpcapp.customer;

import android.content.Context;
import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galrotro.cmpcapp.R;
import com.galrotro.cmpcapp.bean.CustomerTextBean;

public class CustomerTextRcvAdapter extends BaseQuickAdapter<CustomerTextBean> {
    public static final String TAG = "CustomerList";
    private Context context;

    public CustomerTextRcvAdapter(Context context) {
        super(context, R.layout.item_customer_request, null);
        this.context=context;
    }

    private int getColorWithCC(@ColorRes int color) {
        return ContextCompat.getColor(context, color);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final CustomerTextBean bean) {
        // Both texts are shown exactly as the bean holds them, with no formatting or fallback.
        baseViewHolder.setText(R.id.tv_name, bean.getName());
        baseViewHolder.setText(R.id.tv_value,bean.getValue());
    }
}
