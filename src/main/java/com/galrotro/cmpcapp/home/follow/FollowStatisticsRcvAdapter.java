/*
 * Binds CountProcessBean rows into the statistics list, filling the name, org, counters and photo
 * for each row. Tapping a row puts the bean into a DataExtra under "Data_s" and routes to
 * "follow_statistics". The detail screen reads that key back through its @Extra field.
 */
package com.galrotro.cmpcapp.home.follow;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.lanlaza.TRouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galrotro.cmpcapp.R;
import com.galrotro.cmpcapp.bean.CountProcessBean;
import com.galrotro.cmpcapp.bean.DataExtra;
import com.galrotro.cmpcapp.manager.ImageManager;

import java.util.HashMap;

public class FollowStatisticsRcvAdapter extends BaseQuickAdapter<CountProcessBean> {
    private Context context;


    public FollowStatisticsRcvAdapter(Context context) {
        super(context, R.layout.item_home_follow_statistics, null);
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, final CountProcessBean bean) {
        // Visibility is applied first and the text is still set even when hidden. This way a
        // recycled row shows correct text if a later bean makes the name visible.
        baseViewHolder.setVisible(R.id.tv_name,bean.isShow());
        baseViewHolder.setText(R.id.tv_name, bean.getNAME());
        baseViewHolder.setText(R.id.tv_org_name, bean.getORGNAME());
        baseViewHolder.setText(R.id.tv_new, bean.getNEW());
        baseViewHolder.setText(R.id.tv_follow, bean.getFOLLOW());
        baseViewHolder.setText(R.id.tv_new_key, bean.getNEWKEY());
        baseViewHolder.setText(R.id.tv_new_customer, bean.getNEWCUSTOMER());
        baseViewHolder.setText(R.id.tv_customer_follow, bean.getCUSTOMERFOLLOW());
        baseViewHolder.setText(R.id.tv_agent, bean.getAGENT());
        baseViewHolder.setText(R.id.tv_view, bean.getVIEW());
        baseViewHolder.setOnClickListener(R.id.item, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bean is captured by the listener, so each row opens with its own item rather
                // than with the holder's current one.
                DataExtra dataExtra = new DataExtra(new HashMap<String, Object>());
                dataExtra.add("Data_s", bean);
                TRouter.go("follow_statistics", dataExtra.build());
            }
        });
        ImageView  iv= baseViewHolder.getView(R.id.iv);
        // The photo is loaded for every bind, so a recycled ImageView gets this row's picture.
        ImageManager.getInstance().loadImageWithWeb(context, bean.getPHOTO(), iv, true);

    }
}
