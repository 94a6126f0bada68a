/*
 * Holds a paged list of door-access shares, laid out like the door list: message, result and a
 * PdBean with paging info and an ArrayList of BusinessBean rows. Each row describes one share: its
 * start and end times, share code, recipient, key ids, room, allowed count and whether it is in
 * use. The accessors only store and return values and perform no checks on them.
 */
package com.torbelio.kh.old.bean;

import java.util.ArrayList;

public class DoorShareListBean {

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

    /**
     * Payload. The getters hand back the stored objects, so both can be null before the setters
     * run.
     */
    public static class PdBean {

        private PageInfoBean pageInfo;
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

        /**
         * One share. The start and end times are strings, and keyIds is a single string rather
         * than a list.
         */
        public static class BusinessBean {

            private String endDateTime;
            private String openParam;
            private String shareCode;
            private String startDateTime;
            private String accepterName;
            /**
             * A primitive boolean, so a value that was never set reads as false. Its getter uses
             * the isX form rather than getX.
             */
            private boolean inUse;
            private String keyIds;
            private String roomFullName;
            /**
             * An int that defaults to 0 when not set. The setter accepts any value, including
             * negatives.
             */
            private int allowTimes;
            private int sharedId;
            private String sharedName;
            private String sharedType;

            public String getAccepterName() {
                return accepterName;
            }

            public int getAllowTimes() {
                return allowTimes;
            }

            public String getEndDateTime() {
                return endDateTime;
            }

            public String getKeyIds() {
                return keyIds;
            }

            public String getOpenParam() {
                return openParam;
            }

            public String getRoomFullName() {
                return roomFullName;
            }

            public String getShareCode() {
                return shareCode;
            }

            public int getSharedId() {
                return sharedId;
            }

            public String getSharedName() {
                return sharedName;
            }

            public String getSharedType() {
                return sharedType;
            }

            public String getStartDateTime() {
                return startDateTime;
            }

            /**
             * Boolean getter named isInUse, following the bean convention for boolean properties.
             */
            public boolean isInUse() {
                return inUse;
            }

            public void setAccepterName(String accepterName) {
                this.accepterName = accepterName;
            }

            public void setAllowTimes(int allowTimes) {
                this.allowTimes = allowTimes;
            }

            public void setEndDateTime(String endDateTime) {
                this.endDateTime = endDateTime;
            }

            public void setInUse(boolean inUse) {
                this.inUse = inUse;
            }

            public void setKeyIds(String keyIds) {
                this.keyIds = keyIds;
            }

            public void setOpenParam(String openParam) {
                this.openParam = openParam;
            }

            public void setRoomFullName(String roomFullName) {
                this.roomFullName = roomFullName;
            }

            public void setShareCode(String shareCode) {
                this.shareCode = shareCode;
            }

            public void setSharedId(int sharedId) {
                this.sharedId = sharedId;
            }

            public void setSharedName(String sharedName) {
                this.sharedName = sharedName;
            }

            public void setSharedType(String sharedType) {
                this.sharedType = sharedType;
            }

            public void setStartDateTime(String startDateTime) {
                this.startDateTime = startDateTime;
            }
        }

        /**
         * Paging counters, with the same capitalized CurrentPage and ShowCount fields and
         * camel-case accessors as the door list.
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
             * The bare name CurrentPage refers to the field only because the parameter is named
             * currentPage. If the parameter were also named CurrentPage, this line would assign
             * the parameter to itself.
             */
            public void setCurrentPage(int currentPage) {
                CurrentPage = currentPage;
            }

            public void setCurrentResult(int currentResult) {
                this.currentResult = currentResult;
            }

            /**
             * Same pattern: the parameter is showCount and the field is ShowCount.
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
