/*
 * Holds one community id, stored as an int rather than a String.
 */
package com.torbelio.kh.old.bean.postbean;

/**
 * 凤币家人列表接口
 */
public class HomeListPostBean extends PostBean {
    private int communityId;

    public HomeListPostBean(int community) {
        communityId = community;
    }
}
