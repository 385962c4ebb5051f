/*
 * Lets the user pick a year plus a start and end month, then hands the chosen range to other
 * screens. initView fills the three labels and the year, start and end strings with defaults for
 * the current year, then builds three pickers whose handlers rewrite those labels and strings;
 * choosing a year also resets both month pickers. Tapping a row opens its picker, and tapping sure
 * wraps the three strings in an AchievementTime, posts it on OkBus under event 88 and closes the
 * screen. The year handler uses both month pickers, so all three must exist before any picker is
 * shown.
 */
package com.galrotro.cmpcapp.my.achievement;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.base.event.OkBus;
import com.galrotro.cmpcapp.R;
import com.galrotro.cmpcapp.bean.AchievementTime;
import com.galrotro.cmpcapp.ui.activity.BaseActivity;
import com.galrotro.cmpcapp.ui.dialog.MyTimeSelector;
import com.galrotro.cmpcapp.utils.DataUtils;

public class AchievementTimeActivity extends BaseActivity {
    @Bind(R.id.v)
    View v;
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_sure)
    TextView tvSure;
    @Bind(R.id.rl_title)
    RelativeLayout rlTitle;
    @Bind(R.id.tv_year)
    TextView tvYear;
    @Bind(R.id.tv_start)
    TextView tvStart;
    @Bind(R.id.tv_end)
    TextView tvEnd;
    private MyTimeSelector timeSelector;
    private MyTimeSelector timeSelectorStart;
    private MyTimeSelector timeSelectorEnd;
    /**
     * year holds four digits; start and end hold full yyyy-MM-dd HH:mm:ss timestamps, while the
     * labels show only yyyy or yyyy-MM.
     */
    String year;
    String start;
    String end;

    @Override
    public int getLayoutId() {
        return R.layout.activity_achievement_time;
    }

    @Override
    public void initView() {
        tvYear.setText(DataUtils.getCurrentDate("yyyy"));
        tvStart.setText(String.format("%s-01", DataUtils.getCurrentDate("yyyy")));
        tvEnd.setText(DataUtils.getCurrentDate("yyyy-MM"));

        // The default range runs from January 1 of this year to the end of today: with today
        // Y-MM-DD, start is Y-01-01 00:00:00 and end is Y-MM-DD 23:59:59.
        year = tvYear.getText().toString();
        start = tvStart.getText().toString() + "-01 00:00:00";
        end = DataUtils.getCurrentDate("yyyy-MM-dd 23:59:59");

        // Picking a year resets the month labels, both month pickers and start/end to that whole
        // year, up to today for the current year. For example, a past year Y gives
        // "Y-01-01 00:00:00" to "Y-12-31 23:59:59".
        timeSelector = new MyTimeSelector(this, new MyTimeSelector.ResultHandler() {
            @Override
            public void handle(String t) {
                timeSelector.setTimeCalendar(t);
                tvYear.setText(t.substring(0, 4));
                year = tvYear.getText().toString();

                // For a past year, the end picker and label move to December of that year; for the
                // current year, they move back to the present month.
                if (!tvYear.getText().toString().equals(DataUtils.getCurrentDate("yyyy"))) {
                    timeSelectorEnd.setTimeCalendar(year + "-12-31 23:59");
                    tvEnd.setText(String.format("%s-12", year));
                } else {
                    timeSelectorEnd.setTimeCalendar(DataUtils.getCurrentDate("yyyy-MM-dd HH:mm"));
                    tvEnd.setText(DataUtils.getCurrentDate("yyyy-MM"));
                }
                timeSelectorStart.setTimeCalendar(year + "-01-01 00:00");
                tvStart.setText(String.format("%s-01", year));
                start = year + "-01-01 00:00:00";
                end = year.equals(DataUtils.getCurrentDate("yyyy"))
                        ? DataUtils.getCurrentDate("yyyy-MM-dd 23:59:59") : year + "-12-31 23:59:59";
            }
        }, (Integer.parseInt(DataUtils.getCurrentDate("yyyy")) - 50) + "-01-01 00:00",
                DataUtils.getCurrentDate("yyyy-MM-dd HH:mm"));
        // Year-only picker. Its window, set in the constructor, starts fifty years back and ends
        // at the current minute; for current year Y, it starts at (Y-50)-01-01 00:00.
        timeSelector.setMode(MyTimeSelector.MODE.Y);
        Log.e(TAG, "initView: " + DataUtils.getCurrentDate("yyyy-MM-dd HH:mm"));
        timeSelector.setTimeCalendar(DataUtils.getCurrentDate("yyyy-MM-dd HH:mm"));
        timeSelector.setIsLoop(false);

        // Year-month picker that only accepts months from fifty years back up to January of the
        // current year.
        timeSelectorStart = new MyTimeSelector(this, new MyTimeSelector.ResultHandler() {
            @Override
            public void handle(String t) {
                // The picked month becomes its first day at midnight: a t beginning Y-03 gives
                // label Y-03 and start Y-03-01 00:00:00.
                timeSelectorStart.setTimeCalendar(t);
                tvStart.setText(t.substring(0, 7));
                start = t.substring(0, 7) + "-01 00:00:00";
            }
        }, (Integer.parseInt(DataUtils.getCurrentDate("yyyy")) - 50) + "-01-01 00:00",
                DataUtils.getCurrentDate("yyyy") + "-01-01 00:00");
        timeSelectorStart.setMode(MyTimeSelector.MODE.YM);
        Log.e(TAG, "initView: " + DataUtils.getCurrentDate("yyyy-MM-dd HH:mm"));
        timeSelectorStart.setTimeCalendar(DataUtils.getCurrentDate("yyyy") + "-01-01 00:00");

        // Covers the same fifty years back as the other pickers, but runs up to the current
        // minute.
        timeSelectorEnd = new MyTimeSelector(this, new MyTimeSelector.ResultHandler() {
            @Override
            public void handle(String t) {
                timeSelectorEnd.setTimeCalendar(t);
                tvEnd.setText(t.substring(0, 7));
                // last day of the selected month
                String beforeTime = DataUtils.getSpecifiedMonthDayAfter(t, "yyyy-MM-dd HH:mm", 1);
                beforeTime = DataUtils.getSpecifiedDayBefore(beforeTime, "yyyy-MM-dd HH:mm", 1);
                // Only the date part of the computed day is kept, and the time is forced to
                // 23:59:59 so the range covers that whole day.
                end = beforeTime.substring(0, 10) + " 23:59:59";
            }
        }, (Integer.parseInt(DataUtils.getCurrentDate("yyyy")) - 50) + "-01-01 00:00",
                DataUtils.getCurrentDate("yyyy-MM-dd HH:mm"));
        timeSelectorEnd.setMode(MyTimeSelector.MODE.YM);
        Log.e(TAG, "initView: " + DataUtils.getCurrentDate("yyyy-MM-dd HH:mm"));
        timeSelectorEnd.setTimeCalendar(DataUtils.getCurrentDate("yyyy-MM-dd HH:mm"));
    }


    /**
     * Every click wired by the binder lands here and is told apart by view id; any other id is
     * ignored.
     */
    @OnClick({R.id.iv_back, R.id.tv_sure, R.id.ll_year, R.id.ll_start, R.id.ll_end})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_sure:
                // Sends the strings as they stand, so if no picker was used, the defaults from
                // initView go out. Subscribers to event 88 receive the bean before the screen
                // closes.
                AchievementTime bean = new AchievementTime();
                bean.setYear(year);
                bean.setStart(start);
                bean.setEnd(end);
                OkBus.getInstance().onEvent(88, bean);
                finish();

                break;
            case R.id.ll_year:
                timeSelector.show();
                break;
            case R.id.ll_start:
                timeSelectorStart.show();
                break;
            case R.id.ll_end:
                timeSelectorEnd.show();
                break;
            default:
                break;
        }
    }
}
