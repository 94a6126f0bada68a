package com.torbelio.kh.old.bean;

/**
 * An entry sorted by the first letter of its pinyin (PinyinComparatorUtil).
 */
public class SortBean {

    private String sortLetters;

    public String getSortLetters() {
        return sortLetters;
    }
}
