package com.galrotro.cmpcapp.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import com.galrotro.cmpcapp.App;
import com.galrotro.template.utils.SPUtils;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * App-wide helpers: the enum dictionaries the home screen caches from the server (code to shown
 * name, in server order), date and number formatting for lists, phone checks and bitmap helpers.
 */
public class AppUtils {

    /**
     * The entries of one dictionary as cached by the home screen: SPUtils history strings
     * "name/code", newest first. They are given back in the order the server sent them.
     */
    private static ArrayList<String[]> getEnumEntries(String dict) {
        ArrayList<String[]> entries = new ArrayList<>();
        if (dict == null) {
            return entries;
        }
        List<String> history = SPUtils.readHistory(App.getInstance(), dict);
        for (int i = history.size() - 1; i >= 0; i--) {
            String item = history.get(i);
            int cut = item.lastIndexOf('/');
            if (cut < 0) {
                entries.add(new String[]{item, item});
            } else {
                entries.add(new String[]{item.substring(0, cut), item.substring(cut + 1)});
            }
        }
        return entries;
    }

    /**
     * The codes of a dictionary in display order; a fresh list each call (callers add to it). An
     * unknown dictionary gives an empty list. The codes of PropertyType are themselves dictionary
     * names: each holds the room patterns of that use.
     */
    public static ArrayList<String> getEnumKeyList(String dict) {
        ArrayList<String> list = new ArrayList<>();
        for (String[] entry : getEnumEntries(dict)) {
            list.add(entry[1]);
        }
        return list;
    }

    /**
     * The shown names of a dictionary, index-aligned with getEnumKeyList.
     */
    public static ArrayList<String> getEnumValueList(String dict) {
        ArrayList<String> list = new ArrayList<>();
        for (String[] entry : getEnumEntries(dict)) {
            list.add(entry[0]);
        }
        return list;
    }

    /**
     * The shown name of one code, or "" when the dictionary or code is unknown.
     */
    public static String getEnumValue(String dict, String key) {
        if (key == null) {
            return "";
        }
        for (String[] entry : getEnumEntries(dict)) {
            if (key.equals(entry[1])) {
                return entry[0];
            }
        }
        return "";
    }

    /**
     * The customer sources as the JSON object sent for customerSource, {"id": baseId, "name":
     * name}, index-aligned with getEnumValueList(dict).
     */
    public static ArrayList<String> getCustomerSourceEnumValueList(String dict) {
        ArrayList<String> list = new ArrayList<>();
        for (String[] entry : getEnumEntries(dict)) {
            JsonObject object = new JsonObject();
            object.addProperty("id", entry[1]);
            object.addProperty("name", entry[0]);
            list.add(object.toString());
        }
        return list;
    }

    private static boolean isEmpty(String s) {
        return s == null || s.trim().length() == 0 || "null".equals(s);
    }

    private static String number(String s) {
        try {
            return new DecimalFormat("0.##").format(Double.parseDouble(s));
        } catch (Exception e) {
            return s;
        }
    }

    private static String range(String from, String to) {
        return (isEmpty(from) ? "" : number(from)) + "-" + (isEmpty(to) ? "" : number(to));
    }

    /**
     * A total price range (yuan) or else a unit/rent price range. With unit: "50-80万" or
     * "2000-5000元"; without: the plain numbers "500000-800000". Nothing set gives "不限".
     */
    public static String parsePrice(String totalPriceFrom, String totalPriceTo, String priceFrom, String priceTo, boolean unit) {
        if (!isEmpty(totalPriceFrom) || !isEmpty(totalPriceTo)) {
            if (!unit) {
                return range(totalPriceFrom, totalPriceTo);
            }
            return range(toWan(totalPriceFrom), toWan(totalPriceTo)) + "万";
        }
        if (!isEmpty(priceFrom) || !isEmpty(priceTo)) {
            return range(priceFrom, priceTo) + (unit ? "元" : "");
        }
        return "不限";
    }

    private static String toWan(String yuan) {
        if (isEmpty(yuan)) {
            return null;
        }
        try {
            return new DecimalFormat("0.##").format(Double.parseDouble(yuan) / 10000);
        } catch (Exception e) {
            return yuan;
        }
    }

    /**
     * An area range as "from-to" in square metres, e.g. "50-70"; one side may be empty ("50-").
     * Nothing set gives "".
     */
    public static String parseArea(String areaFrom, String areaTo) {
        if (isEmpty(areaFrom) && isEmpty(areaTo)) {
            return "";
        }
        return range(areaFrom, areaTo);
    }

    /**
     * A floor range in the "from/to" form the floor choices use, e.g. "1/8". Nothing set gives "".
     */
    public static String parseFloor(String floorFrom, String floorTo) {
        if (isEmpty(floorFrom) && isEmpty(floorTo)) {
            return "";
        }
        return (isEmpty(floorFrom) ? "" : number(floorFrom)) + "/" + (isEmpty(floorTo) ? "" : number(floorTo));
    }

    private static String formatMillis(String millis, String pattern) {
        if (isEmpty(millis)) {
            return "";
        }
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(Long.parseLong(millis.trim())));
        } catch (Exception e) {
            return millis;
        }
    }

    /**
     * Milliseconds as text to "yyyy-MM-dd HH:mm".
     */
    public static String formatDate(String millis) {
        return formatMillis(millis, "yyyy-MM-dd HH:mm");
    }

    /**
     * Milliseconds as text to "MM-dd HH:mm".
     */
    public static String formatDateNoYear(String millis) {
        return formatMillis(millis, "MM-dd HH:mm");
    }

    /**
     * Milliseconds as text to "yyyy-MM-dd".
     */
    public static String formatDataOnlyYMD(String millis) {
        return formatMillis(millis, "yyyy-MM-dd");
    }

    /**
     * Milliseconds as text to "HH:mm".
     */
    public static String formatDataOnlyTime(String millis) {
        return formatMillis(millis, "HH:mm");
    }

    /**
     * A duration in milliseconds as days, hours and minutes, e.g. "2天3小时"; under a minute gives
     * "刚刚".
     */
    public static String formatDuring(long millis) {
        long days = millis / (1000L * 60 * 60 * 24);
        long hours = (millis % (1000L * 60 * 60 * 24)) / (1000L * 60 * 60);
        long minutes = (millis % (1000L * 60 * 60)) / (1000L * 60);
        StringBuilder sb = new StringBuilder();
        if (days > 0) {
            sb.append(days).append("天");
        }
        if (hours > 0) {
            sb.append(hours).append("小时");
        }
        if (days == 0 && minutes > 0) {
            sb.append(minutes).append("分钟");
        }
        return sb.length() == 0 ? "刚刚" : sb.toString();
    }

    /**
     * A mainland mobile number: 11 digits starting with 1 and 3 to 9.
     */
    public static boolean isMobileNO(String mobile) {
        return mobile != null && Pattern.matches("^1[3-9]\\d{9}$", mobile.trim());
    }

    /**
     * A fixed-line number with an optional area code, e.g. "0755-12345678" or "12345678".
     */
    public static boolean IsTelephone(String phone) {
        return phone != null && Pattern.matches("^(0\\d{2,3}-?)?\\d{7,8}$", phone.trim());
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * Applies the app language: "ZH" simplified Chinese, "ZH_HK" traditional Chinese, "EN"
     * English.
     */
    public static void setLanguage(Context context, String code) {
        Locale locale;
        if ("ZH_HK".equalsIgnoreCase(code)) {
            locale = Locale.TRADITIONAL_CHINESE;
        } else if ("EN".equalsIgnoreCase(code)) {
            locale = Locale.ENGLISH;
        } else {
            locale = Locale.SIMPLIFIED_CHINESE;
        }
        Resources resources = context.getResources();
        Configuration config = resources.getConfiguration();
        config.setLocale(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }

    /**
     * Decodes an image file scaled down to fit about 480x800.
     */
    public static Bitmap getSmallBitmap(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        while (options.outWidth / (sample * 2) >= 480 && options.outHeight / (sample * 2) >= 800) {
            sample *= 2;
        }
        options.inSampleSize = sample;
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * The bitmap as JPEG bytes in Base64, or null for no bitmap.
     */
    public static String bitmapToBase64(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}
