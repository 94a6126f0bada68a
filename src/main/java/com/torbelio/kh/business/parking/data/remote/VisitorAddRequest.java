/*
 * Request for adding a visitor car, holding the plate, visitor name and a begin and end time as
 * strings. Its fields are private with setters only, so callers fill it field by field and cannot
 * read it back.
 */
package com.torbelio.kh.business.parking.data.remote;

import com.torbelio.kh.building.base.Base2Request;

public class VisitorAddRequest extends Base2Request {

    private String carCode;
    private String visitorName;
    private String beginTime;
    private String endTime;

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public void setCarCode(String carCode) {
        this.carCode = carCode;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setVisitorName(String visitorName) {
        this.visitorName = visitorName;
    }
}
