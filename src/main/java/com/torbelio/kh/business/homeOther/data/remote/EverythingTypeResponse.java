/*
 * One issue category entry. id and issueType identify it, issueContent holds its text, and both
 * time stamps stay raw strings. There are only getters, so values come from whatever fills the
 * private fields; unset ones read 0 or null.
 */
package com.torbelio.kh.business.homeOther.data.remote;

public class EverythingTypeResponse {

    private String createTime;
    private int id;
    private String issueContent;
    private int issueType;
    private String updateTime;

    public String getCreateTime() {
        return createTime;
    }

    public int getId() {
        return id;
    }

    public String getIssueContent() {
        return issueContent;
    }

    public int getIssueType() {
        return issueType;
    }

    public String getUpdateTime() {
        return updateTime;
    }

}
