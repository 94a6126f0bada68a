/*
 * Read-only page of point history: the total points, an entry count, and a list of entries, each
 * holding an integer change, a title and a time string.
 */
package com.torbelio.kh.business.mine.data.remote;

import java.util.List;

public class PointLogResponse {

    /**
     * Stored separately from pointLogList and never checked against its size, so the two can
     * disagree.
     */
    private int count;
    private int totalPoints;
    private List<PointLogListBean> pointLogList;

    public int getCount() {
        return count;
    }

    public int getTotalPoints() {
        return totalPoints;
    }

    public List<PointLogListBean> getPointLogList() {
        return pointLogList;
    }

    /**
     * One history entry. time stays a raw string with no parsing or validation here, and
     * changePoints is a plain int with no sign rule enforced.
     */
    public static class PointLogListBean {

        private int changePoints;
        private String changeTitle;
        private String time;

        public int getChangePoints() {
            return changePoints;
        }

        public String getChangeTitle() {
            return changeTitle;
        }

        public String getTime() {
            return time;
        }
    }
}
