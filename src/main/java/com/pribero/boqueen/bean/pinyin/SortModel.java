/*
 * Pairs a display name with its group key. Nothing here works out letters: whoever builds the
 * model must set it, and both fields stay null until then.
 */
package com.pribero.boqueen.bean.pinyin;

/**
 * A name with the upper-case initial of its pinyin (or "#") that groups it in an A-Z list.
 */
public class SortModel {

    private String letters;
    private String name;

    public String getLetters() {
        return letters;
    }

    public String getName() {
        return name;
    }

    public void setLetters(String letters) {
        this.letters = letters;
    }

    public void setName(String name) {
        this.name = name;
    }
}
