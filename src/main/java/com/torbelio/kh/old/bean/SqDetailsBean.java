/*
 * Models the JSON reply for one service request. result and message give the outcome, and pd holds
 * the request: its text, the staff reply, the filer's name and photo, its photos and the ordered
 * list of handling steps. Every field is private and has only a getter, so the JSON reader fills
 * them reflectively. A string or list missing from the reply stays null.
 */
package com.torbelio.kh.old.bean;

import java.util.List;

/**
 * The reply to a service-request detail.
 */
public class SqDetailsBean {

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

        private String type;
        private String content;
        private String reply;
        private String userName;
        private String userPhoto;
        /**
         * createDate is a primitive long, so a missing value reads as 0, not null.
         */
        private long createDate;
        private List<String> photos;
        /**
         * Each entry is one handling step with its own status, memo, assigner and time. The list
         * is null, not empty, when the reply leaves it out.
         */
        private List<FitmentEngineeAssignedListBean> fitmentEngineeAssignedList;

        public String getType() {
            return type;
        }

        public String getContent() {
            return content;
        }

        public String getReply() {
            return reply;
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

        public List<FitmentEngineeAssignedListBean> getFitmentEngineeAssignedList() {
            return fitmentEngineeAssignedList;
        }

        /**
         * One step of the request's handling.
         */
        public static class FitmentEngineeAssignedListBean {

            /**
             * The step's status codes are not spelled out in this class. A missing status reads as
             * 0.
             */
            private int status;
            private String memo;
            private String assignerName;
            private String assignerPhone;
            private long createDate;

            public int getStatus() {
                return status;
            }

            public String getMemo() {
                return memo;
            }

            public String getAssignerName() {
                return assignerName;
            }

            public String getAssignerPhone() {
                return assignerPhone;
            }

            public long getCreateDate() {
                return createDate;
            }
        }
    }
}
