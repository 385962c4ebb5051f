/*
 * Every key lives in one private preferences file. put and get choose the typed setter or getter
 * from the runtime type of the value or the default, with strings as the fallback, and every write
 * is applied asynchronously. putBean wraps a bean in a JSON envelope written through put, and
 * getBean rebuilds it with Class.forName and Gson; the condition, history and account helpers all
 * sit on these two layers.
 */
package com.galrotro.template.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's settings in SharedPreferences. Beans are kept as JSON with their class name (and the
 * element class for a list), so getBean gives back the same type that putBean was given.
 */
public class SPUtils {
    private static final String FILE = "cmpc_config";
    private static final Gson GSON = new Gson();

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = sp(context).edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // Any other object is stored by its toString; null goes to putString, which Android
            // treats as removing the key.
            editor.putString(key, value == null ? null : value.toString());
        }
        // apply writes to disk in the background, while reads in this process see the value at
        // once.
        editor.apply();
    }

    public static Object get(Context context, String key, Object defaultValue) {
        SharedPreferences sp = sp(context);
        // The default's type picks the getter, so a null default reads the key as a string.
        if (defaultValue instanceof Integer) {
            return sp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Long) {
            return sp.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Float) {
            return sp.getFloat(key, (Float) defaultValue);
        }
        return sp.getString(key, defaultValue == null ? null : defaultValue.toString());
    }

    public static void remove(Context context, String key) {
        sp(context).edit().remove(key).apply();
    }

    public static void putBean(Context context, String key, Object bean) {
        if (bean == null) {
            remove(context, key);
            return;
        }
        JsonObject saved = new JsonObject();
        saved.addProperty("type", bean.getClass().getName());
        // The element class comes from the first item only, and an empty list is saved without
        // one.
        if (bean instanceof List && !((List) bean).isEmpty()) {
            saved.addProperty("element", ((List) bean).get(0).getClass().getName());
        }
        saved.add("value", GSON.toJsonTree(bean));
        put(context, key, saved.toString());
    }

    public static Object getBean(Context context, String key) {
        // Both a missing key and a stored empty string give null.
        String text = (String) get(context, key, "");
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        try {
            JsonObject saved = JsonParser.parseString(text).getAsJsonObject();
            Class<?> type = Class.forName(saved.get("type").getAsString());
            if (saved.has("element")) {
                Class<?> element = Class.forName(saved.get("element").getAsString());
                // E.g. type java.util.ArrayList with a bean class as element rebuilds a list of
                // that bean instead of Gson's generic maps.
                return GSON.fromJson(saved.get("value"), TypeToken.getParameterized(type, element).getType());
            }
            return GSON.fromJson(saved.get("value"), type);
        } catch (Exception e) {
            return null;
        }
    }

    public static void putCondition(Context context, String key, Object condition) {
        putBean(context, key, condition);
    }

    public static Object getCondition(Context context, String key) {
        return getBean(context, key);
    }

    public static List<String> readHistory(Context context, String key) {
        // An absent key reads as "[]", giving an empty list.
        List<String> list = GSON.fromJson((String) get(context, key, "[]"), new TypeToken<ArrayList<String>>() {
        }.getType());
        // Guards a stored JSON null, for which Gson returns null.
        return list == null ? new ArrayList<String>() : list;
    }

    /**
     * Puts the value first, without a second copy of it.
     */
    public static void insertHistory(Context context, String key, String value) {
        if (TextUtils.isEmpty(value)) {
            return;
        }
        List<String> list = readHistory(context, key);
        // remove drops the first equal entry, e.g. [a, b] with b becomes [b, a]; the list has no
        // length limit.
        list.remove(value);
        list.add(0, value);
        put(context, key, GSON.toJson(list));
    }

    public static void delectedHistory(Context context, String key) {
        remove(context, key);
    }

    public static boolean isLogin(Context context) {
        // Unboxes the Boolean that get returns for the false default.
        return (boolean) get(context, "isLogin", false);
    }

    public static void setIsLogin(Context context, boolean isLogin) {
        put(context, "isLogin", isLogin);
    }

    public static String getNumber(Context context) {
        // Account and city fields are strings read with a null default, so an unset key gives
        // null.
        return (String) get(context, "number", null);
    }

    public static void setNumber(Context context, String number) {
        put(context, "number", number);
    }

    public static String getPassword(Context context) {
        return (String) get(context, "password", null);
    }

    public static void setPassword(Context context, String password) {
        put(context, "password", password);
    }

    public static String getUserId(Context context) {
        return (String) get(context, "userId", null);
    }

    public static void setUserId(Context context, String userId) {
        put(context, "userId", userId);
    }

    public static String getAccessToken(Context context) {
        return (String) get(context, "accessToken", null);
    }

    public static void setAccessToken(Context context, String accessToken) {
        put(context, "accessToken", accessToken);
    }

    public static String getCityId(Context context) {
        return (String) get(context, "cityId", null);
    }

    public static void setCityId(Context context, String cityId) {
        put(context, "cityId", cityId);
    }

    public static String getCityName(Context context) {
        return (String) get(context, "cityName", null);
    }

    public static void setCityName(Context context, String cityName) {
        put(context, "cityName", cityName);
    }

    public static String getAgentID(Context context) {
        return (String) get(context, "agentId", null);
    }

    public static void setAgentID(Context context, String agentId) {
        put(context, "agentId", agentId);
    }

    public static String getLanguageCode(Context context) {
        // An unset language reads as ZH.
        return (String) get(context, "language_code", "ZH");
    }

    public static void setHouseSort(Context context, int sort) {
        // Stored as an int, so it must be read back with an Integer default.
        put(context, "house_sort", sort);
    }
}
