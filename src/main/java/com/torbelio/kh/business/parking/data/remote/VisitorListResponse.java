/*
 * One visitor record: ids as nullable Integers, plus visitor name, plate, and begin and end
 * strings.
 */
package com.torbelio.kh.business.parking.data.remote;

public class VisitorListResponse {

    public Integer id;
    public Integer userId;
    public Integer communityId;
    public String visitorName;
    public String carCode;
    public String beginTime;
    public String endTime;
}
