/*
 * Describes one detailed record. The outer message and result strings wrap a PdBean of scalar
 * fields, a List of photo Strings and a List of FitmentReportListBean rows. PdBean and
 * FitmentReportListBean implement Serializable while the outer class does not, so the inner record
 * can be written with Java serialization on its own but a whole ZxDetailsBean cannot. Each
 * accessor reads or writes one field directly.
 */
package com.torbelio.kh.old.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Does not implement Serializable, so ObjectOutputStream rejects an instance with
 * NotSerializableException; only its pd object can be serialized separately.
 */
public class ZxDetailsBean {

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
     * No serialVersionUID is declared, so the JVM computes one from the class structure. Adding,
     * removing or retyping a field changes that value, and data serialized before the change then
     * fails to deserialize with InvalidClassException.
     */
    public static class PdBean implements Serializable{

        private String business;
        private String certificate;
        /**
         * endDate and startDate are raw longs with no unit conversion and no check that startDate
         * comes before endDate; each reads 0 until set.
         */
        private long endDate;
        private String fitmentCompany;
        private String fitmentContent;
        private String fitmentName;
        private String fitmentPhone;
        /**
         * isTrue and status are ints rather than booleans or enums, so any int value is accepted
         * and stored.
         */
        private int id;
        private String idCardIs;
        private String idCardThe;
        private int isTrue;
        private String roomNumber;
        private long startDate;
        private int status;
        private String userPhone;
        private String username;
        /**
         * Serializing PdBean also serializes this list and photos, so the List objects placed here
         * must themselves be Serializable at runtime, or serialization fails with
         * NotSerializableException. The element types, FitmentReportListBean and String, are both
         * Serializable.
         */
        private List<FitmentReportListBean> fitmentReportList;
        private List<String> photos;

        public String getBusiness() {
            return business;
        }

        public String getCertificate() {
            return certificate;
        }

        public long getEndDate() {
            return endDate;
        }

        public String getFitmentCompany() {
            return fitmentCompany;
        }

        public String getFitmentContent() {
            return fitmentContent;
        }

        public String getFitmentName() {
            return fitmentName;
        }

        public String getFitmentPhone() {
            return fitmentPhone;
        }

        public int getId() {
            return id;
        }

        public String getIdCardIs() {
            return idCardIs;
        }

        public String getIdCardThe() {
            return idCardThe;
        }

        public int getIsTrue() {
            return isTrue;
        }

        public String getRoomNumber() {
            return roomNumber;
        }

        public long getStartDate() {
            return startDate;
        }

        public int getStatus() {
            return status;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public String getUsername() {
            return username;
        }

        /**
         * Returns the stored list itself, so callers share it with this bean; an unset list comes
         * back as null.
         */
        public List<FitmentReportListBean> getFitmentReportList() {
            return fitmentReportList;
        }

        public List<String> getPhotos() {
            return photos;
        }

        public void setBusiness(String business) {
            this.business = business;
        }

        public void setCertificate(String certificate) {
            this.certificate = certificate;
        }

        public void setEndDate(long endDate) {
            this.endDate = endDate;
        }

        public void setFitmentCompany(String fitmentCompany) {
            this.fitmentCompany = fitmentCompany;
        }

        public void setFitmentContent(String fitmentContent) {
            this.fitmentContent = fitmentContent;
        }

        public void setFitmentName(String fitmentName) {
            this.fitmentName = fitmentName;
        }

        public void setFitmentPhone(String fitmentPhone) {
            this.fitmentPhone = fitmentPhone;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIdCardIs(String idCardIs) {
            this.idCardIs = idCardIs;
        }

        public void setIdCardThe(String idCardThe) {
            this.idCardThe = idCardThe;
        }

        public void setIsTrue(int isTrue) {
            this.isTrue = isTrue;
        }

        public void setRoomNumber(String roomNumber) {
            this.roomNumber = roomNumber;
        }

        public void setStartDate(long startDate) {
            this.startDate = startDate;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setUserPhone(String userPhone) {
            this.userPhone = userPhone;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public void setFitmentReportList(List<FitmentReportListBean> fitmentReportList) {
            this.fitmentReportList = fitmentReportList;
        }

        public void setPhotos(List<String> photos) {
            this.photos = photos;
        }

        /**
         * Also Serializable without a serialVersionUID, so its field layout becomes part of the
         * serialized form of every PdBean that holds it, and changing those fields breaks reading
         * older data.
         */
        public static class FitmentReportListBean implements Serializable {

            private long createDate;
            private int fitmentApproveRecordId;
            private String name;
            private String photo;
            private int status;
            /**
             * statusString is stored separately from status and is not derived from it, so the two
             * can disagree.
             */
            private String statusString;
            /**
             * createDate and updateDate are raw longs, stored without unit conversion or ordering
             * checks.
             */
            private long updateDate;

            public long getCreateDate() {
                return createDate;
            }

            public int getFitmentApproveRecordId() {
                return fitmentApproveRecordId;
            }

            public String getName() {
                return name;
            }

            public String getPhoto() {
                return photo;
            }

            public int getStatus() {
                return status;
            }

            public String getStatusString() {
                return statusString;
            }

            public long getUpdateDate() {
                return updateDate;
            }

            public void setCreateDate(long createDate) {
                this.createDate = createDate;
            }

            public void setFitmentApproveRecordId(int fitmentApproveRecordId) {
                this.fitmentApproveRecordId = fitmentApproveRecordId;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPhoto(String photo) {
                this.photo = photo;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setStatusString(String statusString) {
                this.statusString = statusString;
            }

            public void setUpdateDate(long updateDate) {
                this.updateDate = updateDate;
            }
        }
    }
}
