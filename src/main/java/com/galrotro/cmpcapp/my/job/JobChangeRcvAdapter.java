/*
 * Adapter for a single-choice list of job rows. Each row shows its name with blue text and a
 * selected icon when its flag is set, or the plain color and icon otherwise. onBindViewHolder lets
 * the base class bind first and then runs the indexed convert overload, which draws the row and
 * attaches a click handler. A click clears every flag, sets the clicked bean, records its index as
 * the selection and redraws. The activity reads that index through getPosition and can preset it
 * with setPosition.
 */
package com.galrotro.cmpcapp.my.job;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galrotro.cmpcapp.R;
import com.galrotro.cmpcapp.bean.ChooseBean;

import java.util.ArrayList;

public class JobChangeRcvAdapter extends BaseQuickAdapter<ChooseBean> {

    public static final String TAG = "HomeRcvAdapter";

    private Context context;
    /**
     * The selected row index. It defaults to 0 until a row is clicked or setPosition is called.
     */
    private int position;//切换的职位

    public JobChangeRcvAdapter(Context context) {
        super(context, R.layout.item_multiple_choose, null);
        this.context = context;
    }

    /**
     * 获取颜色
     */
    private int getColorWithCC(int colorId) {
        return ContextCompat.getColor(context, colorId);
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, ChooseBean chooseBean) {

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // The base two-argument convert is empty; rows are drawn by the overload below, which also
        // receives the row index.
        convert((BaseViewHolder) holder, getData().get(position), position);
    }

    protected void convert(BaseViewHolder baseViewHolder, final ChooseBean bean, int positons) {

        baseViewHolder.setTextColor(R.id.tv, bean.isClick() ? getColorWithCC(R.color.app_blue) : getColorWithCC(R.color.sort_choose));

        ImageView iv = baseViewHolder.getView(R.id.iv);
        iv.setImageResource(bean.isClick() ? R.drawable.icon_multiple_selected : R.drawable.icon_multiple_un_selected);

        baseViewHolder.setText(R.id.tv, bean.getName());
        baseViewHolder.setOnClickListener(R.id.item, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The cast assumes the adapter's data is an ArrayList, which holds for the list
                // the activity passes to setNewData.
                ArrayList<ChooseBean> data = (ArrayList<ChooseBean>) getData();
                //改变其他的状态
                for (int i = 0; i < getItemCount(); i++) {
                    // This gives single choice: all flags are cleared, then only the clicked bean
                    // is set. bean.getPosition() must equal the bean's index in data, which holds
                    // because the activity gives each bean its loop index.
                    data.get(i).setClick(false);
                }
                //切换自己的
                data.get(bean.getPosition()).setClick(true);
                //切换的职位
                position = bean.getPosition();
                // A full redraw is needed so that every row's color and icon reflect the new
                // choice.
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Returns the last clicked index, or the one preset by setPosition, or 0 if neither has
     * happened.
     */
    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
