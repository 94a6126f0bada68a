/*
 * One message in the list that MenuOtherViewModel.doMsgSubList publishes, exposed through getters
 * only. Its int id is the value doMsgReadSingle sends to mark that message read. isReadOver
 * returns the read flag as an int, so callers compare numbers rather than test a boolean.
 */
package com.torbelio.kh.business.menuOther.data.remote;

public class MsgSubResponse {

    private int id;

    private String relatedDataId;
    /**
     * 标题
     */
    private String title;
    /**
     * 已读未读
     */
    private int readOver;
    /**
     * 发送时间
     */
    private String sendTime;

    /**
     * 数据
     */
    private String data;

    private int communityId;

    private String communityName;

    public int getCommunityId() {
        return communityId;
    }

    public String getCommunityName() {
        return communityName;
    }

    public String getData() {
        return data;
    }

    public int getId() {
        return id;
    }

    public String getRelatedDataId() {
        return relatedDataId;
    }

    public String getSendTime() {
        return sendTime;
    }

    public String getTitle() {
        return title;
    }

    public int isReadOver() {
        return readOver;
    }
}
