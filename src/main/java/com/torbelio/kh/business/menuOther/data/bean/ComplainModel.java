/*
 * Three methods each set demandType to "02" and status to 1, 2 or 3, and the last call made wins.
 */
package com.torbelio.kh.business.menuOther.data.bean;

public class ComplainModel {
    private int status;
    private String demandType;

    public void setDoing() {
        demandType = "02";
        status = 2;
    }

    public void setWait() {
        demandType = "02";
        status = 1;
    }

    public void setFinish() {
        demandType = "02";
        status = 3;
    }
}
