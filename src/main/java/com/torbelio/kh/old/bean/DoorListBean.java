/*
 * Holds a paged list of door-lock records behind private fields with getters and setters. The
 * outer object carries message, result and a PdBean, which holds a PageInfoBean and an ArrayList
 * of BusinessBean rows. Getters return the stored references, so a caller that changes the
 * business list it gets back changes this object too. No method checks its input: unset object
 * fields read as null and ints read as 0.
 */
package com.torbelio.kh.old.bean;

import java.util.ArrayList;

public class DoorListBean {

    private String message;
    private PdBean pd;
    private String result;

    public String getMessage() {
        return message;
    }

    /**
     * Returns null until setPd is called, so chained calls such as getPd().getBusiness() need a
     * null check first.
     */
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

    /**
     * Payload. business is declared as ArrayList rather than List, so setBusiness accepts only
     * that concrete type.
     */
    public static class PdBean {

        private PageInfoBean pageInfo;
        private ArrayList<BusinessBean> business;

        /**
         * Returns the stored list itself, not a copy.
         */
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

        /**
         * One door-lock row. The ids are ints, while atTime is a string rather than a numeric
         * time, so this class does no time handling.
         */
        public static class BusinessBean {

            private String atTime;
            private int communityId;
            private String doorLockFullName;
            private int doorLockId;
            private String doorLockName;
            private int id;
            private int operatorId;

            public String getAtTime() {
                return atTime;
            }

            public int getCommunityId() {
                return communityId;
            }

            public String getDoorLockFullName() {
                return doorLockFullName;
            }

            public int getDoorLockId() {
                return doorLockId;
            }

            public String getDoorLockName() {
                return doorLockName;
            }

            public int getId() {
                return id;
            }

            public int getOperatorId() {
                return operatorId;
            }

            public void setAtTime(String atTime) {
                this.atTime = atTime;
            }

            public void setCommunityId(int communityId) {
                this.communityId = communityId;
            }

            public void setDoorLockFullName(String doorLockFullName) {
                this.doorLockFullName = doorLockFullName;
            }

            public void setDoorLockId(int doorLockId) {
                this.doorLockId = doorLockId;
            }

            public void setDoorLockName(String doorLockName) {
                this.doorLockName = doorLockName;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setOperatorId(int operatorId) {
                this.operatorId = operatorId;
            }
        }

        /**
         * Paging counters. The fields CurrentPage and ShowCount are capitalized, but their
         * accessors use the usual bean names getCurrentPage/setCurrentPage and
         * getShowCount/setShowCount. Property-based and field-based access therefore see different
         * spellings.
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

            /**
             * Assigns without this. because the parameter currentPage differs in case from the
             * field CurrentPage, so the bare name resolves to the field.
             */
            public void setCurrentPage(int currentPage) {
                CurrentPage = currentPage;
            }

            public void setCurrentResult(int currentResult) {
                this.currentResult = currentResult;
            }

            /**
             * Same case difference as setCurrentPage: showCount is the parameter and ShowCount is
             * the field.
             */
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
