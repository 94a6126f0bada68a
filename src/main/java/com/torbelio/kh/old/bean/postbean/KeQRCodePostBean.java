/*
 * Bundles room, group and community ids with an accepter name, full room and door names, an
 * allowed-times count and a device id. All go into private fields that the constructor sets once.
 */
package com.torbelio.kh.old.bean.postbean;

/**
 * 生成共享门二维码
 */
public class KeQRCodePostBean extends PostBean {
    private String roomId;
    private String roomName;
    private String communityGroupId;
    private String communityId;
    private String accepterName;
    private String roomFullName;
    /**
     * Stored as passed; the constructor does not reject zero or negative counts.
     */
    private int allowTimes;
    private String doorFullName;
    private String deviceId;

    public KeQRCodePostBean(String roomId, String roomName, String communityGroupId, String communityId, String accepterName, String roomFullName, int allowTimes, String doorFullName, String deviceId) {
        this.roomId = roomId;
        this.roomName = roomName;
        this.communityGroupId = communityGroupId;
        this.communityId = communityId;
        this.accepterName = accepterName;
        this.roomFullName = roomFullName;
        this.allowTimes = allowTimes;
        this.doorFullName = doorFullName;
        this.deviceId = deviceId;
    }

}
