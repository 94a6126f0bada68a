/*
 * Paged request for one gallery item, taking the item id, then page size, then page number.
 */
package com.torbelio.kh.old.bean.postbean;

public class TipDetailsPostBean extends PostBean {
    public TipDetailsPostBean(int galleryId, int size, int page) {
        this.galleryId = galleryId;
        this.size = size;
        this.page = page;
    }

    private int galleryId;    //id
    private int size;           //页面大小
    private int page;   //页数
}
