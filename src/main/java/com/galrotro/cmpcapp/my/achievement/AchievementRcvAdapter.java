/*
 * Renders one row per month of achievement data. onBindViewHolder calls the base bind and then the
 * position-aware convert. convert turns the month id into a month label and formats each amount in
 * units of ten thousand with two decimals. Carport rent and sale amounts arrive as strings, so
 * they are parsed and summed before formatting.
 */
package com.galrotro.cmpcapp.my.achievement;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galrotro.cmpcapp.R;
import com.galrotro.cmpcapp.bean.AchievementBean;

import java.text.DecimalFormat;

public class AchievementRcvAdapter extends BaseQuickAdapter<AchievementBean> {
    public static final String TAG = "HomeRcvAdapter";
    private Context context;
    /**
     * This two-decimal pattern is shared by convert and getPrice.
     */
    DecimalFormat df = new DecimalFormat("0.00");

    public AchievementRcvAdapter(Context context) {
        super(context, R.layout.item_achievement, null);
        this.context = context;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int positions) {
        super.onBindViewHolder(holder, positions);
        convert((BaseViewHolder) holder, mData.get(positions), positions);
    }

    @Override
    protected void convert(BaseViewHolder helper, AchievementBean item) {

    }

    protected void convert(BaseViewHolder helper, AchievementBean item, int positions) {
        // Characters 4 and 5 of the month id give the month; if they are "07", parseInt yields 7
        // and the label is 7月. An id shorter than six characters, or non-digits there, makes this
        // throw.
        String s = item.getFMONTHID().substring(4, 6);
        Log.e(TAG, "convert: " + item.getFMONTHID());
        int i = Integer.parseInt(s);
        helper.setText(R.id.tv_fmonthid, i + "月");
        // The share amount ends in 万 only, while getPrice appends 万元.
        String fshareamount = df.format(item.getFSHAREAMOUNT() / 10000.0) + "万";

        helper.setText(R.id.tv_fshareamount, fshareamount);
        helper.setText(R.id.tv_rentamount3, getPrice(item.getRENTAMOUNT3()));
        helper.setText(R.id.tv_rentamount2, getPrice(item.getRENTAMOUNT2()));
        helper.setText(R.id.tv_saleamount3, getPrice(item.getSALEAMOUNT3()));
        helper.setText(R.id.tv_saleamount2, getPrice(item.getSALEAMOUNT2()));

        // Both carport fields are strings, and Double.parseDouble throws on null or non-numeric
        // text; for example, 8000 and 12000 sum to 20000, which is shown as 2.00万元.
        double carRent = Double.parseDouble(item.getRENT2_CARPORT_AMOUNT())
                + Double.parseDouble(item.getRENT3_CARPORT_AMOUNT());
        helper.setText(R.id.tv_rent_carport_amount, getPrice(carRent));
        double carSale = Double.parseDouble(item.getSALE2_CARPORT_AMOUNT())
                + Double.parseDouble(item.getSALE3_CARPORT_AMOUNT());
        helper.setText(R.id.tv_sale_carport_amount, getPrice(carSale));
    }

    /**
     * Divides by 10000 and formats with two decimals; for example, 156789 gives 15.6789, which is
     * shown as 15.68万元.
     */
    public String getPrice(double price) {
        double d = price / 10000;
        String s = df.format(d);
        return s + "万元";
    }
}
