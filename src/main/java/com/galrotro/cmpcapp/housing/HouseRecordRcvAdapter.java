/*
 * Shows follow-up records as rows of content, "person(organization)" and a date without the year.
 * Tapping a row routes to "customer_follow_detail" with organization, person, full date and
 * content, in that order, under "Data_s" and a type of 0.
 */
package com.galrotro.cmpcapp.housing;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.lanlaza.TRouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galrotro.cmpcapp.R;
import com.galrotro.cmpcapp.bean.DataExtra;
import com.galrotro.cmpcapp.bean.RoomlistingDetailBean;
import com.galrotro.cmpcapp.utils.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class HouseRecordRcvAdapter extends BaseQuickAdapter<RoomlistingDetailBean.RecordBean> {

    private Context context;
    public static final String TAG = "CustomerList";


    public HouseRecordRcvAdapter(Context context) {
        // Starts with no data; rows appear once a list is set on the adapter.
        super(context, R.layout.item_customer_record, null);
        this.context = context;
    }

    private int getColorWithCC(int colorId) {
        return ContextCompat.getColor(context, colorId);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final RoomlistingDetailBean.RecordBean bean) {
        baseViewHolder.setText(R.id.tv_description, bean.getContent());
        baseViewHolder.setText(R.id.tv_name, bean.getPerson() + "(" + bean.getOrgName() + ")");
        baseViewHolder.setText(R.id.tv_time, AppUtils.formatDateNoYear("" + bean.getCreateTime()));
        baseViewHolder.setOnClickListener(R.id.item, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                HashMap<String, Object> map = new HashMap<>();
                DataExtra extra = new DataExtra(map);
                ArrayList<String> data = new ArrayList<>();
                data.add(bean.getOrgName());
                data.add(bean.getPerson());
                // Unlike the row, which uses formatDateNoYear, the detail screen gets the date
                // through formatDate.
                data.add(AppUtils.formatDate(String.valueOf(bean.getCreateTime())));
                data.add(bean.getContent());
                extra.add("Data_s",data);
                extra.add("type",0);
                TRouter.go("customer_follow_detail",extra.build());
            }
        });
    }

}
