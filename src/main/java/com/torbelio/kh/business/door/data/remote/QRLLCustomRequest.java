/*
 * Request with six write-only Strings: accepter name, allowed uses, a device id, door and room
 * full names and a room name. allowTimes and deviceId are Strings here though
 * DoorQRLLCustomResponse returns allowTimes and DoorLLBeanResponse returns deviceId as ints, so
 * callers convert them to text before setting them.
 */
package com.torbelio.kh.business.door.data.remote;

import com.torbelio.kh.building.base.Base2Request;

public class QRLLCustomRequest extends Base2Request {
    private String accepterName;
    private String allowTimes;
    private String deviceId;
    private String doorFullName;
    private String roomFullName;
    private String roomName;

    public void setAccepterName(String accepterName) {
        this.accepterName = accepterName;
    }

    public void setAllowTimes(String allowTimes) {
        this.allowTimes = allowTimes;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDoorFullName(String doorFullName) {
        this.doorFullName = doorFullName;
    }

    public void setRoomFullName(String roomFullName) {
        this.roomFullName = roomFullName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }
}
