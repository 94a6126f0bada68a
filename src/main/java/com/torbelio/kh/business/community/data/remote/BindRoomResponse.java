/*
 * One building unit with its id, name and list of rooms, plus a light flag that starts false and
 * changes only through setLight. The nested RoomsBean holds each room and implements IInfoData, so
 * a room can go wherever that interface is expected. Every field has both a getter and a setter,
 * with no copying or checks.
 */
package com.torbelio.kh.business.community.data.remote;

import com.torbelio.kh.business.fixRoom.data.IInfoData;

import java.util.List;

public class BindRoomResponse {

    /**
     * 单元Id
     */
    private int buildingId;
    /**
     * 单元名
     */
    private String buildingName;
    /**
     * 房间列表
     */
    private List<RoomsBean> rooms;

    /**
     * 是否点亮
     */

    private boolean light = false;

    public int getBuildingId() {
        return buildingId;
    }

    public String getBuildingName() {
        return buildingName;
    }

    /**
     * Returns the list stored by setRooms as is, or null if none was stored, so callers that
     * iterate it must handle null.
     */
    public List<RoomsBean> getRooms() {
        return rooms;
    }

    /**
     * Reads back only what setLight stored; nothing else in this class changes it.
     */
    public boolean isLight() {
        return light;
    }

    public void setBuildingId(int buildingId) {
        this.buildingId = buildingId;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public void setLight(boolean light) {
        this.light = light;
    }

    public void setRooms(List<RoomsBean> rooms) {
        this.rooms = rooms;
    }

    /**
     * Room entry in which roomId is a long while roomCode and roomName are strings, so the numeric
     * id and the shown code are separate values; customCommunity is stored as given.
     */
    public static class RoomsBean implements IInfoData {
        /**
         * 自定义（非业者自定义的小区）
         */
        private String customCommunity;
        /**
         * 房间号
         */
        private String roomCode;
        /**
         * 房间ID
         */
        private long roomId;
        /**
         * 房间名
         */
        private String roomName;

        public String getCustomCommunity() {
            return customCommunity;
        }

        public String getRoomCode() {
            return roomCode;
        }

        public long getRoomId() {
            return roomId;
        }

        public String getRoomName() {
            return roomName;
        }

        public void setCustomCommunity(String customCommunity) {
            this.customCommunity = customCommunity;
        }

        public void setRoomCode(String roomCode) {
            this.roomCode = roomCode;
        }

        public void setRoomId(long roomId) {
            this.roomId = roomId;
        }

        public void setRoomName(String roomName) {
            this.roomName = roomName;
        }
    }
}
