/*
 * Options for loading one issue's detail. type starts at 1, and setType() takes no argument and
 * can only switch it to 0, never back.
 */
package com.torbelio.kh.business.homeOther.data.remote;

public class EverythingDetailModel {

    //0：不带token  1：带token
    private int type=1;
    //事情ID
    private String issueId;

    public void setIssueId(String issueId) {
        this.issueId = issueId;
    }

    public void setType() {
        this.type = 0;
    }
}
