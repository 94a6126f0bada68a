/*
 * Static helpers that parse, format, shift and compare dates with java.text and Calendar, mostly
 * in the yyyy-MM-dd and yyyy-MM-dd HH:mm:ss patterns. Day and minute offsets arrive as decimal
 * strings and are applied to the current time through Calendar.add. Most methods build a new
 * SimpleDateFormat on each call. Parse failures usually become null, 0 or false rather than being
 * thrown.
 */
package com.torbelio.kh.old.net;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtil {
    /**
     * These formatters are used only by getYear, getDay, getDays, getTime, getDateTime,
     * getTime(Date) and getSdfTimes.
     */
    private static final SimpleDateFormat sdfYear = new SimpleDateFormat("yyyy");
    private static final SimpleDateFormat sdfDay = new SimpleDateFormat("yyyy-MM-dd");
    private static final SimpleDateFormat sdfDays = new SimpleDateFormat("yyyyMMdd");
    private static final SimpleDateFormat sdfTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private static final SimpleDateFormat sdfTimes = new SimpleDateFormat("yyyyMMddHHmmss");

    public static boolean compareDate(String date1, String date2) {
        // True when date1 falls on or after date2 at day precision, so equal days give true; false
        // if either string fails to parse. Each string is parsed twice.
        if (fomatDate(date1) != null && fomatDate(date2) != null) {
            return fomatDate(date1).getTime() >= fomatDate(date2).getTime();
        }
        return false;
    }

    /**
     * 格式化日期
     */
    public static Date fomatDate(String date) {
        // The default formatter is lenient and reads only a leading match, so trailing text after
        // the day is ignored and month 13 rolls into the next year.
        DateFormat fmt = new SimpleDateFormat("yyyy-MM-dd");
        try {
            return fmt.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 日期相加
     */
    public static Date getAfterDateWithDay(String laud) {
        // A non-integer laud throws NumberFormatException; a negative value moves backwards, so -1
        // gives this time yesterday, keeping the current time of day.
        int days = Integer.parseInt(laud);
        Date date = null;
        Calendar expired = Calendar.getInstance();
        expired.add(Calendar.DATE, days);
        date = expired.getTime();
        return date;
    }

    /**
     * 日期相加 返回格式 yyyy-MM-dd HH:mm:ss
     */
    public static String getAfterDayDate(String laud) {
        int days = Integer.parseInt(laud);
        Date date = null;
        Calendar expired = Calendar.getInstance();
        expired.add(Calendar.DATE, days);
        date = expired.getTime();

        // Same day shift as getAfterDateWithDay, formatted to the second: laud 2 gives the current
        // clock time two days later.
        SimpleDateFormat myFmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); //yyyy-MM-dd HH:mm:ss
        return myFmt.format(date);
    }

    /**
     * 日期相加，返回星期
     */
    public static String getAfterDayWeek(String laud) {
        SimpleDateFormat formatter = null;
        int days = Integer.parseInt(laud);
        Date date = null;
        Calendar expired = Calendar.getInstance();
        expired.add(Calendar.DATE, days);
        date = expired.getTime();
        // Pattern E yields the short weekday name in the default locale, so the text follows the
        // device language.
        formatter = new SimpleDateFormat("E");
        return formatter.format(date);
    }

    /**
     * 分钟相加
     */
    public static String getAfterMinutesDate(String laud) {
        int minutes = Integer.parseInt(laud);
        Calendar calendar = Calendar.getInstance();
        // Adds minutes to now: laud 90 gives one hour thirty minutes later, formatted to the
        // second.
        calendar.add(Calendar.MINUTE, minutes);
        Date date = calendar.getTime();
        SimpleDateFormat myFmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return myFmt.format(date);
    }

    /**
     * 将日期转换为字符串
     */
    public static String getDataString(Date date) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        return formatter.format(date);
    }

    /**
     * 年
     */
    public static String getYear() {
        return sdfYear.format(new Date());
    }

    /**
     * 日期
     */
    public static String getDay() {
        return sdfDay.format(new Date());
    }

    /**
     * 日期 yyyyMMdd
     */
    public static String getDays() {
        return sdfDays.format(new Date());
    }

    /**
     * 相差天数
     */
    public static long getDaySub(String beginDateStr, String endDateStr) {
        long day = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        java.util.Date beginDate = null;
        java.util.Date endDate = null;

        try {
            beginDate = sdf.parse(beginDateStr);
            endDate = sdf.parse(endDateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // End minus begin in milliseconds divided by 86,400,000 and truncated, so dates three days
        // apart give 3 and reversed arguments give -3.
        day = (endDate.getTime() - beginDate.getTime()) / (24 * 60 * 60 * 1000);
        return day;
    }

    /**
     * 时间字符串
     */
    public static String getTime() {
        return sdfTime.format(new Date());
    }

    /**
     * 时间字符串
     */
    public static String getDateTime(Object object) {
        // Null gives an empty string; otherwise Format.format accepts a Date or a Number of epoch
        // milliseconds and throws IllegalArgumentException for other types.
        if (object == null)
            return "";
        return sdfTime.format(object);
    }

    /**
     * 时间字符串 yyyyMMddHHmmss
     */
    public static String getSdfTimes() {
        return sdfTimes.format(new Date());
    }

    public static void main(String[] args) {
        // Prints the seconds elapsed since a fixed timestamp, as a manual check of getSecondsSub.
        long ff = getSecondsSub("2019-08-13 16:22:01", new Date());
        System.out.println(ff);
    }

    /**
     * 获取当前时间加几分钟的时间戳
     */
    public static long timeStamp(int fen) {
        //设置时间格式
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Adds fen minutes in milliseconds, so fen 5 adds 300000; the format-then-parse round trip
        // drops the milliseconds before the value is returned in epoch seconds.
        long time = (new Date().getTime()) + 1000 * 60 * fen;
        Date date = new Date(time);
        Date d;
        //日期转时间戳
        d = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(simpleDateFormat.format(date), new ParsePosition(0));
        return d.getTime() / 1000;
    }

    /**
     * 时间戳转日期
     */
    public static String timeStampToDate(long showTime) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//设置时间格式
        // showTime is read as epoch seconds and multiplied by 1000 before being formatted in the
        // default time zone.
        return simpleDateFormat.format(new Date(showTime * 1000));
    }

    /**
     * 将日期转换为字符串
     */
    public static String getTime(Date date) {
        if (date == null) {
            // A null date falls back to the current time, not to an empty string.
            return getTime();
        }
        return sdfTime.format(date);
    }

    /**
     * 比较日期
     */
    public static boolean compareDate(Date date1, Date date2) {
        if (date1 == null || date2 == null)
            return false;
        // Strictly earlier, so equal dates give false, unlike the string overload, which uses
        // greater-or-equal.
        return date1.getTime() < date2.getTime();
    }

    /**
     * 格式化日期
     */
    public static Date fomatDate(String date, String cycle) {
        // cycle is the pattern; an invalid pattern throws IllegalArgumentException here, while
        // unparseable text returns null.
        DateFormat fmt = new SimpleDateFormat(cycle);
        try {
            return fmt.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 分钟相加
     */
    public static Date getAfterMinutesDate(Date date, String laud) {
        int minutes = Integer.parseInt(laud);
        Calendar calendar = Calendar.getInstance();
        // Starts from the given date rather than from now, then adds the minutes, which may be
        // negative.
        calendar.setTime(date);
        calendar.add(Calendar.MINUTE, minutes);
        return calendar.getTime();
    }


    /**
     * 方法描述：判断是上午还是下午
     *
     * @param hour 24小时制
     * @return 上午、下午，超出范围返回 null
     */
    public static String getDuringDay(int hour) {
        // Hours 0 to 11 give morning and 12 through 24 give afternoon, with 24 included; values
        // such as -1 or 25 give null.
        if (hour >= 0 && hour < 12) {
            return "上午";
        } else if (hour >= 12 && hour <= 24) {
            return "下午";
        } else {
            return null;
        }
    }

    /**
     * 判断字符串是否为 yyyy-MM-dd 格式的日期
     */
    public static boolean isValidDate(String birth) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        try {
            // The formatter is lenient and reads a leading match, so any text that starts with a
            // parseable yyyy-MM-dd passes, including out-of-range days.
            formatter.parse(birth);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 计算两个日期相差的年数
     */
    public static int getDiffYear(String brith, String str) {
        SimpleDateFormat myFmt = new SimpleDateFormat("yyyy-MM-dd"); //yyyy-MM-dd HH:mm:ss

        try {
            Date epochDate = myFmt.parse(str);//截至时间
            Date startDate = myFmt.parse(brith);//开始时间
            // mins holds whole days; dividing by 365 turns 730 days into 2 years, and any parse
            // failure returns 0.
            long mins = (epochDate.getTime() - startDate.getTime()) / (24*60 * 60 * 1000);
            long years = mins / 365;
            return (int) years;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * 计算两个时间相差的分钟数
     */
    public static long getMinutesSub(Date beginDate, Date endDate) {
        // Truncates toward zero, so 90 seconds give 1 and a reversed pair gives a negative count.
        return (endDate.getTime() - beginDate.getTime()) / (60 * 1000);
    }

    /**
     * 相差异秒比较
     *
     * @param beginDate 起始时间
     * @param endDate   结束日期
     */
    public static long getSecondsSub(String beginDate, Date endDate) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            java.util.Date begin = formatter.parse(beginDate);
            // Whole seconds from the parsed begin to endDate; a parse failure returns 0, the same
            // result as equal times.
            return (endDate.getTime() - begin.getTime()) / 1000;
        } catch (ParseException e) {
            return 0;
        }
    }
}
