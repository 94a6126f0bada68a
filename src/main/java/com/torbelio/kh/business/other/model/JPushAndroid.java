/*
 * Holds a single string value, android, which can only be read through its getter.
 */
package com.torbelio.kh.business.other.model;

public class JPushAndroid {
    private String android;

    public String getAndroid() {
        return android;
    }
}
