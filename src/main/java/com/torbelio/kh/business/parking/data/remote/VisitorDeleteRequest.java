/*
 * Identifies a visitor appointment by appointmentId, an int that defaults to 0, plus its plate,
 * name and times.
 */
package com.torbelio.kh.business.parking.data.remote;

import com.torbelio.kh.building.base.Base2Request;

public class VisitorDeleteRequest extends Base2Request {

    public int appointmentId;
    public String carCode;
    public String visitorName;
    public String beginTime;
    public String endTime;
}
