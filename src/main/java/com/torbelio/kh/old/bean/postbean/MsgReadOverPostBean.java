/*
 * Carries a single int message id with the inherited mark and token.
 */
package com.torbelio.kh.old.bean.postbean;

/**
 * 公告
 *
 * 标记已读
 */
public class MsgReadOverPostBean extends PostBean {
    private int messageId;

    public MsgReadOverPostBean(int messageId) {
        this.messageId = messageId;
    }

}
