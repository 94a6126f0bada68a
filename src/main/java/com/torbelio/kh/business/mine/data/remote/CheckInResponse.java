/*
 * Read-only result of one check-in: the points it earned and the consecutive-day streak, both 0
 * until filled from outside.
 */
package com.torbelio.kh.business.mine.data.remote;

public class CheckInResponse {
    private int point;//积分
    private int serialDays;//连续签到

    public int getPoint() {
        return point;
    }

    public int getSerialDays() {
        return serialDays;
    }
}
