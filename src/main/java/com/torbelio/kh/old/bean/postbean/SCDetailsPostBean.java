/*
 * Carries an int complaint id with size and page, taken in that order.
 */
package com.torbelio.kh.old.bean.postbean;

/**
 * SC详情接口
 */
public class SCDetailsPostBean extends PostBean {
    private int complaintId;
    private int size;
    private int page;

    public SCDetailsPostBean(int complaintId, int size, int page) {
        this.complaintId = complaintId;
        this.size = size;
        this.page = page;
    }


}
