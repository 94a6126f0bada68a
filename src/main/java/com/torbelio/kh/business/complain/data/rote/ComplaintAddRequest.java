/*
 * Carries three fields on top of what Base2Request holds. ComplainViewModel.doAdd sends it
 * unchanged.
 */
package com.torbelio.kh.business.complain.data.rote;

import com.torbelio.kh.building.base.Base2Request;
import java.util.List;

/**
 * A new complaint of the current house: its type, text and photo URLs.
 */
public class ComplaintAddRequest extends Base2Request {

    /**
     * A String here, while the type adapters number their entries with ints, so the caller decides
     * which value to send.
     */
    private String complaintType;
    private String descript;
    private List<String> photos;

    public String getComplaintType() {
        return complaintType;
    }

    public void setComplaintType(String complaintType) {
        this.complaintType = complaintType;
    }

    public String getDescript() {
        return descript;
    }

    public void setDescript(String descript) {
        this.descript = descript;
    }

    public List<String> getPhotos() {
        return photos;
    }

    public void setPhotos(List<String> photos) {
        this.photos = photos;
    }
}
