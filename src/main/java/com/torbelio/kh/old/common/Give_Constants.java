/*
 * Shared app-wide codes: event-bus message codes from 20 to 23, two request codes, a picture path
 * key, and four screen codes. The four screen codes are non-final statics, so any code can
 * reassign them at runtime.
 */
package com.torbelio.kh.old.common;

public class Give_Constants {


    public static final int EVENTBUSMESSAGECODE = 21;
    public static final int EVENTBUSMESSAGECODEONE = 22;
    public static final int EVENTBUSMESSAGECODETHREE = 23;
    public static final int REFISHDATAORDERFRAGMENT = 20;

    public static final String PICTUREPATH = "path";


    public static int WODECHELIANG = 100;
    public static int TIQIANJIAOFEI = 102;
    /**
     * This equals `ONEHUNDREDADNTHREE`, so a comparison against either value cannot tell the two
     * apart.
     */
    public static int WODECHEWEI = 103;
    public static int WODEZHANGDAN = 104;

    public static final int ONEHUNDREDADNTHREE = 103;


    public static final int REQUEST_CODE_ONE = 1;
    public static final int REQUEST_CODE_TWO = 2;

}
