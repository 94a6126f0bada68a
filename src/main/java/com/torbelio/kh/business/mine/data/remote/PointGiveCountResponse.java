package com.torbelio.kh.business.mine.data.remote;

/**
 * How many points the user may still give; sent without the usual envelope unwrapping, so it
 * carries code and msg itself.
 */
public class PointGiveCountResponse {

    private String code;
    private String msg;
    private int data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }
}
