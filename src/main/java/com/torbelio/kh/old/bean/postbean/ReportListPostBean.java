/*
 * Carries page, size, a status, an int group id, a community id, a sort value, a room id and a
 * room name.
 */
package com.torbelio.kh.old.bean.postbean;

/**
 * 报事列表接口
 */
public class ReportListPostBean extends PostBean {
    private int page;
    private int size;
    private String status;
    private int communityGroupId;
    private String communityId;
    private String sort;
    private String roomId;
    private String roomName;

    /**
     * Takes room id before room name, the reverse of ReportDetailPostBean. Both are Strings, so
     * swapping them would still compile.
     */
    public ReportListPostBean(int page, int size, String status, int communityGroupId, String communityId, String sort, String roomId, String roomName) {
        this.page = page;
        this.size = size;
        this.status = status;
        this.communityGroupId = communityGroupId;
        this.communityId = communityId;
        this.sort = sort;
        this.roomId = roomId;
        this.roomName = roomName;
    }


}
