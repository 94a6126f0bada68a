/*
 * Holds the same set of values as DoorListPostBean, but the constructor takes them in a different
 * order: community id, page, size, sort, group id, room id, room name. Callers must follow this
 * order, because swapped String arguments still compile.
 */
package com.torbelio.kh.old.bean.postbean;

/**
 * 共享门列表接口
 */
public class DoorShareListPostBean extends PostBean {
    private String communityId;
    private int page;
    private int size;
    private String sort;
    private int communityGroupId;
    private String roomId;
    private String roomName;

    public DoorShareListPostBean(String communityId, int page, int size, String sort, int communityGroupId, String roomId, String roomName){
        this.communityId = communityId;
        this.page = page;
        this.size = size;
        this.sort = sort;
        this.communityGroupId = communityGroupId;
        this.roomId = roomId;
        this.roomName = roomName;
    }
}
