/*
 * Binds reminder entries to rows showing the time, the content and an on/off icon. Each reminder's
 * on/off state is kept in SPUtils under its id and defaults to on. On every bind, a reminder that
 * is on and whose time falls in the current week (as DataUtils judges it) gets an alarm scheduled
 * through AlarmManagerUtil at that time's hour and minute. Tapping the icon flips and saves the
 * state, then rebinds all rows, which reruns this scheduling. Binding goes through the
 * position-aware convert called from onBindViewHolder.
 */
package com.galrotro.cmpcapp.my.remind;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galrotro.cmpcapp.App;
import com.galrotro.cmpcapp.R;
import com.galrotro.cmpcapp.bean.RemindBean;
import com.galrotro.cmpcapp.utils.AppUtils;
import com.galrotro.cmpcapp.utils.DataUtils;
import com.galrotro.template.utils.SPUtils;
import com.loonggg.lib.alarmmanager.clock.AlarmManagerUtil;

import java.util.Date;

public class MyRemindChildRcvAdapter extends BaseQuickAdapter<RemindBean.ValueBean> {


    public static final String TAG = "HomeRcvAdapter";

    private Context context;

    public MyRemindChildRcvAdapter(Context context) {
        super(context, R.layout.item_my_remind_child, null);
        this.context = context;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int positions) {
        super.onBindViewHolder(holder, positions);
        convert((BaseViewHolder) holder, getData().get(positions), positions);
    }


    protected void convert(BaseViewHolder baseViewHolder, final RemindBean.ValueBean bean, int positions) {


        // The divider is hidden only under the last row, so no line appears below the end of the
        // list.
        if (positions == getData().size() - 1) {
            baseViewHolder.setVisible(R.id.line, false);
        } else {
            baseViewHolder.setVisible(R.id.line, true);
        }


        final ImageView iv = (ImageView) baseViewHolder.getView(R.id.iv);

        // The persisted state is read on every bind and copied into the bean; a reminder that was
        // never toggled counts as on.
        boolean click = (boolean) SPUtils.get(App.getInstance(), bean.getId(), true);
        bean.setClick(click);

        iv.setImageResource(bean.isClick() ?
                R.drawable.icon_open : R.drawable.icon_close);

        if (bean.isClick()) {


            String remindTime = bean.getRemindTime();
            Date d1 = new Date();//当前时间
            // remindTime is parsed as milliseconds since the epoch.
            Date d2 = new Date(Long.parseLong(remindTime));//要比较的时间
            Log.e(TAG, "convert: " + DataUtils.isThisWeek(d2.getTime()));
            Log.e(TAG, "convert: d1 " + d1.getTime());
            Log.e(TAG, "convert: d2 " + d2.getTime());
            Log.e(TAG, "convert: d1.getTime() > d2.getTime() " + (d1.getTime() > d2.getTime()));

            if (DataUtils.isThisWeek(d2.getTime())) {
                // The first two colon-separated parts of the formatted time become the alarm's
                // hour and minute; for example, "08:30" gives 8 and 30.
                String s = AppUtils.formatDataOnlyTime(String.valueOf(d2.getTime()));
                String[] split = s.split(":");

                try {
                    // The id's hashCode is used as the alarm's identifier, so rebinding the same
                    // reminder reuses one id; any parse or scheduling exception is caught and only
                    // printed.
                    AlarmManagerUtil.setAlarm(context, 0,
                            Integer.parseInt(split[0]), Integer.parseInt(split[1]),
                            bean.getId().hashCode(), 0, bean.getContent(), 2);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        } else {

            try {
                String remindTime = bean.getRemindTime();
                Date d2 = new Date(Long.parseLong(remindTime));//要比较的时间
                String s = AppUtils.formatDataOnlyTime(String.valueOf(d2.getTime()));
                String[] split = s.split(":");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        baseViewHolder.setOnClickListener(R.id.iv, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The new state is written to SPUtils before the rebind, because convert reads the
                // state back from there rather than from the bean.
                bean.setClick(!bean.isClick());
                SPUtils.put(App.getInstance(), bean.getId(), bean.isClick());
                notifyDataSetChanged();
            }
        });

        // The same remindTime string is formatted again here to produce the time label shown on
        // the row.
        baseViewHolder.setText(R.id.tv_time, AppUtils.formatDataOnlyTime(bean.getRemindTime()));
        baseViewHolder.setText(R.id.tv, bean.getContent());
    }


    /**
     * Left empty because onBindViewHolder calls the position-aware overload, which needs the
     * position for the divider logic.
     */
    @Override
    protected void convert(BaseViewHolder baseViewHolder, RemindBean.ValueBean beans) {

    }


}
