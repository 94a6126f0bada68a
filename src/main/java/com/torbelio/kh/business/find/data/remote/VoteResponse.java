/*
 * Summary of one vote for listing: title, cover photo, creation and end times, two status flags
 * and diffTime. Only diffTime has a setter, so it is the one value callers can change after the
 * object exists.
 */
package com.torbelio.kh.business.find.data.remote;

public class VoteResponse {

    /**
     * choseStatus : false
     * coverPhoto : miniKhcm/upload/2018/04/27/17e83b65402d4d5785884d5c9ddffdfe.png
     * createTime : 1524823612000
     * diffTime : 481747
     * endTime : 1524843607
     * id : 17
     * title : 候选人93
     * voteStatus : false
     */

    private boolean choseStatus;
    private String coverPhoto;
    private String createTime;
    /**
     * diffTime is a long, while the time-like values beside it are Strings. It reads 0 until
     * assigned.
     */
    private long diffTime;
    private String endTime;
    private int id;
    private String title;
    private boolean voteStatus;

    public String getCoverPhoto() {
        return coverPhoto;
    }

    public String getCreateTime() {
        return createTime;
    }

    public long getDiffTime() {
        return diffTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public boolean isChoseStatus() {
        return choseStatus;
    }

    public boolean isVoteStatus() {
        return voteStatus;
    }

    public void setDiffTime(long diffTime) {
        this.diffTime = diffTime;
    }
}
