/*
 * One staff member's rating summary, together with the individual ratings behind it in logList.
 * Fields are private and exposed only through getters. getLogList returns the stored list itself,
 * so changes made through it alter this object. TeamEmployeeResponse carries the same summary
 * without logList or communityId.
 */
package com.torbelio.kh.business.homeOther.data.remote;

import java.util.List;

public class TeamDiscussResponse {


    private String empHead;
    private String empName;
    private String lastEvaluateTime;
    /**
     * score and avgScore are both ints, so an average only ever comes back as a whole number, for
     * example 4 rather than 4.5.
     */
    private int score;
    private int id;
    /**
     * All labels arrive as one string. Nothing here splits it into parts.
     */
    private String labelAll;
    private List<LogListBean> logList;
    private int empId;
    private int showFlag;
    private int count;
    private int avgScore;
    private int communityId;

    public String getEmpHead() {
        return empHead;
    }

    public String getEmpName() {
        return empName;
    }

    public String getLastEvaluateTime() {
        return lastEvaluateTime;
    }

    public int getScore() {
        return score;
    }

    public int getId() {
        return id;
    }

    public String getLabelAll() {
        return labelAll;
    }

    /**
     * May return null if the reply had no list. Nothing here substitutes an empty list.
     */
    public List<LogListBean> getLogList() {
        return logList;
    }

    public int getEmpId() {
        return empId;
    }

    public int getShowFlag() {
        return showFlag;
    }

    public int getCount() {
        return count;
    }

    public int getAvgScore() {
        return avgScore;
    }

    public int getCommunityId() {
        return communityId;
    }


    /**
     * One entry of logList, with its own score, label, text, time string, name and photo. Like the
     * outer class, it has getters only.
     */
    public static class LogListBean {

        private String atTime;
        private String label;
        private String name;
        private String photo;
        private int score;
        private String text;

        public String getAtTime() {
            return atTime;
        }

        public String getLabel() {
            return label;
        }

        public String getName() {
            return name;
        }

        public String getPhoto() {
            return photo;
        }

        public int getScore() {
            return score;
        }

        public String getText() {
            return text;
        }

    }
}
