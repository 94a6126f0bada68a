/*
 * Carries a single int announcement id with the inherited mark and token.
 */
package com.torbelio.kh.old.bean.postbean;

public class ReadAdPostBean extends PostBean {
    private int announcementId;

    public ReadAdPostBean(int announcementId) {
        this.announcementId = announcementId;
    }
}
