// Small stand-in for TinyPinyin's PinyinDict, written from the app's calls.
package com.github.promeg.pinyinhelper;

import java.util.Set;

/** A word list with a fixed reading for each word (one pinyin syllable per character). */
public interface PinyinDict {
    Set<String> words();

    String[] toPinyin(String word);
}
