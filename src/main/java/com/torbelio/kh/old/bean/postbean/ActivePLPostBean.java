package com.torbelio.kh.old.bean.postbean;

/*
 *
 * 类 描述   ：发布活动评论
 *
 */
public class ActivePLPostBean extends PostBean{
    private int eventId;//	是	活动id
    private String comment;//是	评论内容
    private String  label;//否	标签

    /**
     * label is optional and may be null. eventId and comment are required.
     */
    public ActivePLPostBean(int eventId, String comment,String label) {
        this.eventId = eventId;
        this.comment = comment;
        this.label = label;
    }
}
