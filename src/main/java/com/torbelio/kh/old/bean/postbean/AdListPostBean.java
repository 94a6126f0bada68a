package com.torbelio.kh.old.bean.postbean;

/*
 *
 * 类 描述   ：广告
 *
 */
public class AdListPostBean extends PostBean{
    private String communityId;//	是	用户当前小区ID
    private int communityGroupId;//	是	小区服务群ID
    private int  size;//是	每页数据条数
    private int  page;//	是	第几页(从第0页)
    private String roomId;//	是	房间id

    /**
     * page starts at 0. communityGroupId is an int here, while several other requests send it as a
     * String.
     */
    public AdListPostBean(String communityId, int communityGroupId, int size, int page, String roomId) {
        this.communityId = communityId;
        this.communityGroupId = communityGroupId;
        this.size = size;
        this.page = page;
        this.roomId = roomId;
    }
}
