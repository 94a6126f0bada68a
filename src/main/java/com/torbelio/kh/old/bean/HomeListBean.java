/*
 * Holds a list of buildings, each with an id, a name, a display color and its rooms. The outer
 * object keeps result, message and the ArrayList of PdBean. The color is the only field with a
 * starting value, so a building reads as white until setmColor changes it.
 */
package com.torbelio.kh.old.bean;

import android.graphics.Color;

import java.util.ArrayList;

public class HomeListBean {

    private String message;
    private ArrayList<PdBean> pd;
    private String result;

    public String getMessage() {
        return message;
    }

    public ArrayList<PdBean> getPd() {
        return pd;
    }

    public String getResult() {
        return result;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPd(ArrayList<PdBean> pd) {
        this.pd = pd;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public static class PdBean {

        private int buildingId;
        private String buildingName;
        /**
         * Color.WHITE is an Android packed ARGB int. The field is a plain int, so any int color
         * can be stored.
         */
        private int mColor = Color.WHITE;
        private ArrayList<RoomsBean> rooms;

        public int getBuildingId() {
            return buildingId;
        }

        public String getBuildingName() {
            return buildingName;
        }

        public ArrayList<RoomsBean> getRooms() {
            return rooms;
        }

        /**
         * The accessors are built from the field name mColor as written, hence getmColor and
         * setmColor rather than getColor.
         */
        public int getmColor() {
            return mColor;
        }

        public void setBuildingId(int buildingId) {
            this.buildingId = buildingId;
        }

        public void setBuildingName(String buildingName) {
            this.buildingName = buildingName;
        }

        public void setRooms(ArrayList<RoomsBean> rooms) {
            this.rooms = rooms;
        }

        public void setmColor(int mColor) {
            this.mColor = mColor;
        }

        public static class RoomsBean {

            /**
             * roomId is a string here, while buildingId is an int.
             */
            private String roomId;
            private String roomName;

            public String getRoomId() {
                return roomId;
            }

            public String getRoomName() {
                return roomName;
            }

            public void setRoomId(String roomId) {
                this.roomId = roomId;
            }

            public void setRoomName(String roomName) {
                this.roomName = roomName;
            }
        }
    }
}
