package com.torbelio.kh.business.find.data.bean;

/**
 * Element type of CommentListBean.childs. Its fields mirror the keys in the sample below one to
 * one, so keep the names identical.
 */
public class ChildsBean {
    /**
     * atTime : string
     * comment : string
     * createTimeStr : string
     * id : 0
     * parentCommentId : 0
     * parentUserId : 0
     * parentUserName : string
     * topicId : 0
     * userId : 0
     * userName : string
     * userPhoto : string
     */

    public String atTime;
    public String comment;
    public String createTimeStr;
    public int id;
    public int parentCommentId;
    public int parentUserId;
    public String parentUserName;
    public int topicId;
    public int userId;
    public String userName;
    public String userPhoto;
}
