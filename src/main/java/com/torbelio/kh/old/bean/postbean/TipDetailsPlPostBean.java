/*
 * Carries a comment on a gallery item, together with the id of the comment it replies to as a
 * String.
 */
package com.torbelio.kh.old.bean.postbean;

public class TipDetailsPlPostBean extends PostBean {
    public TipDetailsPlPostBean(int galleryId, String comment, String replyCommentId) {
        this.galleryId = galleryId;
        this.comment = comment;
        this.replyCommentId = replyCommentId;
    }

    private int galleryId;    //id
    private String comment;           //评论内容
    private String replyCommentId;   //回复评论id
}
