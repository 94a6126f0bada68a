/*
 * Holds room, community, group and type values in public fields, with optional visitor and minute
 * values, next to the inherited mark and token. Both constructors fill the common five fields.
 * Only the longer one also sets visitor and minute.
 */
package com.torbelio.kh.old.bean.postbean;

public class DnkQrCodePostBean extends PostBean{
    public String roomId;
    public String roomName;
    public String communityId;
    public String communityGroupId;
    public String type;
    public String visitor;
    public String minute;

    /**
     * Leaves visitor and minute null, since nothing here assigns them.
     */
    public DnkQrCodePostBean(String roomId, String roomName, String communityId, String communityGroupId, String type){
        this.roomId = roomId;
        this.roomName = roomName;
        this.communityId = communityId;
        this.communityGroupId = communityGroupId;
        this.type = type;
    }

    public DnkQrCodePostBean(String roomId, String roomName, String communityId, String communityGroupId, String type
                            ,String visitor,String minute){
        this.roomId = roomId;
        this.roomName = roomName;
        this.communityId = communityId;
        this.communityGroupId = communityGroupId;
        this.type = type;
        this.visitor = visitor;
        this.minute = minute;
    }


}
