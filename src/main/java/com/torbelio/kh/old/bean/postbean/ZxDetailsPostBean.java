/*
 * Detail request keyed by an int identifier and a phone number, both fixed at construction.
 */
package com.torbelio.kh.old.bean.postbean;

public class ZxDetailsPostBean extends PostBean {
    public ZxDetailsPostBean(int id, String phone) {
        this.id = id;
        this.phone = phone;
    }

    private int id;
    /**
     * 手机
     */
    private String phone;
}
