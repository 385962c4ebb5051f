/*
 * Fills each agent row with the bean's first picture and spread name. Tapping the row opens the
 * "AGENT_NEW_HOUSE_DETAIL" route, passing the whole bean under "Data_s".
 */
package com.galrotro.cmpcapp.home;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.lanlaza.TRouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galrotro.cmpcapp.R;
import com.galrotro.cmpcapp.bean.AgentListBean;
import com.galrotro.cmpcapp.bean.DataExtra;
import com.galrotro.cmpcapp.manager.ImageManager;

import java.util.HashMap;

public class HomeAgentRcvAdapter extends BaseQuickAdapter<AgentListBean> {
    public static final String TAG = "HomeRcvAdapter";
    private Context context;

    public HomeAgentRcvAdapter(Context context) {
        // The adapter starts without data; rows appear once data is supplied, for example through
        // setNewData.
        super(context, R.layout.item_agent, null);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final AgentListBean bean) {
        ImageView iv = baseViewHolder.getView(R.id.iv);
        ImageManager.getInstance().loadWebImage(context, bean.getFirstPicpath(), iv, R.drawable.bitmap);
        baseViewHolder.setText(R.id.tv, bean.getSpreadName());
        baseViewHolder.setOnClickListener(R.id.item, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh map and extra are built on every click, so each navigation carries only
                // this row's bean.
                HashMap<String, Object> objectHashMap = new HashMap<>();
                DataExtra extra = new DataExtra(objectHashMap);
                extra.add("Data_s", bean);
                TRouter.go("AGENT_NEW_HOUSE_DETAIL", extra.build());
            }
        });
    }
}
