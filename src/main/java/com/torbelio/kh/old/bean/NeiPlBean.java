/*
 * Holds a stored comment in PdBean with its text, ids, time, parent fields and author fields; the
 * outer class has no fields of its own. PdBean has only getters, so its values stay null or 0
 * unless filled from outside. Its nine fields match NeiDetailsBean's ChildsBean one for one, but
 * the types are unrelated, so turning one into the other copies each field.
 */
package com.torbelio.kh.old.bean;

/**
 * The reply to a neighbourhood comment (评论): pd is the stored comment, which NeiDetailsActivity
 * appends to its thread.
 */
public class NeiPlBean {

    public static class PdBean {
        private String comment;
        private int commentId;
        private String createTime;
        private int parentCommentId;
        private int parentUserId;
        private String parentUserName;
        private int userId;
        private String userName;
        private String userPhoto;

        public String getComment() {
            return comment;
        }

        public int getCommentId() {
            return commentId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getParentCommentId() {
            return parentCommentId;
        }

        public int getParentUserId() {
            return parentUserId;
        }

        public String getParentUserName() {
            return parentUserName;
        }

        public int getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserPhoto() {
            return userPhoto;
        }
    }
}
