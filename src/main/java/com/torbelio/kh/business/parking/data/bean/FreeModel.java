/*
 * Stores a userType set once in the constructor; nothing here reads it back.
 */
package com.torbelio.kh.business.parking.data.bean;

public class FreeModel {
    private int userType;

    public FreeModel(int userType) {
        this.userType = userType;
    }
}
