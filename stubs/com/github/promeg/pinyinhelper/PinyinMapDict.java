// Small stand-in for TinyPinyin's PinyinMapDict, written from the app's calls.
package com.github.promeg.pinyinhelper;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public abstract class PinyinMapDict implements PinyinDict {
    public abstract Map<String, String[]> mapping();

    /**
     * Null mapping gives an empty set here; TinyPinyin returns null.
     */
    @Override
    public Set<String> words() {
        Map<String, String[]> m = mapping();
        return m == null ? Collections.<String>emptySet() : m.keySet();
    }

    @Override
    public String[] toPinyin(String word) {
        Map<String, String[]> m = mapping();
        return m == null ? null : m.get(word);
    }
}
