/*
 * Holds a demand type string and an int status; both have setters only, and nothing here reads
 * them back.
 */
package com.torbelio.kh.business.OkAndSuggestion.data.remote;

public class OkSuggestionModel {

    /**需求类型*/
    private String demandType;
    /**状态*/
    private int status;


    public void setDemandType(String demandType) {
        this.demandType = demandType;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
