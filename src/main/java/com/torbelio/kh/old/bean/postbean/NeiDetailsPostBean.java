/*
 * Carries an int topic id with size and page values.
 */
package com.torbelio.kh.old.bean.postbean;

/**
 * 邻居详情
 */
public class NeiDetailsPostBean extends PostBean {
    private int topicId;
    private int size;
    private int page;

    public NeiDetailsPostBean(int topicId, int size, int page) {
        this.topicId = topicId;
        this.size = size;
        this.page = page;
    }


}
