/*
 * Public fields cover three request shapes, one per constructor. Any field a constructor does not
 * set stays null, or 0 for minute.
 */
package com.torbelio.kh.old.bean.postbean;

/**
 * 智能开门接口
 */
public class OwneropenDoorPostBean extends PostBean {
    public String communityId;
    public String secretId;
    public String roomId;
    public String userId;
    public String type;
    public long minute;
    public String visitor;

    /**
     * Sets community, secret and room ids. userId, type and visitor stay null and minute stays 0.
     */
    public OwneropenDoorPostBean(String communityId, String secretId, String roomId){
        this.communityId = communityId;
        this.secretId = secretId;
        this.roomId = roomId;
    }

    /**
     * Sets user id, type, community and room. secretId stays null and minute stays 0.
     */
    public OwneropenDoorPostBean(String userId,String type,String communityId,String roomId){
        this.userId = userId;
        this.type = type;
        this.communityId = communityId;
        this.roomId = roomId;
    }

    /**
     * Sets the same four values as the previous form, plus a long minute and a visitor. secretId
     * stays null.
     */
    public OwneropenDoorPostBean(String userId,String type,String communityId,long minute,String visitor,String roomId){
        this.userId = userId;
        this.type = type;
        this.communityId = communityId;
        this.minute = minute;
        this.visitor = visitor;
        this.roomId = roomId;
    }

}
