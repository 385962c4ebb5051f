package com.galrotro.cmpcapp.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.NumberPicker;

import com.galrotro.cmpcapp.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Bottom dialog picking a date between start and end ("yyyy-MM-dd HH:mm") with number pickers for
 * year, month and day. MODE.Y shows the year only, YM year and month, YMD all three. 确定 hands
 * the choice to the ResultHandler as "yyyy-MM-dd HH:mm", with the hidden parts set to the first
 * month / first day and the time to 00:00.
 */
public class MyTimeSelector {

    public enum MODE {
        Y, YM, YMD
    }

    public interface ResultHandler {
        void handle(String time);
    }

    private static final String FORMAT = "yyyy-MM-dd HH:mm";

    private Context context;
    private ResultHandler handler;
    private Calendar startCalendar;
    private Calendar endCalendar;
    private Calendar selected;
    private MODE mode = MODE.YMD;
    private boolean isLoop = true;

    private Dialog dialog;
    private NumberPicker npYear;
    private NumberPicker npMonth;
    private NumberPicker npDay;

    public MyTimeSelector(Context context, ResultHandler handler, String startDate, String endDate) {
        this.context = context;
        this.handler = handler;
        startCalendar = parse(startDate);
        endCalendar = parse(endDate);
        if (endCalendar.before(startCalendar)) {
            endCalendar = (Calendar) startCalendar.clone();
        }
        selected = (Calendar) endCalendar.clone();
    }

    private static Calendar parse(String date) {
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(new SimpleDateFormat(FORMAT, Locale.CHINA).parse(date));
        } catch (ParseException | NullPointerException e) {
            e.printStackTrace();
        }
        return calendar;
    }

    public void setMode(MODE mode) {
        this.mode = mode;
    }

    /**
     * Whether the pickers wrap around from the last value to the first.
     */
    public void setIsLoop(boolean isLoop) {
        this.isLoop = isLoop;
    }

    /**
     * The date shown selected when the dialog opens, kept within start and end.
     */
    public void setTimeCalendar(String time) {
        selected = parse(time);
        clamp();
    }

    private void clamp() {
        if (selected.before(startCalendar)) {
            selected = (Calendar) startCalendar.clone();
        }
        if (selected.after(endCalendar)) {
            selected = (Calendar) endCalendar.clone();
        }
    }

    public void show() {
        if (dialog == null) {
            dialog = new Dialog(context, R.style.dateDialog_style);
            dialog.setCancelable(true);
            dialog.setContentView(R.layout.dialog_my_time_selector);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            npYear = (NumberPicker) dialog.findViewById(R.id.np_year);
            npMonth = (NumberPicker) dialog.findViewById(R.id.np_month);
            npDay = (NumberPicker) dialog.findViewById(R.id.np_day);
            for (NumberPicker picker : new NumberPicker[]{npYear, npMonth, npDay}) {
                picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            }
            NumberPicker.OnValueChangeListener listener = new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    readPickers();
                    updatePickers();
                }
            };
            npYear.setOnValueChangedListener(listener);
            npMonth.setOnValueChangedListener(listener);
            npDay.setOnValueChangedListener(listener);
            dialog.findViewById(R.id.tv_cancle).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    readPickers();
                    dialog.dismiss();
                    if (handler != null) {
                        handler.handle(result());
                    }
                }
            });
        }
        npMonth.setVisibility(mode == MODE.Y ? View.GONE : View.VISIBLE);
        npDay.setVisibility(mode == MODE.YMD ? View.VISIBLE : View.GONE);
        updatePickers();
        dialog.show();
    }

    /**
     * Takes the picker values into selected; a day past the month's end becomes its last day.
     */
    private void readPickers() {
        int year = npYear.getValue();
        int month = npMonth.getValue() - 1;
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, 1);
        int day = Math.min(npDay.getValue(), calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        selected.set(year, month, day);
        clamp();
    }

    /**
     * Sets each picker's range to what start and end allow for the selected year and month.
     */
    private void updatePickers() {
        int year = selected.get(Calendar.YEAR);
        int month = selected.get(Calendar.MONTH) + 1;
        int day = selected.get(Calendar.DAY_OF_MONTH);
        int startYear = startCalendar.get(Calendar.YEAR);
        int endYear = endCalendar.get(Calendar.YEAR);
        setRange(npYear, startYear, endYear, year);

        int minMonth = year == startYear ? startCalendar.get(Calendar.MONTH) + 1 : 1;
        int maxMonth = year == endYear ? endCalendar.get(Calendar.MONTH) + 1 : 12;
        setRange(npMonth, minMonth, maxMonth, month);

        boolean atStart = year == startYear && month == startCalendar.get(Calendar.MONTH) + 1;
        boolean atEnd = year == endYear && month == endCalendar.get(Calendar.MONTH) + 1;
        int minDay = atStart ? startCalendar.get(Calendar.DAY_OF_MONTH) : 1;
        int maxDay = atEnd ? endCalendar.get(Calendar.DAY_OF_MONTH) : selected.getActualMaximum(Calendar.DAY_OF_MONTH);
        setRange(npDay, minDay, maxDay, day);
    }

    private void setRange(NumberPicker picker, int min, int max, int value) {
        // the range is widened first so that setting min or max never crosses the other
        picker.setMinValue(Math.min(min, picker.getMinValue()));
        picker.setMaxValue(Math.max(max, picker.getMaxValue()));
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(Math.max(min, Math.min(max, value)));
        picker.setWrapSelectorWheel(isLoop);
    }

    private String result() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        int month = mode == MODE.Y ? 0 : selected.get(Calendar.MONTH);
        int day = mode == MODE.YMD ? selected.get(Calendar.DAY_OF_MONTH) : 1;
        calendar.set(selected.get(Calendar.YEAR), month, day, 0, 0);
        return new SimpleDateFormat(FORMAT, Locale.CHINA).format(calendar.getTime());
    }
}
