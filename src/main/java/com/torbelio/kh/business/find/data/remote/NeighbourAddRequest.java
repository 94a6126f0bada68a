package com.torbelio.kh.business.find.data.remote;

import com.torbelio.kh.building.base.Base2Request;

/**
 * A new neighbourhood post of the current community: its label, text and photo URLs (comma-joined).
 */
public class NeighbourAddRequest extends Base2Request {

    private String body;
    private String label;
    private String photos;

    public void setBody(String body) {
        this.body = body;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setPhotos(String photos) {
        this.photos = photos;
    }
}
