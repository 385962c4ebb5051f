/*
 * RecyclerView adapter for a multiple-choice list of NewAreaListBean rows. convert draws each
 * row's icon and text colour from the bean's click flag. A click on the row flips that flag on the
 * bean at bean.getPosition() and redraws the whole list. getClickArray copies the flags, in data
 * order, for the activity to read.
 */
package com.galrotro.cmpcapp.customer.list;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galrotro.cmpcapp.R;
import com.galrotro.cmpcapp.bean.NewAreaListBean;

import java.util.ArrayList;

public class CustomerRegionRcvAdapter extends BaseQuickAdapter<NewAreaListBean> {
    public static final String TAG = "CustomerList";
    private Context context;
    public CustomerRegionRcvAdapter(Context context) {
        // The adapter starts with no data; rows arrive later through setNewData.
        super(context,R.layout.item_multiple_choose,null);
        this.context = context;
    }

    @SuppressWarnings("deprecation")
    private int getColorWithCC(int colorId) {
        return ContextCompat.getColor(context, colorId);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final NewAreaListBean bean) {
        // The selected or unselected icon follows isClick.
        baseViewHolder.setImageResource(R.id.iv, bean.isClick()?R.drawable.icon_multiple_selected:R.drawable.icon_multiple_un_selected);
        TextView textView = baseViewHolder.getView(R.id.tv);
        textView.setTextSize(16);
        baseViewHolder.setText(R.id.tv, bean.getName());
        baseViewHolder.setText(R.id.tv, bean.getName());
        // Clicked rows use app_blue and the others use sort_choose.
        baseViewHolder.setTextColor(R.id.tv, bean.isClick()?getColorWithCC(R.color.app_blue):getColorWithCC(R.color.sort_choose));
        baseViewHolder.setOnClickListener(R.id.item, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getData must actually be an ArrayList, or this cast throws.
                ArrayList<NewAreaListBean> data = (ArrayList)getData();
                // The row is found by the index stored on the bean, not by the holder's position.
                // This needs setPosition(i) to match the bean's index in getData, as
                // onLoadAreaDataSuccess does.
                NewAreaListBean areaListBean = data.get(bean.getPosition());
                areaListBean.setClick(!areaListBean.isClick());
                // A full refresh runs convert again, so the icon and colour show the new flag.
                notifyDataSetChanged();
            }
        });
    }

   /**
    * The array is as long as the data, and slot i holds row i's flag. With three rows and only the
    * second toggled, it returns {false, true, false}.
    */
   public boolean[] getClickArray(){
        ArrayList<NewAreaListBean> data = (ArrayList)getData();
        boolean[] clickArray = new boolean[data.size()];
        for(int i = 0 ; i < data.size();i++){
            clickArray[i] = data.get(i).isClick();
        }
        return clickArray;
    }


}
