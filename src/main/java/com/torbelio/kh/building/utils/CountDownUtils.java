package com.torbelio.kh.building.utils;

/**
 * A one-second countdown, one instance per ticking row: initData sets the seconds left, each
 * startCount gives {days, hours, minutes, seconds} and takes one second off, stopping at zero.
 */
public class CountDownUtils {
    private long leftSeconds;

    public void initData(long seconds) {
        leftSeconds = Math.max(0, seconds);
    }

    public long[] startCount() {
        long s = leftSeconds;
        long[] date = {s / 86400, s % 86400 / 3600, s % 3600 / 60, s % 60};
        if (leftSeconds > 0) {
            leftSeconds--;
        }
        return date;
    }
}
