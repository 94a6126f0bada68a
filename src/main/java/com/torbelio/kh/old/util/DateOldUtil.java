package com.torbelio.kh.old.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Date formats of the older screens, in the device's time zone. The numbered names are the
 * patterns the screens show:
 * getDataString / getCurrentTime "yyyy-MM-dd", getDataStringYY "yyyy年MM月dd日", getDataString1 "yyyy-MM-dd HH:mm",
 * getDataString11 "yyyy-MM-dd HH:mm:ss", getDataString2 "yyyy年MM月", getDataString3(Date) "yyyy",
 * getDataString3(long) "yyyy-MM-dd HH:mm", getDataString4 "yyyy-MM-dd", getDataStringPoint "yyyy.MM.dd".
 */
public class DateOldUtil {

    private static String format(String pattern, Date date) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    public static String getDataString(Date date) {
        return format("yyyy-MM-dd", date);
    }

    public static String getCurrentTime() {
        return getDataString(new Date());
    }

    public static String getDataString1(Date date) {
        return format("yyyy-MM-dd HH:mm", date);
    }

    public static String getDataString11(Date date) {
        return format("yyyy-MM-dd HH:mm:ss", date);
    }

    public static String getDataString2(Date date) {
        return format("yyyy年MM月", date);
    }

    public static String getDataString3(Date date) {
        return format("yyyy", date);
    }

    public static String getDataString3(long time) {
        return format("yyyy-MM-dd HH:mm", new Date(time));
    }

    public static String getDataString4(long time) {
        return format("yyyy-MM-dd", new Date(time));
    }

    public static String getDataStringYY(Date date) {
        return format("yyyy年MM月dd日", date);
    }

    public static String getDataStringPoint(long time) {
        return format("yyyy.MM.dd", new Date(time));
    }

    /**
     * Milliseconds of a "yyyy-MM-dd[ ...]" text at the start of its day; the time of day, if any,
     * is ignored. 0 for empty or unreadable text.
     */
    public static long getDataString33(String date) {
        if (TextUtils.isEmpty(date)) {
            return 0;
        }
        Date d = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(date, new ParsePosition(0));
        return d == null ? 0 : d.getTime();
    }

    /**
     * A time in milliseconds as "yyyy-MM-dd HH:mm:ss".
     */
    public static String getDataString33(long time) {
        return format("yyyy-MM-dd HH:mm:ss", new Date(time));
    }

    /**
     * "yyyy-MM-dd HH:mm:ss" to a date; null when it can't be read.
     */
    public static Date parserStrToDate(String str) {
        return parse("yyyy-MM-dd HH:mm:ss", str);
    }

    /**
     * "yyyy年MM月dd日 HH:mm:ss" to a date; null when it can't be read.
     */
    public static Date parserString_2(String str) {
        return parse("yyyy年MM月dd日 HH:mm:ss", str);
    }

    private static Date parse(String pattern, String str) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(str);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * A local "yyyy-MM-dd HH:mm:ss" time as UTC "yyyy-MM-dd'T'HH:mm:ss'Z'"; "" when it can't be read.
     */
    public static String getDataStringUTC(String localTime) {
        Date date = parserStrToDate(localTime);
        if (date == null) {
            return "";
        }
        SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.CHINA);
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        return utc.format(date);
    }

    /**
     * A time stamp text (10 digits: seconds, 13 digits: milliseconds) as a date; type 1 gives
     * "yyyy-MM-dd HH:mm:ss", any other "yyyy-MM-dd". "" when the text is not a time stamp.
     */
    public static String timeTurnDate(String stamp, int type) {
        if (stamp == null || !stamp.matches("\\d{10}|\\d{13}")) {
            return "";
        }
        long time = Long.parseLong(stamp);
        if (stamp.length() == 10) {
            time *= 1000;
        }
        return format(type == 1 ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd", new Date(time));
    }

    /**
     * A span in milliseconds as "days,hours,minutes,seconds".
     */
    public static String formatDuring(long mss) {
        long days = mss / (1000 * 60 * 60 * 24);
        long hours = (mss % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
        long minutes = (mss % (1000 * 60 * 60)) / (1000 * 60);
        long seconds = (mss % (1000 * 60)) / 1000;
        return days + "," + hours + "," + minutes + "," + seconds;
    }

    /**
     * A span in milliseconds as text, e.g. "1小时5分3秒" or "14分59秒" (the hours only when there are any).
     */
    public static String formatDuring1(long mss) {
        long hours = mss / (1000 * 60 * 60);
        long minutes = (mss % (1000 * 60 * 60)) / (1000 * 60);
        long seconds = (mss % (1000 * 60)) / 1000;
        return (hours > 0 ? hours + "小时" : "") + minutes + "分" + seconds + "秒";
    }
}
