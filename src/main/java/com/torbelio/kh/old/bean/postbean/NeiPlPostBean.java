/*
 * Carries an int topic id, a device name, the comment text and the id of the comment being replied
 * to, kept as a String.
 */
package com.torbelio.kh.old.bean.postbean;

/**
 * 发布评论
 */
public class NeiPlPostBean extends PostBean {
    private int topicId;
    private String deviceName;
    private String comment;
    private String replyCommentId;

    public NeiPlPostBean(int topicId, String deviceName, String comment, String replyCommentId) {
        this.topicId = topicId;
        this.deviceName = deviceName;
        this.comment = comment;
        this.replyCommentId = replyCommentId;
    }

}
