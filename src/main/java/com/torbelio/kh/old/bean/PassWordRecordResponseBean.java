package com.torbelio.kh.old.bean;

import com.torbelio.kh.business.door.data.remote.DoorMakePwdResponse;

import java.util.List;

/**
 * The reply to the door-password record list: pd holds the records, the rows PassWordRecordAdapter
 * shows.
 */
public class PassWordRecordResponseBean {
    public String result;
    public String message;
    public List<DoorMakePwdResponse> pd;
}
