package com.torbelio.kh.old.bean;

import com.torbelio.kh.business.user.model.common.HousePropertyBean;

import java.util.ArrayList;

/**
 * The reply to listing the houses in the user's name.
 */
public class MyHomeListBean {

    private String result;
    private String message;
    private ArrayList<HousePropertyBean> pd;

    public String getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<HousePropertyBean> getPd() {
        return pd;
    }
}
