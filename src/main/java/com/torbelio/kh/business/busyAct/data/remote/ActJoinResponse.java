/*
 * Read-only holder of four strings: a time, a name, a nickname and a photo, with getters and no
 * setters.
 */
package com.torbelio.kh.business.busyAct.data.remote;

public class ActJoinResponse {

    private String atTime;
    private String name;
    private String nickName;
    private String userPhoto;

    public String getAtTime() {
        return atTime;
    }

    public String getName() {
        return name;
    }

    public String getNickName() {
        return nickName;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

}
