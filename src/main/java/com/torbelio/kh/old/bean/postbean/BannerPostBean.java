package com.torbelio.kh.old.bean.postbean;

/*
 *
 * 类 描述   ：banner图
 *
 */
public class BannerPostBean extends PostBean{
    private int communityGroupId;//	是	小区服务群ID
    private int communityId;//	是	小区ID
    private int  size;//是	每页数据条数
    private int  page;//	是	第几页(从第0页)

    /**
     * communityId is an int here but a String in most other requests. page starts at 0.
     */
    public BannerPostBean(int communityGroupId, int communityId, int size, int page) {
        this.communityGroupId = communityGroupId;
        this.communityId = communityId;
        this.size = size;
        this.page = page;
    }
}
