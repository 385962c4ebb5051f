/*
 * Labels the rows of a list with fixed category names chosen only by row position.
 * onBindViewHolder lets the base adapter bind first and then calls the three-argument convert with
 * the position, because the two-argument convert does nothing. The label depends on the position
 * alone, not on the row's HomeHeadBean.
 */
package com.galrotro.cmpcapp.my.achievement;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galrotro.cmpcapp.R;
import com.galrotro.cmpcapp.bean.HomeHeadBean;

public class AchievementChildRcvAdapter extends BaseQuickAdapter<HomeHeadBean> {
    public static final String TAG = "HomeRcvAdapter";
    private Context context;

    public AchievementChildRcvAdapter(Context context) {
        super(context, R.layout.item_achievement_child, null);
        this.context = context;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int positions) {
        super.onBindViewHolder(holder, positions);
        // mData.get(positions) requires the position to be within the adapter's data list.
        convert((BaseViewHolder) holder, mData.get(positions), positions);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeHeadBean item) {

    }

    protected void convert(BaseViewHolder helper, HomeHeadBean item, int positions) {
        String factor = "";
        // Positions 0 to 5 each get a fixed label, while position 6 or later keeps the empty
        // string and shows a blank tab.
        switch (positions) {
            case 0:
                factor = "三租";
                break;
            case 1:
                factor = "二租";
                break;
            case 2:
                factor = "车租";
                break;
            case 3:
                factor = "三售";
                break;
            case 4:
                factor = "二售";
                break;
            case 5:
                factor = "车售";
                break;
        }
        helper.setText(R.id.tv_tab, factor);
    }

}
