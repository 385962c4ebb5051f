/*
 * Adapter for customer record rows that shows who made each record, followed by their organisation
 * in brackets, and when it was made, formatted without the year by AppUtils.
 */
package com.galrotro.cmpcapp.customer.list;

import android.content.Context;
import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galrotro.cmpcapp.R;
import com.galrotro.cmpcapp.bean.CustomerDetailBean;
import com.galrotro.cmpcapp.utils.AppUtils;

public class CustomerConditionRcvAdapter extends BaseQuickAdapter<CustomerDetailBean.RecordBean> {
    public static final String TAG = "CustomerList";
    private Context context;

    public CustomerConditionRcvAdapter(Context context) {
        super(context, R.layout.item_customer_record, null);
        this.context = context;
    }

    private int getColorWithCC(int c) {
        return ContextCompat.getColor(context, c);
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomerDetailBean.RecordBean bean) {
        helper.setText(R.id.tv_name, bean.getPerson() + "(" + bean.getOrgName() + ")");
        // String concatenation converts the creation time to text before formatting, so a null
        // time reaches the formatter as the text "null".
        helper.setText(R.id.tv_time, AppUtils.formatDateNoYear(bean.getCreateTime() + ""));
    }
}
