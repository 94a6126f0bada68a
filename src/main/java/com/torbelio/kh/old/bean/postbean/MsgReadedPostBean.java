/*
 * Carries target app types, related module, and community, room, group and user identifiers.
 */
package com.torbelio.kh.old.bean.postbean;

/**
 * 公告
 * 标记已读方法
 */
public class MsgReadedPostBean extends PostBean {
    private String relatedModule;
    private String targetAppTypes;
    private String communityId;
    private String roomId;
    private String roomName;
    private String communityGroupId;
    private String userId;

    /**
     * The second parameter, named s, is stored into relatedModule. Target app types comes first
     * even though that field is declared second.
     */
    public MsgReadedPostBean(String targetAppTypes, String s, String communityId, String roomId, String roomName, String communityGroupId, String userId) {
        this.targetAppTypes = targetAppTypes;
        this.relatedModule = s;
        this.communityId = communityId;
        this.roomId = roomId;
        this.roomName = roomName;
        this.communityGroupId = communityGroupId;
        this.userId = userId;
    }

}
