/*
 * Wraps a paged list of voter records. The outer object carries message and result strings plus a
 * PdBean, whose business list holds one BusinessBean per record alongside a PageInfoBean of paging
 * counters and a separate voteCount. Every field is private and is reached only through plain
 * getters and setters that store and return values unchanged.
 */
package com.torbelio.kh.old.bean;

import java.util.ArrayList;

public class VotePeopleBean {

    /**
     * An unset message or result reads null, and nothing here interprets the text of result.
     */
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

        /**
         * The getter and setter pass the same ArrayList reference through, so changes a caller
         * makes after setBusiness show up in getBusiness.
         */
        private ArrayList<BusinessBean> business;
        private PageInfoBean pageInfo;
        /**
         * voteCount is stored independently of business, so nothing keeps it equal to
         * business.size(); it reads 0 until set.
         */
        private int voteCount;

        public ArrayList<BusinessBean> getBusiness() {
            return business;
        }

        public PageInfoBean getPageInfo() {
            return pageInfo;
        }

        public int getVoteCount() {
            return voteCount;
        }

        public void setBusiness(ArrayList<BusinessBean> business) {
            this.business = business;
        }

        public void setPageInfo(PageInfoBean pageInfo) {
            this.pageInfo = pageInfo;
        }

        public void setVoteCount(int voteCount) {
            this.voteCount = voteCount;
        }

        public static class BusinessBean {

            /**
             * Several int ids sit side by side here (id, userId, voteChooseId, voteId), and each
             * defaults to 0 when not set, so a 0 cannot be told apart from a missing value.
             */
            private int id;
            private String nickName;
            private String photo;
            private int userId;
            private int voteChooseId;
            private int voteId;
            /**
             * voteTime is kept as a String and never parsed here, so its format is whatever the
             * setter received.
             */
            private String voteTime;

            public int getId() {
                return id;
            }

            public String getNickName() {
                return nickName;
            }

            public String getPhoto() {
                return photo;
            }

            public int getUserId() {
                return userId;
            }

            public int getVoteChooseId() {
                return voteChooseId;
            }

            public int getVoteId() {
                return voteId;
            }

            public String getVoteTime() {
                return voteTime;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public void setPhoto(String photo) {
                this.photo = photo;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

            public void setVoteChooseId(int voteChooseId) {
                this.voteChooseId = voteChooseId;
            }

            public void setVoteId(int voteId) {
                this.voteId = voteId;
            }

            public void setVoteTime(String voteTime) {
                this.voteTime = voteTime;
            }
        }

        /**
         * Uses the same counter layout as the other PageInfoBean classes in this package but is a
         * separate type, so instances cannot be passed between beans. Values are stored without
         * any consistency check between page and result counts.
         */
        public static class PageInfoBean {

            /**
             * The capitalized CurrentPage and ShowCount field names differ from the lowercase
             * names the accessors imply; renaming the fields changes what field-based mapping
             * sees.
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

            public void setCurrentPage(int CurrentPage) {
                this.CurrentPage = CurrentPage;
            }

            public void setCurrentResult(int currentResult) {
                this.currentResult = currentResult;
            }

            public void setShowCount(int ShowCount) {
                this.ShowCount = ShowCount;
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
