/*
 * Request body that carries a check id, text content and image URLs. Callers fill it only through
 * setters, since no method here reads the values back.
 */
package com.torbelio.kh.business.fixRoom.data.remote;

import com.torbelio.kh.building.base.Base2Request;

public class FMCheckSaveRequest extends Base2Request {
    private String content;
    private String imageUrls;
    private String checkId;

    public void setCheckId(String checkId) {
        this.checkId = checkId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImageUrls(String imageUrls) {
        this.imageUrls = imageUrls;
    }
}
