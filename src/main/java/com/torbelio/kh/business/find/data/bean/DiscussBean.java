/*
 * Plain mutable holder for one discussion entry: author name and image, text, time, a pinned flag,
 * a type value and the ids that link it to users and to other comments.
 */
package com.torbelio.kh.business.find.data.bean;

public class DiscussBean {
    public String headImg;
    public String name;
    public String content;
    public String time;
    public int id;
    public boolean isTop;
    public int currentType;
    public int parentCommentId;
    public int masterCommentId;//评论的父 ID
    public int userId;
    public int parentUserId;
    public String parentUserName;
    /**
     * These are static but not final, so any code can reassign the shared values, and every
     * instance sees the change.
     */
    public static int TYPE_1=65537;
    public static int TYPE_2=65538;
}
