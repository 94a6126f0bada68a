/*
 * Holds the home listing of applications in three groups (under approval, finished and decorating)
 * plus two counts. The raw server lists have getters only. Beside each sits a parallel list of
 * FixRoomHomeAdapter view entities that have setters, so another class fills them after building
 * entities from the raw lists. The three bean types are separate classes with identical fields.
 */
package com.torbelio.kh.business.fixRoom.data.remote;

import com.torbelio.kh.business.fixRoom.adapter.FixRoomHomeAdapter;

import java.util.List;

public class FMApplyResponse {

    /**
     * Counts have setters as well as getters, so they can be overwritten after loading. They are 0
     * when never set and are not tied to any list's size in this class.
     */
    private int decoratingCount;
    private int refusedCount;
    /**
     * Raw lists with getters only. Each returns null when absent and returns the stored list
     * itself, not a copy.
     */
    private List<ApproveListBean> approveList;
    private List<FinishedListBean> finishedList;
    private List<DecoratingListBean> decoratingList;
    /**
     * Converted lists typed to the adapter's nested entity, which ties this data class to
     * FixRoomHomeAdapter. Each stays null until its setter is called, so reading it before
     * conversion gives null, not an empty list.
     */
    private List<FixRoomHomeAdapter.ViewHolderFM.ViewHolderFMEntity> approveListData;
    private List<FixRoomHomeAdapter.ViewHolderFM.ViewHolderFMEntity> finishedListData;
    private List<FixRoomHomeAdapter.ViewHolderFM.ViewHolderFMEntity> decoratingListData;

    public int getDecoratingCount() {
        return decoratingCount;
    }

    public int getRefusedCount() {
        return refusedCount;
    }

    public List<ApproveListBean> getApproveList() {
        return approveList;
    }

    public List<FinishedListBean> getFinishedList() {
        return finishedList;
    }

    public List<DecoratingListBean> getDecoratingList() {
        return decoratingList;
    }

    public void setDecoratingCount(int decoratingCount) {
        this.decoratingCount = decoratingCount;
    }

    public void setRefusedCount(int refusedCount) {
        this.refusedCount = refusedCount;
    }

    public List<FixRoomHomeAdapter.ViewHolderFM.ViewHolderFMEntity> getApproveListData() {
        return approveListData;
    }

    public void setApproveListData(List<FixRoomHomeAdapter.ViewHolderFM.ViewHolderFMEntity> approveListData) {
        this.approveListData = approveListData;
    }

    public List<FixRoomHomeAdapter.ViewHolderFM.ViewHolderFMEntity> getFinishedListData() {
        return finishedListData;
    }

    public void setFinishedListData(List<FixRoomHomeAdapter.ViewHolderFM.ViewHolderFMEntity> finishedListData) {
        this.finishedListData = finishedListData;
    }

    public List<FixRoomHomeAdapter.ViewHolderFM.ViewHolderFMEntity> getDecoratingListData() {
        return decoratingListData;
    }

    public void setDecoratingListData(List<FixRoomHomeAdapter.ViewHolderFM.ViewHolderFMEntity> decoratingListData) {
        this.decoratingListData = decoratingListData;
    }

    /**
     * Bean for entries under approval. It shares its simple name with
     * FMApplyDetailResponse.ApproveListBean but has a different field set, so imports must pick
     * the right outer class.
     */
    public static class ApproveListBean {

        private String decorationPrincipalPhone;
        private int decorationType;
        /**
         * Appears only in these list beans, not in DetailDataBean or the history response. It is 0
         * when never set.
         */
        private int highlightFlag;
        private String startDate;
        private int readFlag;
        private String decorationContent;
        private int progress;
        private String applyDate;
        private String endDate;
        private int status;
        private String statusDesc;
        private String decorationNo;
        private String decorationPrincipalName;
        private int userId;
        private String decorationCompany;
        private String userName;
        private int recordId;
        private String userPhone;
        private String roomFullName;
        /**
         * A long, matching DetailDataBean.roomId. The community and record ids are ints.
         */
        private long roomId;
        private int communityId;

        public String getDecorationPrincipalPhone() {
            return decorationPrincipalPhone;
        }

        public int getDecorationType() {
            return decorationType;
        }

        public int getHighlightFlag() {
            return highlightFlag;
        }

        public String getStartDate() {
            return startDate;
        }

        public int getReadFlag() {
            return readFlag;
        }

        public String getDecorationContent() {
            return decorationContent;
        }

        public int getProgress() {
            return progress;
        }

        public String getApplyDate() {
            return applyDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public int getStatus() {
            return status;
        }

        public String getStatusDesc() {
            return statusDesc;
        }

        public String getDecorationNo() {
            return decorationNo;
        }

        public String getDecorationPrincipalName() {
            return decorationPrincipalName;
        }

        public int getUserId() {
            return userId;
        }

        public String getDecorationCompany() {
            return decorationCompany;
        }

        public String getUserName() {
            return userName;
        }

        public int getRecordId() {
            return recordId;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public String getRoomFullName() {
            return roomFullName;
        }

        public long getRoomId() {
            return roomId;
        }

        public int getCommunityId() {
            return communityId;
        }
    }

    /**
     * Field-for-field the same as ApproveListBean but a distinct type. A helper written for one
     * group does not accept the others without overloads or copying.
     */
    public static class FinishedListBean {

        private String decorationPrincipalPhone;
        private int decorationType;
        private int highlightFlag;
        private String startDate;
        private int readFlag;
        private String decorationContent;
        private int progress;
        private String applyDate;
        private String endDate;
        private int status;
        private String statusDesc;
        private String decorationNo;
        private String decorationPrincipalName;
        private int userId;
        private String decorationCompany;
        private String userName;
        private int recordId;
        private String userPhone;
        private String roomFullName;
        private long roomId;
        private int communityId;

        public String getDecorationPrincipalPhone() {
            return decorationPrincipalPhone;
        }

        public int getDecorationType() {
            return decorationType;
        }

        public int getHighlightFlag() {
            return highlightFlag;
        }

        public String getStartDate() {
            return startDate;
        }

        public int getReadFlag() {
            return readFlag;
        }

        public String getDecorationContent() {
            return decorationContent;
        }

        public int getProgress() {
            return progress;
        }

        public String getApplyDate() {
            return applyDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public int getStatus() {
            return status;
        }

        public String getStatusDesc() {
            return statusDesc;
        }

        public String getDecorationNo() {
            return decorationNo;
        }

        public String getDecorationPrincipalName() {
            return decorationPrincipalName;
        }

        public int getUserId() {
            return userId;
        }

        public String getDecorationCompany() {
            return decorationCompany;
        }

        public String getUserName() {
            return userName;
        }

        public int getRecordId() {
            return recordId;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public String getRoomFullName() {
            return roomFullName;
        }

        public long getRoomId() {
            return roomId;
        }

        public int getCommunityId() {
            return communityId;
        }
    }

    /**
     * Third copy of the same field set, for the decorating group. A field added to one of the
     * three beans is not present in the other two unless added there too.
     */
    public static class DecoratingListBean {

        private String decorationPrincipalPhone;
        private int decorationType;
        private int highlightFlag;
        private String startDate;
        private int readFlag;
        private String decorationContent;
        private int progress;
        private String applyDate;
        private String endDate;
        private int status;
        private String statusDesc;
        private String decorationNo;
        private String decorationPrincipalName;
        private int userId;
        private String decorationCompany;
        private String userName;
        private int recordId;
        private String userPhone;
        private String roomFullName;
        private long roomId;
        private int communityId;

        public String getDecorationPrincipalPhone() {
            return decorationPrincipalPhone;
        }

        public int getDecorationType() {
            return decorationType;
        }

        public int getHighlightFlag() {
            return highlightFlag;
        }

        public String getStartDate() {
            return startDate;
        }

        public int getReadFlag() {
            return readFlag;
        }

        public String getDecorationContent() {
            return decorationContent;
        }

        public int getProgress() {
            return progress;
        }

        public String getApplyDate() {
            return applyDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public int getStatus() {
            return status;
        }

        public String getStatusDesc() {
            return statusDesc;
        }

        public String getDecorationNo() {
            return decorationNo;
        }

        public String getDecorationPrincipalName() {
            return decorationPrincipalName;
        }

        public int getUserId() {
            return userId;
        }

        public String getDecorationCompany() {
            return decorationCompany;
        }

        public String getUserName() {
            return userName;
        }

        public int getRecordId() {
            return recordId;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public String getRoomFullName() {
            return roomFullName;
        }

        public long getRoomId() {
            return roomId;
        }

        public int getCommunityId() {
            return communityId;
        }
    }
}
