/*
 * A write-only request body for a new complaint, extending Base2Request: each setter stores one
 * field, and nothing in the class reads the fields back. Up to three image URLs go in separate
 * fields rather than in a list; personnelId is an int that stays 0 if it is never set, while unset
 * string fields stay null.
 */
package com.torbelio.kh.business.menuOther.data.remote;

import com.torbelio.kh.building.base.Base2Request;

public class ComplainAddRequest extends Base2Request {

    private String complaintType;
    private String descript;
    private String imageUrlOne;
    private String imageUrlTwo;
    private String imageUrlThree;
    private String kind;
    private int personnelId;
    private String personnelName;
    /**
     * It has no default here, unlike ComplainIdRequest, which fixes demandType to "02".
     */
    private String demandType;

    public void setComplaintType(String complaintType) {
        this.complaintType = complaintType;
    }

    public void setDescript(String descript) {
        this.descript = descript;
    }

    public void setImageUrlOne(String imageUrlOne) {
        this.imageUrlOne = imageUrlOne;
    }

    public void setImageUrlTwo(String imageUrlTwo) {
        this.imageUrlTwo = imageUrlTwo;
    }

    public void setImageUrlThree(String imageUrlThree) {
        this.imageUrlThree = imageUrlThree;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public void setPersonnelId(int personnelId) {
        this.personnelId = personnelId;
    }

    public void setPersonnelName(String personnelName) {
        this.personnelName = personnelName;
    }

    public void setDemandType(String demandType) {
        this.demandType = demandType;
    }
}
