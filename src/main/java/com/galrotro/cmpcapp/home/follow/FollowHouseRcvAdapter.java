/*
 * Binds house follow-up records to the same row layout as the customer adapter and opens the
 * shared detail screen on tap. The updator supplies the name, organization and photo, and the room
 * listing supplies the garden name. The description and creation day fill the rest. A tap sends
 * org, owner, full date and description in the order the detail screen's text views expect, plus
 * the garden name under "data" and type 2.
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
import com.galrotro.cmpcapp.bean.DataExtra;
import com.galrotro.cmpcapp.bean.HouseFollowListBean;
import com.galrotro.cmpcapp.manager.ImageManager;
import com.galrotro.cmpcapp.utils.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class FollowHouseRcvAdapter extends BaseQuickAdapter<HouseFollowListBean> {
    public static final String TAG = "HomeRcvAdapter";

    private Context context;

    public FollowHouseRcvAdapter(Context context) {
        super(context, R.layout.item_home_follow, null);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final HouseFollowListBean bean) {

        // Each read through the updator or listing sits in its own try block. A missing nested
        // object then clears only that view.
        try {
            baseViewHolder.setText(R.id.tv_name, bean.getUpdator().getName());

        } catch (Exception e) {
            baseViewHolder.setText(R.id.tv_name, "");
            e.printStackTrace();
        }

        try {

            baseViewHolder.setText(R.id.tv_org_name, bean.getUpdator().getOrg().getName());
        } catch (Exception e) {
            baseViewHolder.setText(R.id.tv_org_name, "");
            e.printStackTrace();
        }

        try {
            baseViewHolder.setText(R.id.tv, bean.getRoomListingBean().getGardenName());

        } catch (Exception e) {
            baseViewHolder.setText(R.id.tv, "");
            e.printStackTrace();
        }


        try {
            ImageView iv = baseViewHolder.getView(R.id.iv);
            // A null updator throws here and is caught, and the default avatar is shown.
            ImageManager.getInstance().loadImageWithWeb(context, bean.getUpdator().getPhoto(), iv, true);
        } catch (Exception e) {
            ((ImageView) baseViewHolder.getView(R.id.iv)).setImageResource(R.drawable.icon_default_head);
            e.printStackTrace();
        }
        baseViewHolder.setText(R.id.tv_content, bean.getDescription());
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
                // Shared try. With a null updator both values stay empty. With a null org, the
                // owner name is already set and kept.
                try {
                    owner = bean.getUpdator().getName();
                    org = bean.getUpdator().getOrg().getName();
                }catch (Exception e){
                    e.printStackTrace();
                }

                // FollowDetailActivity copies this list in order into its org, owner, time and
                // description views.
                data.add(org);
                data.add(owner);
                data.add(AppUtils.formatDate(String.valueOf(bean.getCreateTime())));
                data.add(bean.getDescription());
                dataExtra.add("Data_s", data);
                // A missing listing sends an empty string here, where the customer adapter sends a
                // placeholder text.
                dataExtra.add("data", bean.getRoomListingBean() == null ? "" : bean.getRoomListingBean().getGardenName());
                // Sent as the "type" extra. The detail screen compares it with 0 to pick its title
                // and tag label.
                dataExtra.add("type", 2);
                TRouter.go("customer_follow_detail", dataExtra.build());
            }
        });
    }
}
