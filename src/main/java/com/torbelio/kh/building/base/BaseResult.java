package com.torbelio.kh.building.base;

/**
 * The server's envelope: {"code":"01","msg":"…","data":…}. Only code "01" means success; msg is the
 * text shown to the user, data the payload of the call.
 */
public class BaseResult<T> {

    private String code;
    private String msg;
    private T data;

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

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
