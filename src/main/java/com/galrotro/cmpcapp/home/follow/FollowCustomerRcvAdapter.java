/*
 * Binds customer follow-up records to the shared follow row layout and opens the follow detail
 * screen on tap. Each row shows the author's name, organization and photo, the customer's contact
 * name, the content and the creation day. A tap packs org, owner, full date and content into a
 * string list under "Data_s", the contact name under "data" and type 1, then routes to
 * "customer_follow_detail". The order of that list matters, because the detail screen copies it
 * index by index into its text views.
 */
package com.galrotro.cmpcapp.home.follow;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.lanlaza.TRouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galrotro.cmpcapp.R;
import com.galrotro.cmpcapp.bean.CustomerFollowListBean;
import com.galrotro.cmpcapp.bean.DataExtra;
import com.galrotro.cmpcapp.manager.ImageManager;
import com.galrotro.cmpcapp.utils.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class FollowCustomerRcvAdapter extends BaseQuickAdapter<CustomerFollowListBean> {
    public static final String TAG = "HomeRcvAdapter";

    private Context context;

    public FollowCustomerRcvAdapter(Context context) {
        super(context, R.layout.item_home_follow, null);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final CustomerFollowListBean bean) {

        // Each nested field is read in its own try block. A missing person, org or customer then
        // clears only that view, and the rest of the row still binds.
        try {
            if (bean.getPerson() != null) {
                baseViewHolder.setText(R.id.tv_name, bean.getPerson().getName());
            } else {
                baseViewHolder.setText(R.id.tv_name, "");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (bean.getPerson() != null && bean.getPerson().getOrg() != null) {
                baseViewHolder.setText(R.id.tv_org_name, bean.getPerson().getOrg().getName());
            } else {
                baseViewHolder.setText(R.id.tv_org_name, "");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (bean.getCustomer() != null) {
                baseViewHolder.setText(R.id.tv, bean.getCustomer().getContactPersonName());
            } else {
                baseViewHolder.setText(R.id.tv, "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            ImageView iv = baseViewHolder.getView(R.id.iv);
            // A null person shows the default avatar instead of loading one.
            if (bean.getPerson() != null) {
                ImageManager.getInstance().loadImageWithWeb(context, bean.getPerson().getPhoto(), iv, true);
            } else {
                iv.setImageResource(R.drawable.icon_default_head);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The label and icon are fixed for this adapter. The house adapter binds the same layout
        // without setting them.
        baseViewHolder.setText(R.id.tv_tip,"跟进客户");
        ((ImageView)baseViewHolder.getView(R.id.iv_tip)).setImageResource(R.drawable.icon_follow3);
        baseViewHolder.setText(R.id.tv_content, bean.getContent());
        // createTime goes through String.valueOf before AppUtils formats it down to year, month
        // and day. The tap handler below uses the full formatDate instead.
        baseViewHolder.setText(R.id.tv_time, AppUtils.formatDataOnlyYMD(String.valueOf(bean.getCreateTime())));

        baseViewHolder.setOnClickListener(R.id.item, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e(TAG, "onClick: FOLLOW_DETAIL");
                HashMap<String, Object> map = new HashMap<>();
                //给路由传参
                DataExtra dataExtra = new DataExtra(map);
                ArrayList<String> data = new ArrayList<>();
                String org = "";
                String owner = "";
                // Both reads share one try. If getPerson() is null, both values stay empty. If
                // only the org is null, the owner name is kept, because it was assigned first.
                try {
                     owner = bean.getPerson().getName();
                     org = bean.getPerson().getOrg().getName();
                }catch (Exception e){
                    e.printStackTrace();
                }
                // Must follow FollowDetailActivity's tvList order: org, owner, time, description.
                // The list holds four strings, so the fifth view there, the tag, gets nothing from
                // it.
                data.add(org);
                data.add(owner);
                data.add(AppUtils.formatDate(String.valueOf(bean.getCreateTime())));
                data.add(bean.getContent());
                dataExtra.add("Data_s", data);
                // The customer's contact name travels under a separate "data" key. The fixed
                // placeholder text is sent when the record has no customer.
                if(bean.getCustomer()!=null)
                    dataExtra.add("data", bean.getCustomer().getContactPersonName());
                else
                    dataExtra.add("data", "暂无");
                // Sent as the "type" extra. The detail screen picks its title and tag label by
                // whether this is 0.
                dataExtra.add("type", 1);
                TRouter.go("customer_follow_detail",dataExtra.build());
            }
        });
    }
}
