/*
 * Read-only reply with one DetailDataBean for a record and a list of VerifyApproveListBean
 * entries. Both come through getters only, and either stays null if the reply omits it, so callers
 * must check each before use.
 */
package com.torbelio.kh.business.fixRoom.data.remote;

import java.util.List;

public class FMVerifyDetailResponse {

    private DetailDataBean detailData;
    private List<VerifyApproveListBean> verifyApproveList;

    public DetailDataBean getDetailData() {
        return detailData;
    }

    public List<VerifyApproveListBean> getVerifyApproveList() {
        return verifyApproveList;
    }

    /**
     * Its fields mirror FMReformDetailResponse.DetailDataBean, minus checkTime and result, and add
     * applyTime and progress.
     */
    public static class DetailDataBean {

        private String applyTime;
        private int communityId;
        private String content;
        private int id;
        private List<String> imageUrlList;
        /**
         * progress is a plain int with no range enforced here. It reads 0 both when absent and
         * when actually zero, so the two cases cannot be told apart.
         */
        private int progress;
        /**
         * recordId is an int, while FMVerifyDetailRequest and FMVerifySaveRequest take it as a
         * String, so passing it back needs a conversion.
         */
        private int recordId;
        private int status;
        private String statusDesc;
        private String url;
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

        public int getId() {
            return id;
        }

        public List<String> getImageUrlList() {
            return imageUrlList;
        }

        public int getProgress() {
            return progress;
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

        public String getUrl() {
            return url;
        }

        public int getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }
    }

    /**
     * Same entry shape as the check and delay list beans. Callers should expect a null list, not
     * an empty one, when the reply has no entries.
     */
    public static class VerifyApproveListBean {

        private String content;
        private String createDate;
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
        /**
         * verifyId fills the slot that checkId and delayId take in CheckApproveListBean and
         * DelayApproveListBean.
         */
        private int verifyId;

        public String getContent() {
            return content;
        }

        public String getCreateDate() {
            return createDate;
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

        public int getVerifyId() {
            return verifyId;
        }
    }
}
