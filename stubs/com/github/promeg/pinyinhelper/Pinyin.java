// Small stand-in for TinyPinyin's Pinyin, written from the app's calls; single characters go to pinyin4j.
package com.github.promeg.pinyinhelper;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Upper-case pinyin without tones. Words from the configured dictionaries win (longest match
 * first); other Chinese characters take their first pinyin4j reading; anything else passes
 * through (upper-cased). Every character's reading is joined with the separator.
 */
public final class Pinyin {
    private static volatile Config config = new Config();
    private static final HanyuPinyinOutputFormat FORMAT = new HanyuPinyinOutputFormat();

    static {
        FORMAT.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        FORMAT.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        FORMAT.setVCharType(HanyuPinyinVCharType.WITH_V);
    }

    private Pinyin() {
    }

    public static final class Config {
        private final List<PinyinDict> dicts = new ArrayList<PinyinDict>();

        public Config with(PinyinDict dict) {
            if (dict != null) dicts.add(dict);
            return this;
        }

        public List<PinyinDict> getDicts() {
            return dicts;
        }
    }

    public static Config newConfig() {
        return new Config();
    }

    public static void init(Config cfg) {
        config = cfg == null ? new Config() : cfg;
    }

    public static boolean isChinese(char c) {
        // Any character of the Han script passes here, a wider set than the library's fixed range
        // of common ideographs, so characters such as those in CJK Extension A are also treated as
        // Chinese.
        return Character.UnicodeScript.of(c) == Character.UnicodeScript.HAN;
    }

    public static String toPinyin(char c) {
        if (!isChinese(c)) return String.valueOf(c);
        try {
            String[] all = PinyinHelper.toHanyuPinyinStringArray(c, FORMAT);
            if (all != null && all.length > 0) return all[0];
        } catch (BadHanyuPinyinOutputFormatCombination e) {
            // cannot happen with the format above
        }
        return String.valueOf(c);
    }

    public static String toPinyin(String str, String separator) {
        if (str == null) return null;
        if (separator == null) separator = "";
        List<PinyinDict> dicts = config.getDicts();
        StringBuilder sb = new StringBuilder();
        int i = 0;
        while (i < str.length()) {
            String[] reading = null;
            int len = 0;
            for (PinyinDict d : dicts) {
                for (String w : d.words()) {
                    if (w == null || w.length() <= len || !str.startsWith(w, i)) continue;
                    String[] r = d.toPinyin(w);
                    if (r != null && r.length == w.length()) {
                        reading = r;
                        len = w.length();
                    }
                }
            }
            if (reading != null) {
                for (String s : reading) {
                    if (sb.length() > 0) sb.append(separator);
                    sb.append(s.toUpperCase(Locale.ROOT));
                }
                i += len;
            } else {
                if (sb.length() > 0) sb.append(separator);
                // Latin letters and other non-Chinese characters are upper-cased too in this stub,
                // whereas the library's toPinyin returns them unchanged.
                sb.append(toPinyin(str.charAt(i)).toUpperCase(Locale.ROOT));
                i++;
            }
        }
        return sb.toString();
    }
}
