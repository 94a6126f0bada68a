/*
 * Carries room id and name plus community and group ids, all as Strings, in private fields. The
 * constructor sets them once, and there are no setters.
 */
package com.torbelio.kh.old.bean.postbean;

/**
 * 获取有权限的门
 */
public class DoorsPostBean extends PostBean {
    private String roomId;
    private String roomName;
    private String communityId;
    private String communityGroupId;

    public DoorsPostBean(String roomId, String roomName, String communityId, String communityGroupId){
        this.roomId = roomId;
        this.roomName = roomName;
        this.communityId = communityId;
        this.communityGroupId = communityGroupId;
    }


}
