/*
 * Read-only counts of waiting, in-progress and finished items, plus a separate point count and a
 * derived total.
 */
package com.torbelio.kh.business.mine.data.remote;

public class MineNumCheckResponse{

    /**
     * doingCount : 0
     * finshCount : 0
     * waitCount : 0
     */

    private int doingCount;
    private int finshCount;
    private int waitCount;
    private int pointCount;
    private int totalCount;


    public int getDoingCount() {
        return doingCount;
    }

    public int getFinshCount() {
        return finshCount;
    }

    public int getPointCount() {
        return pointCount;
    }
    /**
     * Recomputes totalCount on every call as wait plus doing plus finish, overwriting any stored
     * value, and leaves pointCount out. For example, 2 + 1 + 4 gives 7.
     */
    public int getTotalCount() {
        return totalCount = waitCount + doingCount + finshCount;
    }


    public int getWaitCount() {
        return waitCount;
    }

}
