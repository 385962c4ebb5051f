/*
 * Binds each EditBean row of a contact list into item_customer_add, showing its name and showing
 * the tv_need marker only on the row whose name equals the customer_add_connect string. Tapping
 * any row wraps a CpListInfo under the key "Data_s" in a DataExtra and routes to
 * "customer_connect". The add row's info carries the add bean's own getPosition(), while any other
 * row carries its bean and its index in getData(). The adapter starts with null data, so rows
 * appear only once the caller supplies them.
 */
package com.galrotro.cmpcapp.customer;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.lanlaza.TRouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galrotro.cmpcapp.R;
import com.galrotro.cmpcapp.bean.CpListInfo;
import com.galrotro.cmpcapp.bean.DataExtra;
import com.galrotro.cmpcapp.bean.EditBean;

import java.util.HashMap;

public class CustomerAddConnectRcvAdapter extends BaseQuickAdapter<EditBean> {
    public static final String TAG = "CustomerList";
    private Context context;

    public CustomerAddConnectRcvAdapter(Context context) {
        super(context, R.layout.item_customer_add, null);
        this.context = context;
    }

    private int getColorWithCC(int colorId) {
        return ContextCompat.getColor(context, colorId);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final EditBean bean) {
        // The name is matched against the string resource, so the add row's label must equal
        // R.string.customer_add_connect exactly, and getName() must not be null because equals is
        // called on it.
        if (!bean.getName().equals(context.getString(R.string.customer_add_connect))) {
            baseViewHolder.setVisible(R.id.tv_need,false);
        } else {
            baseViewHolder.setVisible(R.id.tv_need,true);
        }
        baseViewHolder.setText(R.id.tv, bean.getName());
        baseViewHolder.setOnClickListener(R.id.item, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The add row sends a null bean so the target screen opens without data. Every
                // other row sends its own bean and its current index in the list.
                if (bean.getName().equals(context.getString(R.string.customer_add_connect))) {
                    HashMap<String, Object> map = new HashMap<>();
                    DataExtra dataExtra = new DataExtra(map);
                    CpListInfo info=new CpListInfo();
                    info.setBean(null);
                    // The add row takes its index from bean.getPosition() rather than from its
                    // place in the adapter list.
                    info.setPosition(bean.getPosition());
                    dataExtra.add("Data_s",info);
                    TRouter.go(String.valueOf("customer_connect"), dataExtra.build());
                }else {
                    HashMap<String, Object> map = new HashMap<>();
                    DataExtra dataExtra = new DataExtra(map);
                    CpListInfo info=new CpListInfo();
                    info.setBean(bean.getBean());
                    // indexOf returns the first element equal to bean under EditBean's equals, or
                    // -1 if the bean is no longer in the list.
                    info.setPosition(getData().indexOf(bean));
                    dataExtra.add("Data_s",info);
                    TRouter.go(String.valueOf("customer_connect"), dataExtra.build());
                }
            }
        });

    }
}
