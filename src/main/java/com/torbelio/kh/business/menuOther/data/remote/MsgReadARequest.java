/*
 * Request body that marks a single message as read by its integer messageId.
 */
package com.torbelio.kh.business.menuOther.data.remote;

import com.torbelio.kh.building.base.Base2Request;

/**
 * 消息标为已读
 */
public class MsgReadARequest extends Base2Request {
    private int messageId;

    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }
}
