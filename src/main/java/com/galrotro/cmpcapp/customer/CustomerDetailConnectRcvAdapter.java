package com.galrotro.cmpcapp.customer;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.lanlaza.TRouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galrotro.cmpcapp.R;
import com.galrotro.cmpcapp.bean.CpListBean;
import com.galrotro.cmpcapp.bean.CpListInfo;
import com.galrotro.cmpcapp.bean.DataExtra;

import java.util.HashMap;

/**
 * Lists a customer's contacts, one row per CpListBean, showing name, relation and mobile. Tapping
 * a row opens the read-only contact screen for that row's bean.
 */
public class CustomerDetailConnectRcvAdapter extends BaseQuickAdapter<CpListBean> {

    private Context context;
    public static final String TAG = "CustomerList";


    public CustomerDetailConnectRcvAdapter(Context context) {
        // Starts with no data and uses item_detial_connect for every row.
        super(context, R.layout.item_detial_connect, null);
        this.context = context;
    }

    private int getColorWithCC(int colorId) {
        return ContextCompat.getColor(context, colorId);
    }

    @Override
    protected void convert(BaseViewHolder helper, final CpListBean bean) {
        helper.setText(R.id.tv_name, bean.getName());
        helper.setText(R.id.tv_relation, bean.getRelation());
        helper.setText(R.id.tv_phone, bean.getMobile());
        helper.setOnClickListener(R.id.item, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap wraps the row's own bean in a new CpListInfo under "Data_s". That is
                // the extra key CustomerConnectMsgActivity's @Extra field reads, so the route
                // target receives it as info.
                HashMap<String, Object> map = new HashMap<>();
                DataExtra dataExtra = new DataExtra(map);
                CpListInfo info = new CpListInfo();
                info.setBean(bean);
                dataExtra.add("Data_s", info);
                TRouter.go("customer_connect_msg", dataExtra.build());
            }
        });
    }

}
