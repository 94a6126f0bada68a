/*
 * One message category in the list that doMsgTypeList publishes, exposed through getters only.
 * relatedModule is the key that doMsgSubList and doMsgReadAll send back for this category. unread
 * is held as a plain int next to the latest title and sendTime.
 */
package com.torbelio.kh.business.menuOther.data.remote;

/**
 * 消息类型返回
 */
public class MsgTypeResponse {

    private String iconPhoto;

    private String label;

    private String relatedModule;

    private String sendTime;

    private String targetAppTypes;
    /**
     * 消息标题
     */
    private String title;

    private int unread;

    public String getIconPhoto() {
        return iconPhoto;
    }

    public String getLabel() {
        return label;
    }

    public String getRelatedModule() {
        return relatedModule;
    }

    public String getSendTime() {
        return sendTime;
    }

    public String getTargetAppTypes() {
        return targetAppTypes;
    }

    public String getTitle() {
        return title;
    }

    public int getUnread() {
        return unread;
    }

}
