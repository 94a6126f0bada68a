/*
 * targetAppTypes is fixed by its initializer and has no setter, so only relatedModule can change.
 */
package com.torbelio.kh.business.menuOther.data.bean;

public class MsgModel {
    private String targetAppTypes = "customer ";
    private String relatedModule;

    public void setRelatedModule(String relatedModule) {
        this.relatedModule = relatedModule;
    }
}
