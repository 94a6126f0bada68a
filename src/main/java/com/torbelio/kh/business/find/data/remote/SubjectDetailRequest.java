/*
 * Request for one gallery's detail, with a type value that starts at 1.
 */
package com.torbelio.kh.business.find.data.remote;

import com.torbelio.kh.building.base.Base2Request;

public class SubjectDetailRequest  extends Base2Request {

    private int galleryId;
    private int type = 1;

    public void setGalleryId(int galleryId) {
        this.galleryId = galleryId;
    }

    /**
     * Takes no argument and always writes 0. No method sets type back to 1 on the same instance.
     */
    public void setType() {
        this.type = 0;
    }

}
