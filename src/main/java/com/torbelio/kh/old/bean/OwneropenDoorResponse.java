package com.torbelio.kh.old.bean;

/**
 * The reply to a door-password request; only the result code and message are read.
 */
public class OwneropenDoorResponse {
    public String result;
    public String message;
}
