/*
 * Carries an int record id and an int group id, with community id, room name and room id as
 * Strings. In this bean, room name comes before room id.
 */
package com.torbelio.kh.old.bean.postbean;

/**
 * 报事详情接口
 */
public class ReportDetailPostBean extends PostBean {
    private int id;
    private int communityGroupId;
    private String communityId;
    private String roomName;
    private String roomId;


    public ReportDetailPostBean(int id, int communityGroupId, String communityId, String roomName, String roomId) {
        this.id = id;
        this.communityGroupId = communityGroupId;
        this.communityId = communityId;
        this.roomName = roomName;
        this.roomId = roomId;
    }


}
