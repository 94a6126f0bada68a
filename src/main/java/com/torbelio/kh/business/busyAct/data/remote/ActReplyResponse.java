/*
 * A plain data holder with a getter and a setter for each field and no other logic. Until a setter
 * runs, the ints stay 0, the boolean stays false and the strings stay null.
 */
package com.torbelio.kh.business.busyAct.data.remote;

/**
 * One comment of an activity's comment list.
 */
public class ActReplyResponse {

    private int id;
    /**
     * Kept apart from id, and nothing here ties the two together.
     */
    private int commentId;
    private int userId;
    private String userName;
    private String userPhoto;
    private String comment;
    private int likeCount;
    /**
     * Separate from likeCount. Each setter changes only its own field, so a caller that toggles a
     * like has to update both.
     */
    private boolean liked;
    /**
     * Stored as a String, and no date parsing happens here.
     */
    private String createTime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCommentId() {
        return commentId;
    }

    public void setCommentId(int commentId) {
        this.commentId = commentId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public void setUserPhoto(String userPhoto) {
        this.userPhoto = userPhoto;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public boolean isLiked() {
        return liked;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
