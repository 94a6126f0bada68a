/*
 * Carries an incident id, content text, user id and community id as Strings, and the group id as
 * an int. ReportSay2PostBean holds its incident id as an int instead.
 */
package com.torbelio.kh.old.bean.postbean;

/**
 * 评价接口
 */
public class ReportSay1PostBean extends PostBean {
    private String incidentId;
    private String content;
    private String userId;
    private String communityId;
    private int communityGroupId;

    public ReportSay1PostBean(String incidentId, String content, String userId, String communityId, int communityGroupId) {
        this.incidentId = incidentId;
        this.content = content;
        this.userId = userId;
        this.communityId = communityId;
        this.communityGroupId = communityGroupId;
    }


}
