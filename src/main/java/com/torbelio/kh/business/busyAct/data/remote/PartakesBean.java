/*
 * One participant of an activity, as listed in the detail response's partakes.
 */
package com.torbelio.kh.business.busyAct.data.remote;

public class PartakesBean {

    public int userId;
    public String nickName;
    public String userPhoto;
    public String atTime;

}
