/*
 * Request body for adding a suggestion. It carries the advice type, complaint and demand types, a
 * description, up to three image URLs, a kind and the sender's id and name, on top of what
 * Base2Request holds. It has setters only, and nothing in this class reads the fields back.
 */
package com.torbelio.kh.business.OkAndSuggestion.data.remote;

import com.torbelio.kh.building.base.Base2Request;

public class OkSuggestionAddRequest extends Base2Request {

    /**建议*/
    private int adviceType;
    /**类型*/
    private String complaintType;
    /**需求类型*/
    private String demandType;
    /**描述*/
    private String descript;

    /**
     * The three image slots are separate fields (one, two, three); an unset slot stays null.
     */
    private String imageUrlOne;

    private String imageUrlThree;

    private String imageUrlTwo;
    /**类型*/
    private String kind;

    /**
     * Left at 0 unless setPersonnelId is called.
     */
    private int personnelId;

    private String personnelName;

    public void setAdviceType(int adviceType) {
        this.adviceType = adviceType;
    }

    public void setComplaintType(String complaintType) {
        this.complaintType = complaintType;
    }

    public void setDemandType(String demandType) {
        this.demandType = demandType;
    }

    public void setDescript(String descript) {
        this.descript = descript;
    }

    public void setImageUrlOne(String imageUrlOne) {
        this.imageUrlOne = imageUrlOne;
    }

    public void setImageUrlThree(String imageUrlThree) {
        this.imageUrlThree = imageUrlThree;
    }

    public void setImageUrlTwo(String imageUrlTwo) {
        this.imageUrlTwo = imageUrlTwo;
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
}
