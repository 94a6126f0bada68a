/*
 * Models the JSON reply for one page of service requests. result and message give the outcome, and
 * pd holds the page count and that page's rows. Each row carries its own id and status plus the
 * same text, filer and photo fields as the detail reply. Fields are private with getters only and
 * are filled by the JSON reader.
 */
package com.torbelio.kh.old.bean;

import java.util.List;

/**
 * The reply to the service-request list: one page of requests.
 */
public class SqListBean {

    private String result;
    private String message;
    private PdBean pd;

    public String getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }

    public PdBean getPd() {
        return pd;
    }

    public static class PdBean {

        /**
         * pageInfo carries only totalPage; the reply holds no field for the page number that was
         * asked for.
         */
        private PageInfoBean pageInfo;
        private List<FitmentEngineeListBean> fitmentEngineeList;

        public PageInfoBean getPageInfo() {
            return pageInfo;
        }

        public List<FitmentEngineeListBean> getFitmentEngineeList() {
            return fitmentEngineeList;
        }

        public static class PageInfoBean {

            private int totalPage;

            public int getTotalPage() {
                return totalPage;
            }
        }

        public static class FitmentEngineeListBean {

            private int id;
            /**
             * A list row carries a single status, which SqDetailsBean.PdBean lacks. In the detail,
             * status appears only on each handling step.
             */
            private int status;
            private String type;
            private String content;
            private String userName;
            private String userPhoto;
            /**
             * createDate is a long and reads as 0 when the reply leaves it out.
             */
            private long createDate;
            private List<String> photos;

            public int getId() {
                return id;
            }

            public int getStatus() {
                return status;
            }

            public String getType() {
                return type;
            }

            public String getContent() {
                return content;
            }

            public String getUserName() {
                return userName;
            }

            public String getUserPhoto() {
                return userPhoto;
            }

            public long getCreateDate() {
                return createDate;
            }

            public List<String> getPhotos() {
                return photos;
            }
        }
    }
}
