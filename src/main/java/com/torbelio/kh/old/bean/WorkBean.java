/*
 * Represents a paged list of entries. The outer message and result strings wrap a PdBean whose
 * business ArrayList holds one BusinessBean per entry and whose PageInfoBean carries paging
 * counters. Each accessor reads or writes one private field with no conversion, so both structure
 * and values come entirely from whoever fills the object.
 */
package com.torbelio.kh.old.bean;

import java.util.ArrayList;

public class WorkBean {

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
         * Both accessors pass the list reference straight through, so an unset list stays null and
         * a caller must check for that before iterating.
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

            /**
             * atTime is stored as a String, unlike the long date fields used elsewhere in this
             * package, so no date parsing happens here.
             */
            private String atTime;
            /**
             * communityGroupId, communityId and id are ints that default to 0 when unset.
             */
            private int communityGroupId;
            private int communityId;
            /**
             * href is kept as given; nothing here validates or encodes it.
             */
            private String href;
            private int id;
            private String title;

            public String getAtTime() {
                return atTime;
            }

            public int getCommunityGroupId() {
                return communityGroupId;
            }

            public int getCommunityId() {
                return communityId;
            }

            public String getHref() {
                return href;
            }

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public void setAtTime(String atTime) {
                this.atTime = atTime;
            }

            public void setCommunityGroupId(int communityGroupId) {
                this.communityGroupId = communityGroupId;
            }

            public void setCommunityId(int communityId) {
                this.communityId = communityId;
            }

            public void setHref(String href) {
                this.href = href;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        /**
         * The paging values are independent fields. For example, totalResult 25 with ShowCount 10
         * would suggest totalPage 3, but nothing here computes or checks that, so each value must
         * be set explicitly.
         */
        public static class PageInfoBean {

            /**
             * The capitalized CurrentPage and ShowCount fields differ from the lowercase names
             * their accessors imply.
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
