/*
 * Identifies a room in a community by both its room code and its room id, with the community id as
 * an int.
 */
package com.torbelio.kh.old.bean.postbean;

public class YcNameListPostBean extends PostBean{
    public YcNameListPostBean(int communityId, String roomCode, String roomId) {
        this.communityId = communityId;
        this.roomCode = roomCode;
        this.roomId = roomId;
    }

    private int communityId;    //小区id
    private String roomCode;    //房间编码
    private String roomId;    //房间id
}
