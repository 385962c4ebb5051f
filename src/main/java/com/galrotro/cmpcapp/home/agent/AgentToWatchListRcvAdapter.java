/*
 * Binds each booking record into one row of the to-watch list. It fills in the name, status, phone
 * and time, then shapes the row by the record's type. Type 0 rows become clickable and open the
 * to-watch-house screen with a customer built from the booking. Type 1 rows show the remarks line.
 * Type 2 rows show the result and remarks lines and relabel the time as an arrival time. Any other
 * type keeps only the four common lines.
 */
package com.galrotro.cmpcapp.home.agent;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.lanlaza.TRouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galrotro.cmpcapp.R;
import com.galrotro.cmpcapp.bean.BookBean;
import com.galrotro.cmpcapp.bean.CustBean;
import com.galrotro.cmpcapp.bean.DataExtra;

import java.util.HashMap;

public class AgentToWatchListRcvAdapter extends BaseQuickAdapter<BookBean> {

    public static final String TAG="CustomerList";
    private Context context;
    private int getColorWithCC(int id) {
        return ContextCompat.getColor(context, id);
    }

    public AgentToWatchListRcvAdapter(Context context) {
        // The adapter starts with a null list, so rows appear only after data is handed to the
        // base adapter.
        super(context, R.layout.item_to_watch_list, null);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final BookBean bean) {
        baseViewHolder.setText(R.id.tv_name, bean.getName());
        baseViewHolder.setText(R.id.tv_statues, "状态："+bean.getStatusName());
        baseViewHolder.setText(R.id.tv_phone,"电话号码："+bean.getPhone());
        baseViewHolder.setText(R.id.tv_time,"预约时间："+bean.getTime());
        if (bean.getType()==0){
            baseViewHolder.setOnClickListener(R.id.item, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the id, name and phone are copied from the booking into a new CustBean.
                    // It is passed in the routing extras under the key "Data_s".
                    DataExtra extra = new DataExtra(new HashMap<String, Object>());

                    CustBean custBean = new CustBean();
                    custBean.setId(bean.getId());
                    custBean.setCustomerName(bean.getName());
                    custBean.setCustomerPhone(bean.getPhone());

                    extra.add("Data_s", custBean);

                    TRouter.go("TO_WATCH_HOUSE_ACTIVITY", extra.build());

                }
            });
        }else if (bean.getType()==1) {
            baseViewHolder.setVisible(R.id.tv_content,true);
            baseViewHolder.setText(R.id.tv_content, "备注内容：" + bean.getFeedback());
        }else if (bean.getType()==2){
            baseViewHolder.setVisible(R.id.tv_result,true);
            baseViewHolder.setVisible(R.id.tv_content,true);
            // This overwrites the appointment-time text set above with an arrival-time label for
            // the same time value.
            baseViewHolder.setText(R.id.tv_time,"到场时间："+bean.getTime());
            baseViewHolder.setText(R.id.tv_result,"看房结果："+bean.getBuyIntentionName());
            baseViewHolder.setText(R.id.tv_content, "备注内容：" + bean.getFeedback());
        }
    }
}
