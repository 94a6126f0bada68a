/*
 * Read-only reply grouping three parts: a list of CheckApproveListBean entries, one
 * CheckInfoDataBean and one DetailDataBean. Each bean exposes only getters, so values arrive by
 * filling private fields directly. Any part the reply lacks stays null, and callers should
 * null-check each getter's result before going deeper.
 */
package com.torbelio.kh.business.fixRoom.data.remote;

import java.util.List;

public class FMReformDetailResponse {

    private List<CheckApproveListBean> checkApproveList;
    private CheckInfoDataBean checkInfoData;
    private DetailDataBean detailData;

    public List<CheckApproveListBean> getCheckApproveList() {
        return checkApproveList;
    }

    public CheckInfoDataBean getCheckInfoData() {
        return checkInfoData;
    }

    public DetailDataBean getDetailData() {
        return detailData;
    }

    /**
     * Shares every field with DelayApproveListBean and VerifyApproveListBean except its checkId,
     * but it is a separate class, so list-rendering code must handle each type on its own.
     */
    public static class CheckApproveListBean {

        private int checkId;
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
         * checkId is an int here and in CheckInfoDataBean. FMReformDetailRequest accepts it as an
         * int directly, while FMCheckSaveRequest takes checkId as a String and needs
         * String.valueOf.
         */
        public int getCheckId() {
            return checkId;
        }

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
    }

    /**
     * Holds text content, an apply time, a single url and a list of image URLs, tied to the same
     * checkId that CheckApproveListBean entries carry.
     */
    public static class CheckInfoDataBean {

        private String applyTime;
        private int checkId;
        private String content;
        private int id;
        /**
         * Both imageUrlList and url exist side by side. The list is null rather than empty when
         * the reply had none, so iterate only after a null check.
         */
        private List<String> imageUrlList;
        private String url;
        private int userId;
        private String userName;

        public String getApplyTime() {
            return applyTime;
        }

        public int getCheckId() {
            return checkId;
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
     * Shares most fields with FMPatrolOrderResponse but has imageUrlList in place of highlightFlag
     * and resultDesc, so converting one into the other needs field-by-field mapping.
     */
    public static class DetailDataBean {

        private String checkTime;
        private int communityId;
        private String content;
        private int id;
        private List<String> imageUrlList;
        private int recordId;
        /**
         * result comes only as an int here, with no text form beside it as in
         * FMPatrolOrderResponse.
         */
        private int result;
        private int status;
        private String statusDesc;
        private String url;
        private int userId;
        private String userName;

        public String getCheckTime() {
            return checkTime;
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

        public int getRecordId() {
            return recordId;
        }

        public int getResult() {
            return result;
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
}
