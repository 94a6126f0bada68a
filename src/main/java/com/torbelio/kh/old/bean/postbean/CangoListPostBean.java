package com.torbelio.kh.old.bean.postbean;

/*
 *
 * 类 描述   ：访客，通行记录查询
 *
 */
public class CangoListPostBean extends PostBean {
    private String roomId;//	是	用户当前房间ID
    private int communityId;//	是	当前房屋的小区ID
    private String communityGroupId;//	是	小区群配置defaultCommunityGroup
    private int  status;//	是 2:访客
    private int  size;//	是 每页大小
    private int  page;//	是	页码(从0开始)

    /**
     * A status of 2 selects visitor records. page starts at 0.
     */
    public CangoListPostBean(String roomId, int communityId, String communityGroupId, int status, int size, int page) {
        this.roomId = roomId;
        this.communityId = communityId;
        this.communityGroupId = communityGroupId;
        this.status = status;
        this.size = size;
        this.page = page;
    }
}
