// Small stand-in for the liuli TimeSelector date-time picker, written from the app's calls.
package org.feezu.liuli.timeselector;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TimePicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/** A dialog with a date and a time picker; OK hands "yyyy-MM-dd HH:mm", kept within start..end. */
public class TimeSelector {
    public interface ResultHandler {
        void handle(String time);
    }

    private static final String FORMAT = "yyyy-MM-dd HH:mm";

    private final Context context;
    private final ResultHandler handler;
    private final Date start;
    private final Date end;
    private DatePicker datePicker;
    private TimePicker timePicker;

    public TimeSelector(Context context, ResultHandler handler, String startDate, String endDate) {
        this.context = context;
        this.handler = handler;
        this.start = parse(startDate);
        this.end = parse(endDate);
    }

    private static Date parse(String s) {
        if (s == null) return null;
        try {
            return new SimpleDateFormat(FORMAT, Locale.US).parse(s);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * The platform's DatePicker and TimePicker open in an AlertDialog here, instead of the
     * library's own wheel-style picker dialog.
     */
    public void show() {
        Calendar initial = Calendar.getInstance();
        if (start != null && initial.getTime().before(start)) initial.setTime(start);
        if (end != null && initial.getTime().after(end)) initial.setTime(end);

        datePicker = new DatePicker(context);
        datePicker.init(initial.get(Calendar.YEAR), initial.get(Calendar.MONTH),
                initial.get(Calendar.DAY_OF_MONTH), null);
        if (start != null) datePicker.setMinDate(dayStart(start));
        if (end != null) datePicker.setMaxDate(end.getTime());
        timePicker = new TimePicker(context);
        timePicker.setIs24HourView(true);
        timePicker.setCurrentHour(initial.get(Calendar.HOUR_OF_DAY));
        timePicker.setCurrentMinute(initial.get(Calendar.MINUTE));

        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.addView(datePicker);
        box.addView(timePicker);
        ScrollView scroll = new ScrollView(context);
        scroll.addView(box);

        new AlertDialog.Builder(context)
                .setView(scroll)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        choose(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(),
                                timePicker.getCurrentHour(), timePicker.getCurrentMinute());
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    private static long dayStart(Date d) {
        Calendar c = Calendar.getInstance();
        c.setTime(d);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    /** Clamps the chosen moment to start..end and hands it to the handler. month is 0-based. */
    private void choose(int year, int month, int day, int hour, int minute) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month, day, hour, minute, 0);
        Date chosen = c.getTime();
        if (start != null && chosen.before(start)) chosen = start;
        if (end != null && chosen.after(end)) chosen = end;
        if (handler != null) handler.handle(new SimpleDateFormat(FORMAT, Locale.US).format(chosen));
    }
}
