/*
 * Request that carries the fields of one decoration application, extending Base2Request rather
 * than the BaseRequest used by FMAgreeIntroduceRequest. Every field is a String, including values
 * that DetailDataBean stores as ints or as a list, so callers convert them before setting. The
 * fields are write-only apart from the decoration type and the two dates, which can be read back.
 */
package com.torbelio.kh.business.fixRoom.data.remote;

import com.torbelio.kh.building.base.Base2Request;

public class FMApplySaveRequest extends Base2Request {
    /**
     * A String here but an int in DetailDataBean, so an existing record's id must be converted,
     * e.g. 57 becomes "57". It stays null if never set.
     */
    private String recordId;
    private String decorationPrincipalName;
    private String userName;
    private String license;
    private String endDate;
    private String startDate;
    private String certificate;
    private String decorationCompany;
    /**
     * Also a String, while DetailDataBean.decorationType is an int. Its getter returns the text
     * exactly as set.
     */
    private String decorationType;
    private String decorationContent;
    private String decorationPrincipalPhone;
    private String userPhone;
    private String roomFullName;
    private String idCardFront;
    private String idCardBack;
    /**
     * A single String, while DetailDataBean keeps the drawings as a List<String>. Callers must
     * join the list into one value; this class applies no format of its own.
     */
    private String drawings;

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public void setDecorationPrincipalName(String decorationPrincipalName) {
        this.decorationPrincipalName = decorationPrincipalName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setLicense(String license) {
        this.license = license;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setCertificate(String certificate) {
        this.certificate = certificate;
    }

    public void setDecorationCompany(String decorationCompany) {
        this.decorationCompany = decorationCompany;
    }

    public void setDecorationType(String decorationType) {
        this.decorationType = decorationType;
    }

    public void setDecorationContent(String decorationContent) {
        this.decorationContent = decorationContent;
    }

    public void setDecorationPrincipalPhone(String decorationPrincipalPhone) {
        this.decorationPrincipalPhone = decorationPrincipalPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public void setRoomFullName(String roomFullName) {
        this.roomFullName = roomFullName;
    }

    public void setIdCardFront(String idCardFront) {
        this.idCardFront = idCardFront;
    }

    public void setIdCardBack(String idCardBack) {
        this.idCardBack = idCardBack;
    }

    public void setDrawings(String drawings) {
        this.drawings = drawings;
    }

    /**
     * Only the decoration type and the two dates can be read back from this request. The other
     * fields have setters alone.
     */
    public String getDecorationType() {
        return decorationType;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getStartDate() {
        return startDate;
    }
}
