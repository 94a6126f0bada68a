/*
 * Supplies two fixed base URLs: the server root and the H5 page root.
 */
package com.torbelio.kh.business.user.master;

public class SwitchEnvironmentMaster {

    public static String getRootPath() {
        return "https://portal.example/";
    }

    public static String getCurrentH5Path(){
        return "https://portal.example/rxfw/#/";
    }
}
