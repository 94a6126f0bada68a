/*
 * Full detail of one vote: title, content, cover photo, start, end and update times, counts, mode
 * and type values, the options in voteChoose and the current picks in userChooses. The class and
 * both nested types implement Serializable, so a whole response, options and picks included, can
 * go through Java serialization. The outer fields and the options are read through getters only. A
 * pick can be built with setters, but only its option id can be read back.
 */
package com.torbelio.kh.business.find.data.remote;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape. Adding or
 * removing a field therefore makes forms serialized earlier fail to load.
 */
public class VoteDetailResponse implements Serializable {

    /**
     * choseStatus : true
     * chooseCount : 3
     * content : <p>詳情:投票</p>
     * coverPhoto :
     * createBy :
     * createTime : 1522027859000
     * endTime : 1522224000000
     * id : 41
     * isUp : 0
     * pushStatus : 1
     * readCount : 16
     * releaseType : 0
     * startTime : 1521936000000
     * title : 微訊化投票
     * updateBy :
     * updateTime : 1522027859000
     * userChooses : [{"id":14,"userId":1,"voteChooseId":74,"voteId":41,"voteTime":"2018-03-27 11:59:15"},{"id":15,"userId":1,"voteChooseId":75,"voteId":41,"voteTime":"2018-03-27 11:59:15"},{"id":16,"userId":1,"voteChooseId":77,"voteId":41,"voteTime":"2018-03-27 11:59:15"}]
     * voteChoose : [{"content":"投票1","coverPhoto":"","description":"info-text","id":74,"isUp":0,"photo":"1DZH8BJ129UG3XF(.9UL55G.jpg","sequence":1,"voteCount":6,"voteId":41},{"content":"投票3","coverPhoto":"","description":"info-text","id":75,"isUp":0,"photo":"CWES$4%W()%6(2BZ)7(GP.jpg","sequence":2,"voteCount":1,"voteId":41},{"content":"投票5","coverPhoto":"","description":"info-text","id":76,"isUp":0,"photo":"{`RBO(@]7IUTO]{3RY@T~IJ.jpg","sequence":3,"voteCount":6,"voteId":41},{"content":"投票6","coverPhoto":"","description":"info-text","id":77,"isUp":0,"photo":"${V39IJ5[.]6PL@2WM[[6A7.jpg","sequence":4,"voteCount":2,"voteId":41}]
     * voteCount : 4
     * voteMode : 1
     * voteStatus : true
     * voteType : 0
     */

    private boolean choseStatus;
    /**
     * chooseCount and voteCount are stored as given, not computed from the lists. In the sample,
     * chooseCount 3 matches the three userChooses entries and voteCount 4 matches the four
     * voteChoose entries, but no code here enforces either match.
     */
    private int chooseCount;
    private String content;
    private String coverPhoto;
    private String createBy;
    /**
     * All time values are Strings, so the digit sequences in the sample arrive as text and must be
     * parsed before any numeric comparison.
     */
    private String createTime;
    private String endTime;
    private int id;
    private int isUp;
    private int pushStatus;
    private int readCount;
    /**
     * releaseType is a String while isUp, pushStatus, voteMode and voteType are ints. None of
     * their values is given a meaning in this class.
     */
    private String releaseType;
    private String startTime;
    private String title;
    private String updateBy;
    private String updateTime;
    private int voteCount;
    private int voteMode;
    private boolean voteStatus;
    private int voteType;
    /**
     * Both lists are null when never assigned, and their getters return the stored list itself.
     */
    private List<UserChoosesBean> userChooses;
    private List<VoteChooseBean> voteChoose;

    public int getChooseCount() {
        return chooseCount;
    }

    public String getContent() {
        return content;
    }

    public String getCoverPhoto() {
        return coverPhoto;
    }

    public String getCreateBy() {
        return createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getId() {
        return id;
    }

    public int getIsUp() {
        return isUp;
    }

    public int getPushStatus() {
        return pushStatus;
    }

    public int getReadCount() {
        return readCount;
    }

    public String getReleaseType() {
        return releaseType;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public List<UserChoosesBean> getUserChooses() {
        return userChooses;
    }

    public List<VoteChooseBean> getVoteChoose() {
        return voteChoose;
    }

    public int getVoteCount() {
        return voteCount;
    }

    public int getVoteMode() {
        return voteMode;
    }

    public int getVoteType() {
        return voteType;
    }

    public boolean isChoseStatus() {
        return choseStatus;
    }

    public boolean isVoteStatus() {
        return voteStatus;
    }

    /**
     * Not the same type as VoteAccountResponse.UserChoosesBean.
     */
    public static class UserChoosesBean implements Serializable {
        /**
         * id : 14
         * userId : 1
         * voteChooseId : 74
         * voteId : 41
         * voteTime : 2018-03-27 11:59:15
         */

        private int id;
        private int userId;
        private int voteChooseId;
        private int voteId;
        private String voteTime;

        public void setId(int id) {
            this.id = id;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setVoteChooseId(int voteChooseId) {
            this.voteChooseId = voteChooseId;
        }

        /**
         * This is the only getter on a pick. In the sample, picks with voteChooseId 74, 75 and 77
         * share those values with the ids of three of the four options.
         */
        public int getVoteChooseId() {
            return voteChooseId;
        }

        public void setVoteId(int voteId) {
            this.voteId = voteId;
        }

        public void setVoteTime(String voteTime) {
            this.voteTime = voteTime;
        }
    }

    /**
     * One vote option with getters only. sequence is kept as given, and nothing here sorts the
     * voteChoose list by it.
     */
    public static class VoteChooseBean implements Serializable{
        /**
         * content : 投票1
         * description : info-text
         * id : 74
         * isUp : 0
         * photo : 1DZH8BJ129UG3XF(.9UL55G.jpg
         * sequence : 1
         * voteCount : 6
         * voteId : 41
         */

        private String content;
        private String description;
        private int id;
        private int isUp;
        private String photo;
        private int sequence;
        /**
         * This per-option count is separate from the outer voteCount. In the sample the options
         * hold 6, 1, 6 and 2 while the outer value is 4.
         */
        private int voteCount;
        private int voteId;

        public String getContent() {
            return content;
        }

        public String getDescription() {
            return description;
        }

        public int getId() {
            return id;
        }

        public int getIsUp() {
            return isUp;
        }

        public String getPhoto() {
            return photo;
        }

        public int getSequence() {
            return sequence;
        }

        public int getVoteCount() {
            return voteCount;
        }

        public int getVoteId() {
            return voteId;
        }
    }
}
