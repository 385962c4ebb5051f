package com.galrotro.cmpcapp.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers working on formatted date strings. Weeks run from Monday to Sunday.
 */
public class DataUtils {

    public static String dateFormat(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /**
     * Now, formatted with pattern, e.g. "yyyy-MM-dd HH:mm".
     */
    public static String getCurrentDate(String pattern) {
        return dateFormat(new Date(), pattern);
    }

    private static String add(String date, String pattern, int field, int amount) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(format.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        calendar.add(field, amount);
        return format.format(calendar.getTime());
    }

    /**
     * The date days before the given one, in the same pattern.
     */
    public static String getSpecifiedDayBefore(String date, String pattern, int days) {
        return add(date, pattern, Calendar.DAY_OF_MONTH, -days);
    }

    /**
     * The date days after the given one, in the same pattern.
     */
    public static String getSpecifiedDayAfter(String date, String pattern, int days) {
        return add(date, pattern, Calendar.DAY_OF_MONTH, days);
    }

    /**
     * The date months after the given one, in the same pattern.
     */
    public static String getSpecifiedMonthDayAfter(String date, String pattern, int months) {
        return add(date, pattern, Calendar.MONTH, months);
    }

    /**
     * The same day one month earlier, "yyyy-MM-dd".
     */
    public static String getLastDate(String date) {
        return add(date, "yyyy-MM-dd", Calendar.MONTH, -1);
    }

    /**
     * Midnight of this week's Monday.
     */
    private static Calendar thisMonday() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        int fromMonday = (calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7;
        calendar.add(Calendar.DAY_OF_MONTH, -fromMonday);
        return calendar;
    }

    /**
     * The given weekday (Calendar.SUNDAY .. Calendar.SATURDAY) of the current Monday-to-Sunday
     * week: 2 gives this Monday, 1 this coming Sunday.
     */
    public static String getDayOfWeek(String pattern, int dayOfWeek) {
        Calendar calendar = thisMonday();
        calendar.add(Calendar.DAY_OF_MONTH, (dayOfWeek + 5) % 7);
        return dateFormat(calendar.getTime(), pattern);
    }

    /**
     * Whether the time (ms) falls in the current Monday-to-Sunday week.
     */
    public static boolean isThisWeek(long time) {
        Calendar monday = thisMonday();
        long start = monday.getTimeInMillis();
        monday.add(Calendar.DAY_OF_MONTH, 7);
        return time >= start && time < monday.getTimeInMillis();
    }
}
