/*
 * Models a paged list of records. The outer message and result strings wrap a PdBean whose
 * fitmentList holds one FitmentListBean per record and whose PageInfoBean carries paging counters.
 * Unlike the record types in ZxDetailsBean, none of these nested classes implement Serializable.
 * Each accessor reads or writes one field without checks.
 */
package com.torbelio.kh.old.bean;

import java.util.List;

public class ZxListBean {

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
         * Declared as the List interface and passed through by reference, so whatever List the
         * setter receives, including null, is what the getter returns.
         */
        private List<FitmentListBean> fitmentList;
        private PageInfoBean pageInfo;

        public List<FitmentListBean> getFitmentList() {
            return fitmentList;
        }

        public PageInfoBean getPageInfo() {
            return pageInfo;
        }

        public void setFitmentList(List<FitmentListBean> fitmentList) {
            this.fitmentList = fitmentList;
        }

        public void setPageInfo(PageInfoBean pageInfo) {
            this.pageInfo = pageInfo;
        }

        public static class FitmentListBean {

            /**
             * createDate is a raw long with no unit conversion, and it reads 0 until set.
             */
            private long createDate;
            private int id;
            private String photo;
            private String roomNumber;
            /**
             * status and statusString are set independently, so nothing keeps the text in line
             * with the number.
             */
            private int status;
            private String statusString;

            public long getCreateDate() {
                return createDate;
            }

            public int getId() {
                return id;
            }

            public String getPhoto() {
                return photo;
            }

            public String getRoomNumber() {
                return roomNumber;
            }

            public int getStatus() {
                return status;
            }

            public String getStatusString() {
                return statusString;
            }

            public void setCreateDate(long createDate) {
                this.createDate = createDate;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setPhoto(String photo) {
                this.photo = photo;
            }

            public void setRoomNumber(String roomNumber) {
                this.roomNumber = roomNumber;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setStatusString(String statusString) {
                this.statusString = statusString;
            }
        }

        /**
         * The counters are stored as given. A CurrentPage of 5 with a totalPage of 3 is kept
         * without complaint, since nothing here compares or derives one from another.
         */
        public static class PageInfoBean {

            /**
             * The capitalized CurrentPage and ShowCount fields differ from the lowercase names
             * their accessors imply; renaming them changes what field-based mapping sees.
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
