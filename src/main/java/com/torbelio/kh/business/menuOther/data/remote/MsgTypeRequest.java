/*
 * Request for message categories; its only field is fixed to "customer".
 */
package com.torbelio.kh.business.menuOther.data.remote;

import com.torbelio.kh.building.base.Base2Request;

/**
 * 消息类型
 */
public class MsgTypeRequest extends Base2Request {
    private String targetAppTypes = "customer";
}
