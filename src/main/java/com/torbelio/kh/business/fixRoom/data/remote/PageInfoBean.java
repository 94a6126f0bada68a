/*
 * Read-only paging block with current page, currentResult, page size, total pages and total
 * results, all ints that default to 0.
 */
package com.torbelio.kh.business.fixRoom.data.remote;

public class PageInfoBean {

    /**
     * CurrentPage and ShowCount start with capitals, so any field-name-based mapping reads exactly
     * those keys, and renaming them to camelCase would change which keys are matched.
     */
    private int CurrentPage;
    private int currentResult;
    private int ShowCount;
    private int totalPage;
    private int totalResult;

    public int getCurrentPage() {
        return CurrentPage;
    }

    public int getCurrentResult() {
        return currentResult;
    }

    public int getShowCount() {
        return ShowCount;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public int getTotalResult() {
        return totalResult;
    }
}
