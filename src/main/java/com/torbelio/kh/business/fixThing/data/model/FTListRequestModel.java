/*
 * Holds a demand type string and an int status for a list query; both are set only through
 * setters.
 */
package com.torbelio.kh.business.fixThing.data.model;

public class FTListRequestModel {

    private String demandType; // 0报事  1报修
    private int status;
    public void setDemandType(String demandType) {
        this.demandType = demandType;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
