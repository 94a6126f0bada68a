/*
 * Read-only holder for a user's check-in state: whether today is already checked in, the current
 * consecutive-day count, and a list of past check-in records. Nothing in the class assigns its
 * fields, so they keep Java defaults (false, 0, null) until something outside fills them.
 */
package com.torbelio.kh.business.mine.data.remote;

import java.util.List;

public class CheckInLogResponse {
    private boolean isTodayCheckIn;//是否签到
    private int serialDays;//连续签到
    private List<CheckInHistoryBean> checkInHistory;

    /**
     * Returns the stored list itself, not a copy, and returns null when no history was supplied,
     * so check for null before iterating.
     */
    public List<CheckInHistoryBean> getCheckInHistory() {
        return checkInHistory;
    }

    public int getSerialDays() {
        return serialDays;
    }

    public boolean isTodayCheckIn() {
        return isTodayCheckIn;
    }

    /**
     * One past check-in record. Its serialDays belongs to that record and is kept apart from the
     * outer streak count.
     */
    public static class CheckInHistoryBean {
        private String atTime;//签到时间
        private int checkInCount;
        private int gettingPoints;//单次签到积分
        private int id;
        private int serialDays;//连续签到
        private int userId;

        public String getAtTime() {
            return atTime;
        }

        public int getCheckInCount() {
            return checkInCount;
        }

        public int getGettingPoints() {
            return gettingPoints;
        }

        public int getId() {
            return id;
        }

        public int getSerialDays() {
            return serialDays;
        }

        public int getUserId() {
            return userId;
        }
    }
}
