/*
 * Bundles paging values (page, size, sort) with community, group and room identifiers. The fields
 * are private and have no accessors, so only reflective code can read them.
 */
package com.torbelio.kh.old.bean.postbean;

/**
 * 小区共享门列表接口
 */
public class DoorListPostBean extends PostBean {
    private int page;
    private String communityId;
    private String sort;
    /**
     * Held as an int here, while communityId stays a String.
     */
    private int communityGroupId;
    private int size;
    private String roomName;
    private String roomId;

    public DoorListPostBean(int page, String communityId, String sort, int communityGroupId, int size, String roomName, String roomId ){
        this.page = page;
        this.communityId = communityId;
        this.sort = sort;
        this.communityGroupId = communityGroupId;
        this.size = size;
        this.roomName = roomName;
        this.roomId = roomId;
    }


}
