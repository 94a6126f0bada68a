/*
 * Holds a region code and a location string, with coordtype preset to "bd09ll".
 */
package com.torbelio.kh.business.housingRentalCenter.data.remote;

public class HouseHomeCityModel {

    public String regionCode;
    public String location;
    public String coordtype = "bd09ll";
}
