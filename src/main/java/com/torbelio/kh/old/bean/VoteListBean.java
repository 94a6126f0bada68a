/*
 * Carries one paged list of vote entries in three nested static classes. The outer object holds
 * message and result strings plus a PdBean, which in turn holds an ArrayList of BusinessBean rows
 * and a PageInfoBean of paging counters. Each accessor reads or writes one field directly, with no
 * checks, copies or derived values.
 */
package com.torbelio.kh.old.bean;

import java.util.ArrayList;

public class VoteListBean {

    /**
     * These three fields are public as well as having accessors, so direct field writes and the
     * setters change the same state; a null pd or result is kept as is.
     */
    public String message;
    public PdBean pd;
    public String result;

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
         * The getter returns this same list object rather than a copy, so a caller that adds or
         * removes rows changes this bean's contents.
         */
        private ArrayList<BusinessBean> business;
        private PageInfoBean pageInfo;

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

            public String coverPhoto;
            /**
             * Kept as a raw long with no unit conversion or range check; it reads 0 until set.
             */
            public long diffTime;
            public int id;
            public boolean isVote;
            public String title;

            public String getCoverPhoto() {
                return coverPhoto;
            }

            public long getDiffTime() {
                return diffTime;
            }

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            /**
             * The getter is named isIsVote and the setter setIsVote, so JavaBeans-style
             * introspection derives the property name isVote from the pair; renaming either one
             * breaks that pairing.
             */
            public boolean isIsVote() {
                return isVote;
            }

            public void setCoverPhoto(String coverPhoto) {
                this.coverPhoto = coverPhoto;
            }

            public void setDiffTime(long diffTime) {
                this.diffTime = diffTime;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setIsVote(boolean isVote) {
                this.isVote = isVote;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }



        /**
         * The counters are stored exactly as set. Nothing here derives totalPage from totalResult
         * and ShowCount, or checks that CurrentPage lies within totalPage, so callers must not
         * assume they agree.
         */
        public static class PageInfoBean {

            /**
             * CurrentPage and ShowCount start with a capital letter while their accessors imply
             * currentPage and showCount, so anything that maps by field name sees the capitalized
             * forms.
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
