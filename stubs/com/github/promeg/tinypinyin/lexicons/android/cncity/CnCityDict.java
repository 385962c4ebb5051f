// Small stand-in for TinyPinyin's Chinese city dictionary, written from the app's calls.
package com.github.promeg.tinypinyin.lexicons.android.cncity;

import android.content.Context;

import com.github.promeg.pinyinhelper.PinyinMapDict;

import java.util.HashMap;
import java.util.Map;

/** Readings of place names whose characters have more than one pinyin. */
public class CnCityDict extends PinyinMapDict {
    private static volatile CnCityDict instance;
    private final Map<String, String[]> map = new HashMap<String, String[]>();

    /**
     * This stub lists only these fourteen names, far fewer than the library's city lexicon, so
     * other multi-reading city names fall back to per-character readings; getInstance also ignores
     * its context here.
     */
    private CnCityDict() {
        put("重庆", "CHONG", "QING");
        put("长沙", "CHANG", "SHA");
        put("长春", "CHANG", "CHUN");
        put("长治", "CHANG", "ZHI");
        put("厦门", "XIA", "MEN");
        put("蚌埠", "BENG", "BU");
        put("六安", "LU", "AN");
        put("乐山", "LE", "SHAN");
        put("朝阳", "CHAO", "YANG");
        put("番禺", "PAN", "YU");
        put("东阿", "DONG", "E");
        put("单县", "SHAN", "XIAN");
        put("莘县", "SHEN", "XIAN");
        put("铅山", "YAN", "SHAN");
    }

    private void put(String word, String... reading) {
        map.put(word, reading);
    }

    public static CnCityDict getInstance(Context context) {
        if (instance == null) {
            synchronized (CnCityDict.class) {
                if (instance == null) instance = new CnCityDict();
            }
        }
        return instance;
    }

    @Override
    public Map<String, String[]> mapping() {
        return map;
    }
}
