/*
 * Each setter replaces status with a fixed comma-separated list of codes, and only the list from
 * the last call remains.
 */
package com.torbelio.kh.business.menuOther.data.bean;

public class FixThingListModel {
    private String status;


    public void setStatusDoing(){
        status = "3";
    }

    public void setStatusWait(){
        status = "0,1,2";
    }

    public void setStatusFinish(){
        status = "4,5,6,7,8,9,99,98";
    }
}
