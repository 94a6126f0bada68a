/*
 * Holds a paged list of posts inside a result/message/pd envelope. pd pairs a PageInfoBean, whose
 * int paging fields default to 0, with an ArrayList of BusinessBean entries. Each entry holds a
 * post's text, author details, like and comment counts, and photo list. The accessors only store
 * and return values, so paging arithmetic and like bookkeeping are left to callers.
 */
package com.torbelio.kh.old.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Envelope only. pd stays null until setPd is called.
 */
public class PraiseListBean {

    private String message;
    private PdBean pd;
    private String result;

    public String getMessage() {
        return message;
    }

    public PdBean getPd() {
        return pd;
    }

    public String getResult() {
        return result;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPd(PdBean pd) {
        this.pd = pd;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public static class PdBean {

        private PageInfoBean pageInfo;
        /**
         * A concrete ArrayList rather than List, so callers can index into it and append to it
         * directly. It is null until set.
         */
        private ArrayList<BusinessBean> business;

        public PageInfoBean getPageInfo() {
            return pageInfo;
        }

        /**
         * The capitalised parameter is assigned to the lowercase field pageInfo, and getPageInfo
         * returns that same field.
         */
        public void setPageInfo(PageInfoBean PageInfo) {
            this.pageInfo = PageInfo;
        }

        public ArrayList<BusinessBean> getBusiness() {
            return business;
        }

        public void setBusiness(ArrayList<BusinessBean> business) {
            this.business = business;
        }

        /**
         * Five int paging values, all 0 until set. Nothing derives totalPage from totalResult and
         * ShowCount, so a value such as totalResult 25 with ShowCount 10 does not yield totalPage
         * 3 unless that number is set explicitly.
         */
        public static class PageInfoBean {

            private int CurrentPage;
            private int ShowCount;
            private int currentResult;
            private int totalPage;
            private int totalResult;

            public int getCurrentPage() {
                return CurrentPage;
            }

            public void setCurrentPage(int CurrentPage) {
                this.CurrentPage = CurrentPage;
            }

            public int getShowCount() {
                return ShowCount;
            }

            public void setShowCount(int ShowCount) {
                this.ShowCount = ShowCount;
            }

            public int getCurrentResult() {
                return currentResult;
            }

            public void setCurrentResult(int currentResult) {
                this.currentResult = currentResult;
            }

            public int getTotalPage() {
                return totalPage;
            }

            public void setTotalPage(int totalPage) {
                this.totalPage = totalPage;
            }

            public int getTotalResult() {
                return totalResult;
            }

            public void setTotalResult(int totalResult) {
                this.totalResult = totalResult;
            }
        }

        /**
         * Only BusinessBean among these classes implements Serializable. Its fields are Strings,
         * ints, a boolean and an ArrayList of Strings, all serializable types, so one entry can be
         * serialized without its enclosing PdBean.
         */
        public static class BusinessBean implements Serializable {

            private String body;
            private int communityGroupId;
            private int communityId;
            private int id;
            private String label;
            /**
             * likeCount and liked are independent. setLiked leaves likeCount unchanged, so a
             * caller toggling a like must update both fields.
             */
            private int likeCount;
            private boolean liked;
            private String subject;
            private String userNickName;
            private String userPhoto;
            /**
             * writeTime is an unparsed String.
             */
            private String writeTime;
            private int commentCount;
            /**
             * photos is null until set. getPhotos returns the stored list itself, so changes
             * through it alter this entry.
             */
            private ArrayList<String> photos;

            public String getBody() {
                return body;
            }

            public void setBody(String body) {
                this.body = body;
            }

            public int getCommunityGroupId() {
                return communityGroupId;
            }

            public void setCommunityGroupId(int communityGroupId) {
                this.communityGroupId = communityGroupId;
            }

            public int getCommunityId() {
                return communityId;
            }

            public void setCommunityId(int communityId) {
                this.communityId = communityId;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getLabel() {
                return label;
            }

            public void setLabel(String label) {
                this.label = label;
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

            public String getSubject() {
                return subject;
            }

            public void setSubject(String subject) {
                this.subject = subject;
            }

            public String getUserNickName() {
                return userNickName;
            }

            public void setUserNickName(String userNickName) {
                this.userNickName = userNickName;
            }

            public String getUserPhoto() {
                return userPhoto;
            }

            public void setUserPhoto(String userPhoto) {
                this.userPhoto = userPhoto;
            }

            public String getWriteTime() {
                return writeTime;
            }

            public void setWriteTime(String writeTime) {
                this.writeTime = writeTime;
            }

            public int getCommentCount() {
                return commentCount;
            }

            public void setCommentCount(int commentCount) {
                this.commentCount = commentCount;
            }

            public ArrayList<String> getPhotos() {
                return photos;
            }

            public void setPhotos(ArrayList<String> photos) {
                this.photos = photos;
            }
        }
    }
}
