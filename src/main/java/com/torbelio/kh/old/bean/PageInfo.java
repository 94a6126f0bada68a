package com.torbelio.kh.old.bean;

/**
 * Paging of the older list answers, e.g. {"totalCount":16}: the number of rows in all pages.
 */
public class PageInfo {
    public int totalCount;
}
