/*
 * Binds follow-up record entries of a customer: each row shows the content, the person with their
 * organisation in brackets, and the creation time formatted without the year. Tapping a row packs
 * the organisation, person, fully formatted time and content into a list, and routes to
 * customer_follow_detail through TRouter with that list and type 1.
 */
package com.galrotro.cmpcapp.customer;

import android.content.Context;
import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.lanlaza.TRouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galrotro.cmpcapp.R;
import com.galrotro.cmpcapp.bean.CustomerDetailBean;
import com.galrotro.cmpcapp.bean.DataExtra;
import com.galrotro.cmpcapp.utils.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * <p>
 * 记录
 */
public class CustomerRecordRcvAdapter extends BaseQuickAdapter<CustomerDetailBean.RecordBean> {
    public static final String TAG = "CustomerList";
    private Context context;

    public CustomerRecordRcvAdapter(Context context) {
        super(context, R.layout.item_customer_record, null);
        this.context=context;
    }

    private int getColorWithCC(@ColorRes int color) {
        return ContextCompat.getColor(context, color);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final CustomerDetailBean.RecordBean bean) {
        baseViewHolder.setText(R.id.tv_description, bean.getContent());
        //设置名字加单位名字
        String name=bean.getPerson();
        String orgname=bean.getOrgName();
        // Example: person "P" and organisation "O" show as "P(O)"; plain concatenation turns a
        // null into the text null.
        baseViewHolder.setText(R.id.tv_name,name+"("+orgname+")" );
        // The create time is made into a string by concatenation before formatting, so the same
        // value feeds both the short form here and the full form on tap.
        baseViewHolder.setText(R.id.tv_time,AppUtils.formatDateNoYear(bean.getCreateTime()+""));

        baseViewHolder.setOnClickListener(R.id.item, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, Object> map = new HashMap<>();
                DataExtra dataExtra = new DataExtra(map);
                // The list is built in the order organisation, person, formatted time, content,
                // and any receiver reading Data_s by index depends on that order.
                ArrayList<String> data = new ArrayList<>();
                data.add(bean.getOrgName());
                data.add(bean.getPerson());
                data.add(AppUtils.formatDate(bean.getCreateTime() + ""));
                data.add(bean.getContent());
                dataExtra.add("Data_s", data);
                dataExtra.add("type", 1);
                TRouter.go("customer_follow_detail", dataExtra.build());

            }
        });

    }
}
