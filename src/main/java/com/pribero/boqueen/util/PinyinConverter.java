/*
 * Converts Chinese text to plain pinyin through the platform ICU transliterator, built once and
 * shared by all callers.
 */
package com.pribero.boqueen.util;

import android.icu.text.Transliterator;

/**
 * Turns Chinese text into toneless pinyin, for sorting names under A-Z.
 */
public class PinyinConverter {

    /**
     * Built on the first call to toPinyin and reused afterwards.
     */
    private static Transliterator transliterator;

    private PinyinConverter() {
    }

    /**
     * Chinese characters become lower-case pinyin syllables without tone marks, joined without
     * spaces ("北京市" gives "beijingshi"); other letters and digits are kept. Whitespace is
     * dropped. Polyphonic characters are read by the platform's Han-Latin rules, which look at
     * the neighbouring characters.
     */
    public static String toPinyin(String text) {
        if (text == null) {
            return "";
        }
        // Han-Latin puts a space between syllables; removing all whitespace joins them, and it
        // also drops any spaces that were in the input.
        return getTransliterator().transliterate(text).replaceAll("\\s+", "");
    }

    /**
     * Synchronized so that two threads cannot build the transliterator at the same time.
     */
    private static synchronized Transliterator getTransliterator() {
        if (transliterator == null) {
            // Han-Latin gives pinyin with tone marks; Latin-ASCII turns the marked vowels
            // into plain ones.
            transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");
        }
        return transliterator;
    }
}
