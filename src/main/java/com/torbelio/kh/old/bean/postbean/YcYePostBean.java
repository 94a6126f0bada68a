/*
 * Holds the same three values as YcNameListPostBean (community id, room code and room id), set
 * once by the constructor.
 */
package com.torbelio.kh.old.bean.postbean;

public class YcYePostBean extends PostBean{
    public YcYePostBean(int communityId, String roomCode, String roomId) {
        this.communityId = communityId;
        this.roomCode = roomCode;
        this.roomId = roomId;
    }

    private int communityId;    //小区id
    private String roomCode;    //房间编码
    private String roomId;    //房间id
}
