/*
 * Holds a paged result with the same outer shape as Interact1Bean: message and result strings plus
 * a PdBean that pairs a PageInfoBean with an ArrayList of BusinessBean entries. The BusinessBean
 * here has a different field set: it carries atTime, newsType, summary, user, target-user and
 * topic ids, and its photos field is one String rather than a list. All types only store and
 * return what they are given, with no validation or copying. Unset references read as null and
 * unset ints as 0, so each level must be null-checked before use.
 */
package com.torbelio.kh.old.bean;

import java.util.ArrayList;

public class Interact2Bean {

    private String message;
    /**
     * Null until setPd runs; getPd().getBusiness() fails with a NullPointerException if pd was
     * never set.
     */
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
         * The concrete ArrayList type is part of the setter signature, so a plain List must be
         * wrapped before it can be passed in.
         */
        private ArrayList<BusinessBean> business;

        public ArrayList<BusinessBean> getBusiness() {
            return business;
        }

        public PageInfoBean getPageInfo() {
            return pageInfo;
        }

        public void setBusiness(ArrayList<BusinessBean> business) {
            this.business = business;
        }

        public void setPageInfo(PageInfoBean pageInfo) {
            this.pageInfo = pageInfo;
        }

        public static class BusinessBean {

            /**
             * Time kept as a string; no parsing or ordering is done on it here.
             */
            private String atTime;
            private String body;
            private int communityGroupId;
            private int communityId;
            private int id;
            /**
             * Held as free text; nothing in this class restricts which values it may take.
             */
            private String newsType;
            /**
             * A single String here, whereas Interact1Bean keeps photos as an ArrayList of strings,
             * so code moving entries between the two cannot copy this field directly.
             */
            private String photos;
            private String summary;
            /**
             * The ids are primitive ints, so an entry with no target user or topic reads as 0
             * rather than null.
             */
            private int toUserId;
            private int topicId;
            private int userId;
            private String userNickName;
            private String userPhoto;

            public String getAtTime() {
                return atTime;
            }

            public String getBody() {
                return body;
            }

            public int getCommunityGroupId() {
                return communityGroupId;
            }

            public int getCommunityId() {
                return communityId;
            }

            public int getId() {
                return id;
            }

            public String getNewsType() {
                return newsType;
            }

            public String getPhotos() {
                return photos;
            }

            public String getSummary() {
                return summary;
            }

            public int getToUserId() {
                return toUserId;
            }

            public int getTopicId() {
                return topicId;
            }

            public int getUserId() {
                return userId;
            }

            public String getUserNickName() {
                return userNickName;
            }

            public String getUserPhoto() {
                return userPhoto;
            }

            public void setAtTime(String atTime) {
                this.atTime = atTime;
            }

            public void setBody(String body) {
                this.body = body;
            }

            public void setCommunityGroupId(int communityGroupId) {
                this.communityGroupId = communityGroupId;
            }

            public void setCommunityId(int communityId) {
                this.communityId = communityId;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setNewsType(String newsType) {
                this.newsType = newsType;
            }

            public void setPhotos(String photos) {
                this.photos = photos;
            }

            public void setSummary(String summary) {
                this.summary = summary;
            }

            public void setToUserId(int toUserId) {
                this.toUserId = toUserId;
            }

            public void setTopicId(int topicId) {
                this.topicId = topicId;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

            public void setUserNickName(String userNickName) {
                this.userNickName = userNickName;
            }

            public void setUserPhoto(String userPhoto) {
                this.userPhoto = userPhoto;
            }
        }

        /**
         * Same five counters as in Interact1Bean, stored independently, so changing totalResult
         * never updates totalPage or CurrentPage.
         */
        public static class PageInfoBean {

            /**
             * Capitalised field names differ from the accessor names currentPage and showCount;
             * keep both in mind when renaming.
             */
            private int CurrentPage;
            private int ShowCount;
            private int currentResult;
            private int totalPage;
            private int totalResult;

            public int getCurrentPage() {
                return CurrentPage;
            }

            public int getCurrentResult() {
                return currentResult;
            }

            public int getShowCount() {
                return ShowCount;
            }

            public int getTotalPage() {
                return totalPage;
            }

            public int getTotalResult() {
                return totalResult;
            }

            public void setCurrentPage(int currentPage) {
                // The lower-case parameter does not shadow the capitalised field, so the plain
                // assignment writes the field.
                CurrentPage = currentPage;
            }

            public void setCurrentResult(int currentResult) {
                this.currentResult = currentResult;
            }

            public void setShowCount(int showCount) {
                ShowCount = showCount;
            }

            public void setTotalPage(int totalPage) {
                this.totalPage = totalPage;
            }

            public void setTotalResult(int totalResult) {
                this.totalResult = totalResult;
            }
        }
    }
}
