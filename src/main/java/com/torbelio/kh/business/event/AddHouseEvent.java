/*
 * Event payload of two public fields, a room id and an identity type code, both set by its only
 * constructor.
 */
package com.torbelio.kh.business.event;

/**
 * 房产认证提交成功：SettingHouseActivity 发出，SwitchHouseActivity 收到后刷新列表并切换到这套房产
 */
public class AddHouseEvent {
    public long roomId;
    /** 1-业主 2-家属 3-租客 */
    public int identityType;

    public AddHouseEvent(long roomId, int identityType) {
        this.roomId = roomId;
        this.identityType = identityType;
    }
}
