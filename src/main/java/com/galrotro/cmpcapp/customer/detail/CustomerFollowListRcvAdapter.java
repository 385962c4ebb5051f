/*
 * Renders each follow record as a row showing the person's name with organization, the content,
 * and a date without the year. Tapping a row opens customer_follow_detail. The adapter starts with
 * no data, and the activity fills it through setNewData and addData. The tap handler reads the
 * bean again and passes type 0, plus a list of org name, name, full date and content under Data_s.
 */
package com.galrotro.cmpcapp.customer.detail;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.lanlaza.TRouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galrotro.cmpcapp.R;
import com.galrotro.cmpcapp.bean.CustomerFollowListBean;
import com.galrotro.cmpcapp.bean.DataExtra;
import com.galrotro.cmpcapp.utils.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class CustomerFollowListRcvAdapter extends BaseQuickAdapter<CustomerFollowListBean> {
    public static final String TAG = "CustomerList" ;
    private Context context;


    public CustomerFollowListRcvAdapter(Context context) {
        super(context, R.layout.item_customer_follow_list, null);
        this.context = context;
    }

    private int getColorWithCC(int colorId) {
        return ContextCompat.getColor(context, colorId);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final CustomerFollowListBean bean) {
        String orgName = "" ;
        String name = "" ;
        // A missing person or org throws inside the try, and the name fields keep their empty
        // defaults. Because orgName is read first, a missing org also leaves name blank, which
        // gives a label of "()".
        try {
            orgName = bean.getPerson().getOrg().getName();
            name = bean.getPerson().getName()  ;

        }catch (Exception e){
            e.printStackTrace() ;
        }
        baseViewHolder.setText(R.id.tv_name, name +"("+orgName+")"  );
        baseViewHolder.setText(R.id.tv_content, bean.getContent() );
        baseViewHolder.setText(R.id.tv_time, AppUtils.formatDateNoYear(bean.getCreateTime()+""));

        baseViewHolder.setOnClickListener(R.id.item, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, Object> map = new HashMap<>();
                DataExtra dataExtra = new DataExtra(map);
                ArrayList<String> data = new ArrayList<>() ;
                String orgName = "" ;
                String name = "" ;
                try {
                    orgName = bean.getPerson().getOrg().getName();
                    name = bean.getPerson().getName() ;
                }catch (Exception e){
                    e.printStackTrace() ;
                }
                data.add(orgName);
                data.add(name);
                // Unlike the row's date, this one keeps the year, through formatDate.
                data.add(AppUtils.formatDate(String.valueOf(bean.getCreateTime())));
                data.add(bean.getContent()) ;
                dataExtra.add("type",0) ;
                dataExtra.add("Data_s",data);
                TRouter.go("customer_follow_detail", dataExtra.build()) ;
            }
        });
    }


}
