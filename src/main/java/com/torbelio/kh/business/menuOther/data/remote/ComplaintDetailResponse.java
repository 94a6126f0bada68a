/*
 * Complaint detail held in public fields at three levels: the complaint itself, a commentList of
 * Comment entries, and for each Comment an appendReplyList of AppendReplyListBean entries. These
 * lists are null until assigned, so readers must check them before iterating. Id fields change
 * type between levels: Comment.complaintId is an int while AppendReplyListBean.complaintId is a
 * String, and userId is a String in Comment but an int in AppendReplyListBean.
 */
package com.torbelio.kh.business.menuOther.data.remote;

import java.util.List;

public class ComplaintDetailResponse {

    public int pushStatus;
    public int replyCount;
    public int scoreCount;
    public int replyStatus;

    public int id;
    public String roomId;
    public String roomName;
    public String contactPhone;
    public int communityId;
    public String complaintType;
    public String title;
    public String descript;
    public String releaseTime;
    public int status;
    public String kind;
    public String imageUrlOne;
    public String imageUrlTwo;
    public String imageUrlThree;
    public int personnelId;
    public String personnelName;
    public String demandType;
    public int serviceScore;
    public int endScore;
    public String statusStr;
    public int isReturn;
    public int visitStatus;
    public String status2;
    public String userPhoto;

    public List<Comment> commentList;


    /**
     * One comment, holding its own serviceScore and endScore, plus both a photos list and three
     * separate image URL fields.
     */
    public static class Comment {
        public int id;
        public String content;
        public String comment;
        public int complaintId;
        public String complaintDate;
        public String createTime;
        public String userName;
        public String evaluator;
        public int serviceScore;
        public int endScore;
        public int personnelId;
        public String personnelName;
        public String userId;
        public String userPhoto;

        public List<AppendReplyListBean> appendReplyList;
        public List<String> photos;
        public int canEvaluation;


        public String imageUrlOne;
        public String imageUrlTwo;
        public String imageUrlThree;
        public int appendReplyStatus;
        public int errorStatus;
        public int isReturn;
    }

    /**
     * A follow-up reply under a Comment; parentCommentId is an int, the same type as Comment.id.
     */
    public static class AppendReplyListBean {
        public int id;
        public int parentCommentId;
        public int replyPersonnelId;
        public String replyPersonnelName;
        public String comment;
        public String evaluator;
        public String createTime;
        public String userName;
        public int userId;
        public String userPhoto;
        public String complaintId;
        public List<String> photos;
    }
}
