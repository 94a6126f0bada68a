/*
 * Query filter; RentalBoxActivity fills regionCode and category and leaves name null.
 */
package com.torbelio.kh.business.housingRentalCenter.data.remote;

public class HouseTypeModel {

    public String regionCode;
    public String name;
    public int category;
}
