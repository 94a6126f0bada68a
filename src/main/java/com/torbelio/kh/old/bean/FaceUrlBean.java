package com.torbelio.kh.old.bean;

public class FaceUrlBean {

    public String result;
    public String message;
    /**
     * Here pd is a single string, not a nested object.
     */
    public String pd;
}
