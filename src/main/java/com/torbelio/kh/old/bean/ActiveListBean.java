/*
 * Holds a paged list of activity records: the outer object carries a result string, a message
 * string and a pd payload, and pd holds the list of BusinessBean entries plus a PageInfoBean of
 * paging counters. All three levels only store values and have no logic, so every value is
 * whatever was last set, and object fields not yet set stay null. Of these classes only
 * BusinessBean implements Serializable, so a single entry can be passed through Java serialization
 * on its own while the outer wrappers cannot.
 */
package com.torbelio.kh.old.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class ActiveListBean {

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
     * The payload behind pd. Both fields are null until their setters run, and getBusiness hands
     * back the stored list itself rather than a copy, so adding or removing entries through it
     * changes this bean.
     */
    public static class PdBean {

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

        /**
         * One activity entry. Its fields are public and also wrapped by getters and setters, so
         * direct field access and accessor calls read and write the same storage. Serializing an
         * entry carries the photos list with it, since ArrayList and its String elements are
         * serializable.
         */
        public static class BusinessBean implements Serializable {

            public String banner;
            public int communityGroupId;
            public String communityId;
            public String contacts;
            public String contactsPhone;
            public String descript;
            /**
             * startTime and endTime are kept as plain strings; nothing here parses, orders or
             * checks them against each other.
             */
            public String endTime;
            public int id;
            /**
             * The boolean isEnd is reached through isIsEnd and setIsEnd, because those accessor
             * names are built from the whole field name.
             */
            public boolean isEnd;
            public int likeCount;
            public boolean liked;
            /**
             * limitCount is a String while likeCount and partakeCount are ints, so code that
             * compares it with partakeCount or does arithmetic on it has to convert it to a number
             * first.
             */
            public String limitCount;
            public String locale;
            public int partakeCount;
            public boolean partaked;
            public String startTime;
            public String title;

            public ArrayList<String> photos;

            /**
             * Returns the stored list itself, so changes made through it reach this entry; it is
             * null until setPhotos is called or the field is assigned.
             */
            public ArrayList<String> getPhotos() {
                return photos;
            }

            public void setPhotos(ArrayList<String> photos) {
                this.photos = photos;
            }

            public String getBanner() {
                return banner;
            }

            public int getCommunityGroupId() {
                return communityGroupId;
            }

            public String getCommunityId() {
                return communityId;
            }

            public String getContacts() {
                return contacts;
            }

            public String getContactsPhone() {
                return contactsPhone;
            }

            public String getDescript() {
                return descript;
            }

            public String getEndTime() {
                return endTime;
            }

            public int getId() {
                return id;
            }

            public int getLikeCount() {
                return likeCount;
            }

            public String getLimitCount() {
                return limitCount;
            }

            public String getLocale() {
                return locale;
            }

            public int getPartakeCount() {
                return partakeCount;
            }

            public String getStartTime() {
                return startTime;
            }

            public String getTitle() {
                return title;
            }

            public boolean isIsEnd() {
                return isEnd;
            }

            public boolean isLiked() {
                return liked;
            }

            public boolean isPartaked() {
                return partaked;
            }

            public void setBanner(String banner) {
                this.banner = banner;
            }

            public void setCommunityGroupId(int communityGroupId) {
                this.communityGroupId = communityGroupId;
            }

            public void setCommunityId(String communityId) {
                this.communityId = communityId;
            }

            public void setContacts(String contacts) {
                this.contacts = contacts;
            }

            public void setContactsPhone(String contactsPhone) {
                this.contactsPhone = contactsPhone;
            }

            public void setDescript(String descript) {
                this.descript = descript;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setIsEnd(boolean isEnd) {
                this.isEnd = isEnd;
            }

            public void setLikeCount(int likeCount) {
                this.likeCount = likeCount;
            }

            public void setLiked(boolean liked) {
                this.liked = liked;
            }

            public void setLimitCount(String limitCount) {
                this.limitCount = limitCount;
            }

            public void setLocale(String locale) {
                this.locale = locale;
            }

            public void setPartakeCount(int partakeCount) {
                this.partakeCount = partakeCount;
            }

            public void setPartaked(boolean partaked) {
                this.partaked = partaked;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        /**
         * Paging counters stored as given. None of them is derived from the others here, so
         * totalPage and totalResult agree only if the values that were set agree.
         */
        public static class PageInfoBean {

            /**
             * CurrentPage and ShowCount start with a capital letter while their accessors are
             * getCurrentPage and getShowCount, so anything that matches values by field name sees
             * the capitalised spelling.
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
