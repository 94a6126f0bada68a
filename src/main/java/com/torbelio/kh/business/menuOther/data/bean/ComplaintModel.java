/*
 * Works like ComplainModel's setters but without demandType: status becomes 1, 2 or 3, and the
 * last call wins.
 */
package com.torbelio.kh.business.menuOther.data.bean;

public class ComplaintModel {
    private int status;

    public void setDoing(){
        status = 2;
    }

    public void setWait(){
        status = 1;
    }

    public void setFinish(){
        status = 3;
    }
}
