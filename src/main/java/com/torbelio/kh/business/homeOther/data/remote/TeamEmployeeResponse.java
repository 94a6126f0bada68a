/*
 * The staff rating summary without the per-rating log, plus professionalTitle. It is read through
 * getters, and avgScore is the only field a caller can overwrite afterwards.
 */
package com.torbelio.kh.business.homeOther.data.remote;

public class TeamEmployeeResponse {


    private String empHead;
    private String empName;
    private String lastEvaluateTime;
    private int score;
    private int id;
    private String labelAll;
    private int empId;
    private int showFlag;
    private int count;
    private int avgScore;
    /**
     * This field exists here but not in TeamDiscussResponse.
     */
    private String professionalTitle;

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

    public String getProfessionalTitle() {
        return professionalTitle;
    }

    /**
     * The only mutator. It replaces the stored average outright, with no range check.
     */
    public void setAvgScore(int avgScore) {
        this.avgScore = avgScore;
    }
}
