/*
 * Flat read-only reply describing one record, with check time, int codes paired with text forms,
 * one url and user fields. It has no nested beans or lists.
 */
package com.torbelio.kh.business.fixRoom.data.remote;

public class FMPatrolOrderResponse {

    private String checkTime;
    private int communityId;
    private String content;
    /**
     * highlightFlag is an int rather than a boolean, so callers compare it against a number. A
     * missing value reads as 0.
     */
    private int highlightFlag;
    private int id;
    private int recordId;
    /**
     * result and resultDesc, like status and statusDesc, are separate fields with no mapping in
     * this class. Each is read as sent.
     */
    private int result;
    private String resultDesc;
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

    public int getHighlightFlag() {
        return highlightFlag;
    }

    public int getId() {
        return id;
    }

    public int getRecordId() {
        return recordId;
    }

    public int getResult() {
        return result;
    }

    public String getResultDesc() {
        return resultDesc;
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
