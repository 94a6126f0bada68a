package com.torbelio.kh.building.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date formatting in the device's time zone.
 */
public class DateUtil {

    /**
     * The current time in the given SimpleDateFormat pattern.
     */
    public static String getCurrentTime(String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date());
    }

    /**
     * A day as yyyy-MM-dd.
     */
    public static String getDataString(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
    }
}
