/*
 * Request that marks every message under one relatedModule as read; targetAppTypes stays
 * "customer" because no setter changes it.
 */
package com.torbelio.kh.business.menuOther.data.remote;

import com.torbelio.kh.building.base.Base2Request;

/**
 * 标记子类型所有消息已读
 */
public class MsgReadAllRequest extends Base2Request {
    private String relatedModule;
    private String targetAppTypes = "customer";

    public void setRelatedModule(String relatedModule) {
        this.relatedModule = relatedModule;
    }
}
