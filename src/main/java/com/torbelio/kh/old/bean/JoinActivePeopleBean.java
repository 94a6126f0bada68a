/*
 * Holds a paged list with the same outer shape as Interact1Bean: message and result strings plus a
 * PdBean pairing a PageInfoBean with an ArrayList of BusinessBean entries. Each entry here carries
 * only atTime, nickName, userId and userPhoto. All classes store and return values as given, with
 * no validation or copying. Unset references read as null and userId reads as 0, so pd, pageInfo
 * and business must be null-checked before use.
 */
package com.torbelio.kh.old.bean;

import java.util.ArrayList;

//参与活动列表
public class JoinActivePeopleBean {

    private String message;
    /**
     * Null until setPd runs, so getPd().getBusiness() needs a check on pd first.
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
         * Concrete ArrayList type in both accessors; the getter returns the stored list itself, so
         * edits through it change this bean.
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
             * Kept as text; nothing here parses it.
             */
            private String atTime;
            /**
             * Named nickName here, unlike userNickName in Interact1Bean and Interact2Bean, so code
             * reading both kinds of entry uses different getters.
             */
            private String nickName;
            /**
             * Primitive int, so an entry with no user id reads as 0.
             */
            private int userId;
            private String userPhoto;

            public String getAtTime() {
                return atTime;
            }

            public String getNickName() {
                return nickName;
            }

            public int getUserId() {
                return userId;
            }

            public String getUserPhoto() {
                return userPhoto;
            }

            public void setAtTime(String atTime) {
                this.atTime = atTime;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

            public void setUserPhoto(String userPhoto) {
                this.userPhoto = userPhoto;
            }
        }

        /**
         * Counters are stored independently; setting totalResult to 12 does not change totalPage,
         * which stays 0 until set.
         */
        public static class PageInfoBean {

            /**
             * Capitalised fields behind lower-camel accessors, so field-name mapping sees
             * CurrentPage and ShowCount while bean-property mapping sees currentPage and
             * showCount.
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
