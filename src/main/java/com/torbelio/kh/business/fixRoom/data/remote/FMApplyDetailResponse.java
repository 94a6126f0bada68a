/*
 * Holds the full detail of one decoration application. The centre is a DetailDataBean with the
 * application's own fields. Around it sit three small status blocks (delay, verify, check), each
 * with a showFlag and a count, plus a list of approval entries and a view entity. DetailDataBean
 * is the only nested type that implements Parcelable, so it is the only piece that can go into a
 * Parcel or Bundle. Its writeToParcel and Parcel constructor must read and write the same types in
 * the same order. The other beans and the wrapper itself are plain holders with get/set pairs.
 */
package com.torbelio.kh.business.fixRoom.data.remote;

import android.os.Parcel;
import android.os.Parcelable;

import com.torbelio.kh.business.fixRoom.viewHolder.ViewHolderFM_1;

import java.util.List;

public class FMApplyDetailResponse {

    /**
     * The only member that can be passed through a Parcel. The wrapper class and the other beans
     * do not implement Parcelable.
     */
    private DetailDataBean detailData;
    private int delayApprove;
    private DelayDataBean delayData;
    private VerifyDataBean verifyData;
    private int verifyApprove;
    private CheckDataBean checkData;
    /**
     * Typed to the entity nested in the ViewHolderFM_1 view holder, so this response class
     * compiles against that UI class and must follow any change to it.
     */
    private ViewHolderFM_1.ViewEntity viewEntity;
    /**
     * The getter hands back this same list object, not a copy, and returns null when nothing was
     * set. Callers must null-check it, and any item they add or remove changes this response.
     */
    private List<ApproveListBean> approveList;

    public DetailDataBean getDetailData() {
        return detailData;
    }

    public void setDetailData(DetailDataBean detailData) {
        this.detailData = detailData;
    }

    public DelayDataBean getDelayData() {
        return delayData;
    }

    public void setDelayData(DelayDataBean delayData) {
        this.delayData = delayData;
    }

    public VerifyDataBean getVerifyData() {
        return verifyData;
    }

    public void setVerifyData(VerifyDataBean verifyData) {
        this.verifyData = verifyData;
    }

    public CheckDataBean getCheckData() {
        return checkData;
    }

    public void setCheckData(CheckDataBean checkData) {
        this.checkData = checkData;
    }

    public ViewHolderFM_1.ViewEntity getViewEntity() {
        return viewEntity;
    }

    public void setViewEntity(ViewHolderFM_1.ViewEntity viewEntity) {
        this.viewEntity = viewEntity;
    }

    public List<ApproveListBean> getApproveList() {
        return approveList;
    }

    public void setApproveList(List<ApproveListBean> approveList) {
        this.approveList = approveList;
    }

    /**
     * Detail of one application: dates, company, principal, room, status and progress, plus the
     * certificate, license, ID card images and drawing list. Primitive fields stay 0 when never
     * set, so a status of 0 cannot be told apart from a missing status.
     */
    public static class DetailDataBean implements Parcelable {

        private String applyDate;
        private String certificate;
        /**
         * Held as an int here, while FMAgreeIntroduceRequest takes its community id as a String.
         * Moving the value between them needs an explicit conversion, e.g. 12 to "12".
         */
        private int communityId;
        private String decorationCompany;
        private String decorationContent;
        private String decorationNo;
        private String decorationPrincipalName;
        private String decorationPrincipalPhone;
        private int decorationType;
        private String endDate;
        private String license;
        private int progress;
        private int recordId;
        private String roomFullName;
        private String startDate;
        private int status;
        private int readFlag;
        /**
         * The only long id in the bean. The parcel code writes it with writeLong and reads it with
         * readLong; using an int call on one side would misread every later field.
         */
        private long roomId;
        private String idCardFront;
        private String idCardBack;
        /**
         * Sent through the Parcel with writeStringList and read back with createStringArrayList. A
         * null list comes back as null, and an empty list comes back as an empty ArrayList.
         */
        private List<String> drawingList;
        private String statusDesc;
        private int userId;
        private String userName;
        private String userPhone;
        /**
         * Its accessors sit after the Parcel constructor, but it is still parcelled: it is written
         * and read between communityId and decorationType.
         */
        private String progressDesc;

        public String getApplyDate() {
            return applyDate;
        }

        public void setApplyDate(String applyDate) {
            this.applyDate = applyDate;
        }

        public String getCertificate() {
            return certificate;
        }

        public void setCertificate(String certificate) {
            this.certificate = certificate;
        }

        public int getCommunityId() {
            return communityId;
        }

        public void setCommunityId(int communityId) {
            this.communityId = communityId;
        }

        public String getDecorationCompany() {
            return decorationCompany;
        }

        public void setDecorationCompany(String decorationCompany) {
            this.decorationCompany = decorationCompany;
        }

        public String getDecorationContent() {
            return decorationContent;
        }

        public void setDecorationContent(String decorationContent) {
            this.decorationContent = decorationContent;
        }

        public String getDecorationNo() {
            return decorationNo;
        }

        public void setDecorationNo(String decorationNo) {
            this.decorationNo = decorationNo;
        }

        public String getDecorationPrincipalName() {
            return decorationPrincipalName;
        }

        public void setDecorationPrincipalName(String decorationPrincipalName) {
            this.decorationPrincipalName = decorationPrincipalName;
        }

        public String getDecorationPrincipalPhone() {
            return decorationPrincipalPhone;
        }

        public void setDecorationPrincipalPhone(String decorationPrincipalPhone) {
            this.decorationPrincipalPhone = decorationPrincipalPhone;
        }

        public int getDecorationType() {
            return decorationType;
        }

        public void setDecorationType(int decorationType) {
            this.decorationType = decorationType;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public String getLicense() {
            return license;
        }

        public void setLicense(String license) {
            this.license = license;
        }

        public int getProgress() {
            return progress;
        }

        public void setProgress(int progress) {
            this.progress = progress;
        }

        public int getRecordId() {
            return recordId;
        }

        public void setRecordId(int recordId) {
            this.recordId = recordId;
        }

        public String getRoomFullName() {
            return roomFullName;
        }

        public void setRoomFullName(String roomFullName) {
            this.roomFullName = roomFullName;
        }

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public long getRoomId() {
            return roomId;
        }

        public void setRoomId(long roomId) {
            this.roomId = roomId;
        }

        public String getIdCardFront() {
            return idCardFront;
        }

        public void setIdCardFront(String idCardFront) {
            this.idCardFront = idCardFront;
        }

        public String getIdCardBack() {
            return idCardBack;
        }

        public void setIdCardBack(String idCardBack) {
            this.idCardBack = idCardBack;
        }

        public List<String> getDrawingList() {
            return drawingList;
        }

        public void setDrawingList(List<String> drawingList) {
            this.drawingList = drawingList;
        }

        public int getReadFlag() {
            return readFlag;
        }

        public void setReadFlag(int readFlag) {
            this.readFlag = readFlag;
        }

        public String getStatusDesc() {
            return statusDesc;
        }

        public void setStatusDesc(String statusDesc) {
            this.statusDesc = statusDesc;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public void setUserPhone(String userPhone) {
            this.userPhone = userPhone;
        }

        @Override
        public int describeContents() {
            // Returns 0 because no field holds a file descriptor, which is the only special
            // content this flag reports.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes the fields in a fixed order that differs from the declaration order. A Parcel
            // stores values without names, so the Parcel constructor must read the same types in
            // exactly this sequence. A new field needs a write here and a read at the same
            // position in the constructor. If the two differ, every later value shifts, e.g. a
            // String read where an int was written.
            dest.writeString(this.endDate);
            dest.writeString(this.userPhone);
            dest.writeString(this.certificate);
            dest.writeString(this.decorationCompany);
            dest.writeLong(this.roomId);
            dest.writeInt(this.recordId);
            dest.writeString(this.decorationContent);
            dest.writeString(this.roomFullName);
            dest.writeInt(this.communityId);
            dest.writeString(this.progressDesc);
            dest.writeInt(this.decorationType);
            dest.writeString(this.decorationPrincipalName);
            dest.writeString(this.statusDesc);
            dest.writeInt(this.readFlag);
            dest.writeString(this.userName);
            dest.writeInt(this.userId);
            dest.writeString(this.idCardFront);
            dest.writeString(this.license);
            dest.writeString(this.decorationNo);
            dest.writeInt(this.progress);
            dest.writeString(this.decorationPrincipalPhone);
            dest.writeString(this.applyDate);
            dest.writeString(this.idCardBack);
            dest.writeString(this.startDate);
            dest.writeInt(this.status);
            // The string list is written last and must stay last in the constructor too.
            dest.writeStringList(this.drawingList);
        }

        /**
         * Public no-argument constructor for building an empty bean directly. It has to be
         * declared because declaring the Parcel constructor removes the implicit default one.
         */
        public DetailDataBean() {
        }

        /**
         * Rebuilds a bean from a Parcel made by writeToParcel, reading each value in the write
         * order. It is reached through CREATOR.
         */
        protected DetailDataBean(Parcel in) {
            this.endDate = in.readString();
            this.userPhone = in.readString();
            this.certificate = in.readString();
            this.decorationCompany = in.readString();
            this.roomId = in.readLong();
            this.recordId = in.readInt();
            this.decorationContent = in.readString();
            this.roomFullName = in.readString();
            this.communityId = in.readInt();
            this.progressDesc = in.readString();
            this.decorationType = in.readInt();
            this.decorationPrincipalName = in.readString();
            this.statusDesc = in.readString();
            this.readFlag = in.readInt();
            this.userName = in.readString();
            this.userId = in.readInt();
            this.idCardFront = in.readString();
            this.license = in.readString();
            this.decorationNo = in.readString();
            this.progress = in.readInt();
            this.decorationPrincipalPhone = in.readString();
            this.applyDate = in.readString();
            this.idCardBack = in.readString();
            this.startDate = in.readString();
            this.status = in.readInt();
            this.drawingList = in.createStringArrayList();
        }

        public String getProgressDesc() {
            return progressDesc;
        }

        public void setProgressDesc(String progressDesc) {
            this.progressDesc = progressDesc;
        }

        /**
         * Android looks up this public static field named CREATOR when unparcelling the bean.
         * createFromParcel delegates to the Parcel constructor, and newArray returns an array of
         * the requested size filled with nulls.
         */
        public static final Creator<DetailDataBean> CREATOR = new Creator<DetailDataBean>() {
            @Override
            public DetailDataBean createFromParcel(Parcel source) {
                return new DetailDataBean(source);
            }

            @Override
            public DetailDataBean[] newArray(int size) {
                return new DetailDataBean[size];
            }
        };
    }


    /**
     * Status block with the same four fields as VerifyDataBean, but a separate type, so code
     * written for one does not accept the other. Unset ints read as 0 and an unset statusDesc
     * reads as null.
     */
    public static class DelayDataBean {
        /**
         * status : 0
         * showFlag : 0
         * count : 0
         * statusDesc :
         */

        private int status;
        private int showFlag;
        private int count;
        private String statusDesc;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getShowFlag() {
            return showFlag;
        }

        public void setShowFlag(int showFlag) {
            this.showFlag = showFlag;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public String getStatusDesc() {
            return statusDesc;
        }

        public void setStatusDesc(String statusDesc) {
            this.statusDesc = statusDesc;
        }
    }

    /**
     * Same shape as DelayDataBean, kept as its own class. Any field added to one has to be added
     * to the other by hand if both should match.
     */
    public static class VerifyDataBean {
        /**
         * status : 2
         * showFlag : 1
         * count : 0
         * statusDesc : 待审批-待工程部
         */

        private int status;
        private int showFlag;
        private int count;
        private String statusDesc;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getShowFlag() {
            return showFlag;
        }

        public void setShowFlag(int showFlag) {
            this.showFlag = showFlag;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public String getStatusDesc() {
            return statusDesc;
        }

        public void setStatusDesc(String statusDesc) {
            this.statusDesc = statusDesc;
        }
    }

    /**
     * Unlike the delay and verify blocks it has no status or statusDesc, only showFlag and count.
     * Both are 0 when never set.
     */
    public static class CheckDataBean {
        /**
         * showFlag : 0
         * count : 0
         */

        private int showFlag;
        private int count;

        public int getShowFlag() {
            return showFlag;
        }

        public void setShowFlag(int showFlag) {
            this.showFlag = showFlag;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }

    /**
     * One entry of the approval list, carrying both its own id and a recordId as separate int
     * fields. It shares its simple name with FMApplyResponse.ApproveListBean, so an import must
     * name the right outer class. The two have different fields.
     */
    public static class ApproveListBean {

        private String createDate;
        private int cycle;
        /**
         * Free text kept as given. The class neither parses nor checks it, and the same holds for
         * the date strings and both description strings.
         */
        private String content;
        private int id;
        private int node;
        private String nodeDesc;
        private int recordId;
        private String roomName;
        private int status;
        private String statusDesc;
        private String updateDate;
        private int userId;
        private String userName;

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public int getCycle() {
            return cycle;
        }

        public void setCycle(int cycle) {
            this.cycle = cycle;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getNode() {
            return node;
        }

        public void setNode(int node) {
            this.node = node;
        }

        public String getNodeDesc() {
            return nodeDesc;
        }

        public void setNodeDesc(String nodeDesc) {
            this.nodeDesc = nodeDesc;
        }

        public int getRecordId() {
            return recordId;
        }

        public void setRecordId(int recordId) {
            this.recordId = recordId;
        }

        public String getRoomName() {
            return roomName;
        }

        public void setRoomName(String roomName) {
            this.roomName = roomName;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getStatusDesc() {
            return statusDesc;
        }

        public void setStatusDesc(String statusDesc) {
            this.statusDesc = statusDesc;
        }

        public String getUpdateDate() {
            return updateDate;
        }

        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
