/*
 * Holds a paged list of entries that carry a banner, title, source, release time, read count and
 * an optional outside link, in the same result, message and pd layout as the activity list. Its
 * nested PdBean, BusinessBean and PageInfoBean are separate types from the like-named classes in
 * ActiveListBean, so values cannot be handed from one to the other without copying them field by
 * field. Everything here is plain storage with no logic: unset strings and lists stay null,
 * numbers zero and flags false.
 */
package com.torbelio.kh.old.bean;

import java.util.ArrayList;

public class BannerBean {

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

        private ArrayList<BusinessBean> business;
        private PageInfoBean pageInfo;

        /**
         * Returns the stored list itself, not a copy, so edits made through it change this bean.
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
         * Unlike the activity entry, the fields here are private and the class is not
         * Serializable, so values are reached only through the accessors and an entry cannot be
         * passed through Java serialization.
         */
        public static class BusinessBean {

            private String banner;
            private String communityId;
            private String descript;
            /**
             * hasOutHref and outHref are separate fields and nothing here keeps them in step, so a
             * true flag can sit beside a null link, or a link beside a false flag.
             */
            private boolean hasOutHref;
            private int id;
            private String outHref;
            private int personnelId;
            private String personnelName;
            /**
             * The boolean fields follow the is-prefix rule for getters: published is read with
             * isPublished and hasOutHref with isHasOutHref.
             */
            private boolean published;
            private int readCount;
            /**
             * releaseTime is a plain string; no parsing or ordering is done on it here.
             */
            private String releaseTime;
            private String source;
            private String title;

            public String getBanner() {
                return banner;
            }

            public String getCommunityId() {
                return communityId;
            }

            public String getDescript() {
                return descript;
            }

            public int getId() {
                return id;
            }

            public String getOutHref() {
                return outHref;
            }

            public int getPersonnelId() {
                return personnelId;
            }

            public String getPersonnelName() {
                return personnelName;
            }

            public int getReadCount() {
                return readCount;
            }

            public String getReleaseTime() {
                return releaseTime;
            }

            public String getSource() {
                return source;
            }

            public String getTitle() {
                return title;
            }

            public boolean isHasOutHref() {
                return hasOutHref;
            }

            public boolean isPublished() {
                return published;
            }

            public void setBanner(String banner) {
                this.banner = banner;
            }

            public void setCommunityId(String communityId) {
                this.communityId = communityId;
            }

            public void setDescript(String descript) {
                this.descript = descript;
            }

            public void setHasOutHref(boolean hasOutHref) {
                this.hasOutHref = hasOutHref;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setOutHref(String outHref) {
                this.outHref = outHref;
            }

            public void setPersonnelId(int personnelId) {
                this.personnelId = personnelId;
            }

            public void setPersonnelName(String personnelName) {
                this.personnelName = personnelName;
            }

            public void setPublished(boolean published) {
                this.published = published;
            }

            public void setReadCount(int readCount) {
                this.readCount = readCount;
            }

            public void setReleaseTime(String releaseTime) {
                this.releaseTime = releaseTime;
            }

            public void setSource(String source) {
                this.source = source;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        /**
         * Paging counters copied as given. As in the activity list, CurrentPage and ShowCount keep
         * capitalised field names behind getCurrentPage and getShowCount.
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
