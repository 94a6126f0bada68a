/*
 * Read-only holder for a delay detail reply, made of one DetailDataBean and a list of
 * DelayApproveListBean entries, each exposing node, status and user fields. Nothing in these
 * classes assigns the private fields, so they keep Java defaults (null or 0) unless something
 * writes them directly, as reflection-based deserialization does. Callers reach each part through
 * its own getter and should null-check it before use.
 */
package com.torbelio.kh.business.fixRoom.data.remote;

import java.util.List;

public class FMDelayDetailResponse {
    private List<DelayApproveListBean> delayApproveList;

    /**
     * Returns null, not an empty list, when the reply carried no list, so loops over it need a
     * null check first.
     */
    public List<DelayApproveListBean> getDelayApproveList() {
        return delayApproveList;
    }

    private DetailDataBean detailData;

    public DetailDataBean getDetailData() {
        return detailData;
    }

    /**
     * recordId is an int here, while FMDelayDetailRequest takes recordId as a String, so feeding
     * it back into that request needs a conversion such as String.valueOf.
     */
    public static class DetailDataBean {

        private String applyTime;
        private int communityId;
        private String content;
        private String endTime;
        private int id;
        private int recordId;
        /**
         * status arrives as an int code next to a separate statusDesc text. This class does no
         * mapping between the two, so both are read exactly as sent.
         */
        private int status;
        private String statusDesc;
        private int userId;
        private String userName;

        public String getApplyTime() {
            return applyTime;
        }

        public int getCommunityId() {
            return communityId;
        }

        public String getContent() {
            return content;
        }

        public String getEndTime() {
            return endTime;
        }

        public int getId() {
            return id;
        }

        public int getRecordId() {
            return recordId;
        }

        public int getStatus() {
            return status;
        }

        public String getStatusDesc() {
            return statusDesc;
        }

        public int getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }
    }

    /**
     * Has the same shape as CheckApproveListBean and VerifyApproveListBean except for delayId and
     * delayCycle, yet all three are separate classes, so code that renders these lists cannot
     * share one type.
     */
    public static class DelayApproveListBean {

        private String content;
        private String createDate;
        /**
         * delayCycle is an int with no range enforced here. It reads 0 both when absent and when
         * actually zero.
         */
        private int delayCycle;
        private int delayId;
        private int id;
        private int node;
        private String nodeDesc;
        private String photo;
        private String roomName;
        private int status;
        private String statusDesc;
        private String updateDate;
        private int userId;
        private String userName;

        public String getContent() {
            return content;
        }

        public String getCreateDate() {
            return createDate;
        }

        public int getDelayCycle() {
            return delayCycle;
        }

        public int getDelayId() {
            return delayId;
        }

        public int getId() {
            return id;
        }

        public int getNode() {
            return node;
        }

        public String getNodeDesc() {
            return nodeDesc;
        }

        public String getPhoto() {
            return photo;
        }

        public String getRoomName() {
            return roomName;
        }

        public int getStatus() {
            return status;
        }

        public String getStatusDesc() {
            return statusDesc;
        }

        public String getUpdateDate() {
            return updateDate;
        }

        public int getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }
    }
}
