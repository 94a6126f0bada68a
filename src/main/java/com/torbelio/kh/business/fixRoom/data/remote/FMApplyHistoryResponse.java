/*
 * Read-only summary of one past application, with one getter per field and no setters or
 * constructor. Values can only reach the fields from outside the shown methods, so any field that
 * is never filled keeps its default: 0 for the ints, 0L for roomId and null for the strings.
 */
package com.torbelio.kh.business.fixRoom.data.remote;

public class FMApplyHistoryResponse {

    private int readFlag;
    private int status;
    private long roomId;
    private String endDate;
    private String userName;
    private int userId;
    private String decorationNo;
    private int decorationType;
    /**
     * The application's key is named id here, while DetailDataBean and the list beans in
     * FMApplyResponse call the matching key recordId. Code moving between these types has to map
     * the name by hand.
     */
    private int id;
    private String decorationContent;
    private String startDate;
    private String roomFullName;
    private String decorationCompany;
    private int progress;
    private String userPhone;
    private String decorationPrincipalPhone;
    private String decorationPrincipalName;
    private int communityId;
    private String applyDate;

    public int getReadFlag() {
        return readFlag;
    }

    public int getStatus() {
        return status;
    }

    public long getRoomId() {
        return roomId;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getUserName() {
        return userName;
    }

    public int getUserId() {
        return userId;
    }

    public String getDecorationNo() {
        return decorationNo;
    }

    public int getDecorationType() {
        return decorationType;
    }

    public int getId() {
        return id;
    }

    public String getDecorationContent() {
        return decorationContent;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getRoomFullName() {
        return roomFullName;
    }

    public String getDecorationCompany() {
        return decorationCompany;
    }

    public int getProgress() {
        return progress;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public String getDecorationPrincipalPhone() {
        return decorationPrincipalPhone;
    }

    public String getDecorationPrincipalName() {
        return decorationPrincipalName;
    }

    public int getCommunityId() {
        return communityId;
    }

    public String getApplyDate() {
        return applyDate;
    }
}
