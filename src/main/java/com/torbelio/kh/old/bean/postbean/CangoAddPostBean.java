package com.torbelio.kh.old.bean.postbean;

/*
 *
 * 类 描述   ：添加访客
 *
 */
public class CangoAddPostBean extends PostBean{
    private String roomId;//	是	房间Id
    private int quantity;//	是	车辆数目
    private int communityId;//	是	社区Id
    private String communityGroupId;//	是	配置群defaultCommunityGroup
    private String photos;//	否	访客附件
    private String validDateTime;//	否	失效时间
    private String content;//	否	访客原因

    /**
     * photos is a single String, not a list. photos, validDateTime and content are optional.
     */
    public CangoAddPostBean(String roomId, int quantity, int communityId, String communityGroupId, String photos, String validDateTime, String content) {
        this.roomId = roomId;
        this.quantity = quantity;
        this.communityId = communityId;
        this.communityGroupId = communityGroupId;
        this.photos = photos;
        this.validDateTime = validDateTime;
        this.content = content;
    }
}
