/*
 * Carries a single gallery id that can be set but not read back through a method.
 */
package com.torbelio.kh.business.find.data.bean;

public class GalleryModel {
    private int galleryId;

    public void setGalleryId(int galleryId) {
        this.galleryId = galleryId;
    }
}
