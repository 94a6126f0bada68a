package com.torbelio.kh.old.util;

/**
 * The time part of a door QR key: 18 characters, the mode digit followed by the current time in
 * seconds (moved by offsetSeconds) written in base 4 and padded with zeros.
 */
public class DepthKeyUtils {

    public static String confusionTimestamp(int offsetSeconds, int mode) {
        long seconds = System.currentTimeMillis() / 1000 + offsetSeconds;
        StringBuilder base4 = new StringBuilder(Long.toString(seconds, 4));
        while (base4.length() < 17) {
            base4.insert(0, '0');
        }
        return (mode % 10) + base4.toString();
    }
}
