package com.torbelio.kh.old.bean.postbean;

/*
 *
 * 类 描述   ：点赞/取消点赞
 *
 */
public class ActiveZanPostBean extends PostBean {
    private int commentId;//	是	评论id

    /**
     * The same request both likes and unlikes, and only the comment id is sent.
     */
    public ActiveZanPostBean(int commentId) {
        this.commentId = commentId;
    }
}
