package com.torbelio.kh.old.bean.postbean;

/*
 *
 * 类 描述   ：查询活动评论列表
 *
 */
public class ActivePlListPostBean extends PostBean{
    private int eventId ;//	是	活动id
    private int size ;//	是	每页条数
    private int page ;//	是	第几页 从1开始

    /**
     * page counts from 1 here, unlike the banner and ad requests, which start at 0.
     */
    public ActivePlListPostBean(int eventId, int size, int page) {
        this.eventId = eventId;
        this.size = size;
        this.page = page;
    }
}
