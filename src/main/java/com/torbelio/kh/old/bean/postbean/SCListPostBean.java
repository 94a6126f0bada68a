/*
 * Carries an int group id, community id, size, page, demand type, room name and room id.
 */
package com.torbelio.kh.old.bean.postbean;

/**
 * SC接口
 */
public class SCListPostBean extends PostBean {
    private int communityGroupId;
    private String communityId;
    private int size;
    private int page;
    private String demandType;
    private String roomName;
    private String roomId;
    /**
     * Public and not set by the constructor, so it stays 0 unless the caller assigns it
     * afterwards.
     */
    public int status;

    public SCListPostBean(int communityGroupId, String communityId, int size, int page, String demandType, String roomName, String roomId) {
        this.communityGroupId = communityGroupId;
        this.communityId = communityId;
        this.size = size;
        this.page = page;
        this.demandType = demandType;
        this.roomName = roomName;
        this.roomId = roomId;
    }


}
