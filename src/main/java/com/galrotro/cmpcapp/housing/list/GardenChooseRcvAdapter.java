/*
 * Single-select grid adapter for the picker. Selection lives both in each GardenBean's click flag
 * and in the position field that the activity reads. onBindViewHolder calls myConvert with the row
 * index because convert is left empty. A tap clears the other rows, toggles the tapped one,
 * records its index or -1, tells the callback, and redraws the whole grid.
 */
package com.galrotro.cmpcapp.housing.list;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galrotro.cmpcapp.R;
import com.galrotro.cmpcapp.bean.GardenBean;

import java.util.List;

public class GardenChooseRcvAdapter extends BaseQuickAdapter<GardenBean> {

    public static final String TAG = "CustomerList";
    private CallBack callback;
    /**
     * 0 until the first tap, the tapped index while an item is selected, and -1 after a deselect.
     */
    private int position;
    private Activity context;
    private String gardenId;
    private String type;

    public GardenChooseRcvAdapter(Activity context) {
        // Starts with no data; rows arrive later through setNewData.
        super(context, R.layout.item_build_choose, null);
        this.context = context;
    }

    public CallBack getCallback() {
        return callback;
    }

    public void setCallback(CallBack callback) {
        this.callback = callback;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    public String getGardenId() {
        return gardenId;
    }

    public void setGardenId(String gardenId) {
        this.gardenId = gardenId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public interface CallBack {
        void onChoose(int position);
    }

    private int getColorWithCC(int res) {
        return ContextCompat.getColor(context, res);
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // The index is passed on so that the click handler can record which row was chosen.
        myConvert((BaseViewHolder) holder, getData().get(position), position);
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, GardenBean houseItem) {

    }

    /**
     * type must be set before any row binds, because equals is called on it; the activity sets it
     * before setNewData.
     */
    private void myConvert(BaseViewHolder baseViewHolder, final GardenBean bean, final int position) {
        TextView textView = baseViewHolder.getView(R.id.tv);
        if (bean.isClick()) {
            textView.setTextColor(getColorWithCC(R.color.app_blue));
            textView.setBackground(ContextCompat.getDrawable(context, R.drawable.button_bg_blue_white_4));
        } else {
            textView.setTextColor(getColorWithCC(R.color.black_color));
            textView.setBackground(ContextCompat.getDrawable(context, R.drawable.button_bg_gray2_4));
        }
        // Labels depend on the level. For example, floornum 5 shows "5层" and unit name 2 under
        // RIDGEPOLE shows "2栋", while UNIT rows use the building-unit name as it is.
        if (type.equals("RIDGEPOLE")) {
            baseViewHolder.setText(R.id.tv, bean.getUnitName() + "栋");
        } else if (type.equals("UNIT")) {
            baseViewHolder.setText(R.id.tv, bean.getBuildUnitName());
        } else if (type.equals("FLOOR")) {
            baseViewHolder.setText(R.id.tv, bean.getFloornum() + "层");
        } else if (type.equals("ROOM")) {
            baseViewHolder.setText(R.id.tv, bean.getRoomNumber());
        }

        baseViewHolder.setOnClickListener(R.id.tv, new View.OnClickListener() {
            @Override
            public void onClick(View v) {//item点击，单选切换
                // For example, with item 2 selected, tapping item 4 clears 2, sets 4 and reports
                // 4. Tapping 4 again finds its flag true, so it clears it and reports -1. callback
                // must be set before any tap.
                List<GardenBean> list = getData();
                for (int i = 0; i < getItemCount(); i++) {
                    if (i != position) {
                        list.get(i).setClick(false);
                    }
                }
                boolean isClick = bean.isClick();
                bean.setClick(!isClick);
                if (isClick) {
                    setPosition(-1);
                    callback.onChoose(-1);
                } else {
                    setPosition(position);
                    callback.onChoose(position);
                }
                // A full refresh is needed because other rows' flags changed, not just the tapped
                // one.
                notifyDataSetChanged();
            }
        });
    }

}
