/*
 * Response pairing a nullable user id with a plate number.
 */
package com.torbelio.kh.business.parking.data.remote;

public class CarResponse {

    public Integer userId;
    public String carCode;
}
