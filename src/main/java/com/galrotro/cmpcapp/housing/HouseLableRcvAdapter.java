/*
 * Renders each label of a room listing as one text view. The label's name, background and text
 * colour come from its bean. Both constructors start with no data, so callers fill it through
 * setNewData; the second one takes another layout, which must still contain R.id.tv.
 */
package com.galrotro.cmpcapp.housing;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galrotro.cmpcapp.R;
import com.galrotro.cmpcapp.bean.RoomListBean;
import com.galrotro.cmpcapp.utils.ViewUtil;

public class HouseLableRcvAdapter extends BaseQuickAdapter<RoomListBean.lableBean> {
    public static final String TAG = "CustomerList";
    /**
     * Kept for colour-resource lookups in getColorWithCC.
     */
    private Context context;

    public HouseLableRcvAdapter(Context context) {
        super(context,R.layout.item_single_lable, null);
        this.context = context;
    }


    public HouseLableRcvAdapter(Context context,int layoutId) {
        super(context,layoutId, null);
        this.context = context;
    }


    //根据id返回Color
    private int getColorWithCC(int id){
        return ContextCompat.getColor(context,id);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, RoomListBean.lableBean item) {
        TextView tv=viewHolder.getView(R.id.tv);
        tv.setText(item.getName());
        // The background colour is applied through ViewUtil.
        ViewUtil.setViewBgColor(tv,item.getBackground());
        // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
        // IllegalArgumentException on anything else; nothing here catches it.
        tv.setTextColor(Color.parseColor(item.getColor()));
    }
}
