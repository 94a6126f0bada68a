/*
 * Holds a paged result as three nested levels: the outer object carries message and result strings
 * plus a PdBean, the PdBean pairs a PageInfoBean of paging counters with an ArrayList of
 * BusinessBean entries, and each BusinessBean has text fields, counters, author fields and a list
 * of photo strings. Every type is a plain holder: getters return the stored reference and setters
 * overwrite it, with no validation, copying or derived values. Until a setter runs, references are
 * null, ints are 0 and the boolean is false, so readers must null-check pd, pageInfo and business
 * in turn.
 */
package com.torbelio.kh.old.bean;

import java.util.ArrayList;

public class Interact1Bean {

    private String message;
    /**
     * Stays null until setPd is called, so a chain such as getPd().getBusiness() needs a null
     * check at each level.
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
         * Declared as ArrayList rather than List, so callers of setBusiness must pass that
         * concrete type; the getter returns the same list object, so changes made through it
         * appear in this bean.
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

            private String body;
            /**
             * Counters are primitive ints, so an unset value reads as 0 and cannot be told apart
             * from a real zero.
             */
            private int commentCount;
            private int communityGroupId;
            private int communityId;
            private int id;
            private String label;
            private int likeCount;
            /**
             * Read through isLiked rather than getLiked, which makes the bean property name liked.
             */
            private boolean liked;
            private String subject;
            private String userNickName;
            private String userPhoto;
            /**
             * Kept as text; nothing here parses it or checks its format.
             */
            private String writeTime;
            private int writerId;
            /**
             * A list of strings here, unlike the single String photos field in Interact2Bean;
             * stays null if never set.
             */
            private ArrayList<String> photos;

            public String getBody() {
                return body;
            }

            public int getCommentCount() {
                return commentCount;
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

            public String getLabel() {
                return label;
            }

            public int getLikeCount() {
                return likeCount;
            }

            public ArrayList<String> getPhotos() {
                return photos;
            }

            public String getSubject() {
                return subject;
            }

            public String getUserNickName() {
                return userNickName;
            }

            public String getUserPhoto() {
                return userPhoto;
            }

            public String getWriteTime() {
                return writeTime;
            }

            public int getWriterId() {
                return writerId;
            }

            public boolean isLiked() {
                return liked;
            }

            public void setBody(String body) {
                this.body = body;
            }

            public void setCommentCount(int commentCount) {
                this.commentCount = commentCount;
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

            public void setLabel(String label) {
                this.label = label;
            }

            public void setLikeCount(int likeCount) {
                this.likeCount = likeCount;
            }

            public void setLiked(boolean liked) {
                this.liked = liked;
            }

            public void setPhotos(ArrayList<String> photos) {
                this.photos = photos;
            }

            public void setSubject(String subject) {
                this.subject = subject;
            }

            public void setUserNickName(String userNickName) {
                this.userNickName = userNickName;
            }

            public void setUserPhoto(String userPhoto) {
                this.userPhoto = userPhoto;
            }

            public void setWriteTime(String writeTime) {
                this.writeTime = writeTime;
            }

            public void setWriterId(int writerId) {
                this.writerId = writerId;
            }
        }

        /**
         * Each counter is stored exactly as given and none is derived from another, so setting
         * totalResult to 25 and ShowCount to 10 leaves totalPage at 0 until setTotalPage supplies
         * it.
         */
        public static class PageInfoBean {

            /**
             * CurrentPage and ShowCount start with a capital letter while their accessors use
             * currentPage and showCount, so mapping by field name sees the capitalised names and
             * bean-property mapping sees the lower-case ones; renaming these fields changes the
             * former.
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
                // No this. is needed because the parameter currentPage differs in case from the
                // field CurrentPage and so does not shadow it.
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
