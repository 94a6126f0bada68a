/*
 * Holds one row of a record-details list. type is compared with the three DETAILSLAYOUTREMARK
 * constants. The two filling constructors build either a header row (title, address, time, name,
 * status, order status) or an image row (url list). No constructor sets mDataOptions or
 * inspection_message, so they are assigned directly.
 */
package com.torbelio.kh.old.bean;

import java.util.List;

public class DataModleTwo {
    public static final int DETAILSLAYOUTREMARKONE = 1;
    public static final int DETAILSLAYOUTREMARKTWO = 2;
    public static final int DETAILSLAYOUTREMARKTHREE = 3;
    public List<RecordDetailsBean.DetailsOptions> mDataOptions;
    public List<String> mUrl;
    public String incidentId;
    public int orderStatus ;
    public int status;
    public int type;
    public String tv_title;
    public String tv_address;
    public String tv_time;
    public String tv_name;
    public String inspection_message;
    public DataModleTwo(){

    }
    public DataModleTwo(int type, int status, String tv_title, String tv_address, String tv_time, String tv_name, String incidentId,int orderStatus) {
        this.type = type;
        this.status = status;
        this.tv_title = tv_title;
        this.tv_address = tv_address;
        this.tv_time = tv_time;
        this.tv_name = tv_name;
        this.incidentId = incidentId;
        this.orderStatus = orderStatus;
    }
    /**
     * Image row: stores the given list reference and the incident id. status and orderStatus stay
     * 0.
     */
    public DataModleTwo(int type, List<String> mUrl, String incidentId) {
        this.type = type;
        this.mUrl = mUrl;
        this.incidentId = incidentId;
    }
}
