/*
 * Binds follow-up records to list rows and opens a detail screen when a row is tapped. convert
 * writes the updater's name with the organisation in brackets, the description and a date without
 * the year into each row. It then attaches a click listener that reads the same bean again and
 * packs organisation, name, the full date and description into a list under "Data_s", with type 0.
 * It passes these to TRouter for the "customer_follow_detail" route.
 */
package com.galrotro.cmpcapp.housing.detail;

import android.content.Context;
import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.lanlaza.TRouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galrotro.cmpcapp.R;
import com.galrotro.cmpcapp.bean.DataExtra;
import com.galrotro.cmpcapp.bean.HouseFollowListBean;
import com.galrotro.cmpcapp.utils.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 客户跟进列表
 */

public class HouseFollowListRcvAdapter extends BaseQuickAdapter<HouseFollowListBean> {
    public static final String TAG = "CustomerList";
    private Context context;
    public HouseFollowListRcvAdapter(Context context) {
        // Passes no initial data, so rows appear only once items are handed to the base adapter
        // later.
        super(context, R.layout.item_customer_follow_list,null);
        this.context =  context;
    }
    /**
     * Resolves a color resource against the context kept by the constructor, through
     * ContextCompat.
     */
    private int getColorWithCC(@ColorRes int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    @Override protected void convert(BaseViewHolder baseViewHolder, HouseFollowListBean bean) {
        String orgName = "";
        String name = "";

        // orgName is read before name, so a null org or updater throws before name is assigned and
        // both stay empty.
        try {
            orgName = bean.getUpdator().getOrg().getName();
            name = bean.getUpdator().getName();

        } catch (Exception e) {
            e.printStackTrace();
        }


        // A record with both values missing still shows "()" here, because the empty strings are
        // joined with the brackets.
        baseViewHolder.setText(R.id.tv_name,name+"("+orgName+")");
        baseViewHolder.setText(R.id.tv_content,bean.getDescription());
        baseViewHolder.setText(R.id.tv_time,AppUtils.formatDateNoYear(bean.getCreateTime()+""));



        baseViewHolder.setOnClickListener(R.id.item, new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                HashMap<String, Object> map = new HashMap<>();
                DataExtra dataExtra = new DataExtra(map);
                ArrayList<String> data = new ArrayList<>();

                String orgName = "";
                String name = "";

                try {
                    orgName = bean.getUpdator().getOrg().getName();
                    name = bean.getUpdator().getName();

                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The list order is organisation, name, date, description, so a receiver reading
                // by index depends on this exact order.
                data.add(orgName);
                data.add(name);
                data.add(AppUtils.formatDate(String.valueOf(bean.getCreateTime())));
                data.add(bean.getDescription());
                dataExtra.add("Data_s", data);
                dataExtra.add("type", 0);

                TRouter.go("customer_follow_detail", dataExtra.build());
            }
        });
    }


}
