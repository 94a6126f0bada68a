/*
 * Static helpers that turn Date values, "HH:mm" strings, "yyyy-MM-dd HH:mm:ss" strings and minute
 * or millisecond counts into Chinese display text, and that compare times or measure the gap
 * between them. Most texts are built through formatDate. The relative texts in friendlyFormat and
 * getfriendlyTime depend on getDayDiff, which counts calendar days rather than 24-hour spans, and
 * on the isSameYear/isSameMonth/isSameDay checks, which compare formatted strings. No state is
 * shared: each call makes its own SimpleDateFormat or Calendar and reads the current time itself
 * where it needs it.
 */
package cn.com.pelrara.util;

import cn.com.pelrara.mobileparklibs.config.SysConfig;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class StringUtil {

	/**
	 * 比较两个"HH:mm"格式的时间
	 * 
	 * @param time1
	 * @param time2
	 * @return 2:同一小时且第一个分钟较小，或第一个早一小时且分钟较大 3:第一个晚于第二个 4:两个时间相同 1:第一个较早的其它情况
	 */
	public static int compareTime(String time1, String time2) {
		int t = 0;
		String[] str1 = null;
		// Null or empty input leaves the array null. Input without a colon has no str[1]. Either
		// case makes the parsing below throw.
		if (time1 != null && !time1.equals("")) {
			str1 = time1.split(":");
		}
		String[] str2 = null;
		if (time2 != null && !time2.equals("")) {
			str2 = time2.split(":");
		}

		// Drops one leading zero, so "09" becomes "9". The length check keeps a lone "0" hour
		// intact.
		if (str1 != null && str1[0].length() > 1 && str1[0].substring(0, 1).equals("0")) {
			str1[0] = str1[0].substring(1);
		}
		if (str1 != null && str1[1].substring(0, 1).equals("0")) {
			str1[1] = str1[1].substring(1);
		}

		if (str2 != null && str2[0].length() > 1 && str2[0].substring(0, 1).equals("0")) {
			str2[0] = str2[0].substring(1);
		}
		if (str2 != null && str2[1].substring(0, 1).equals("0")) {
			str2[1] = str2[1].substring(1);
		}

		// Traced examples: "10:20" vs "10:45" gives 2, "10:50" vs "09:10" gives 3, "09:50" vs
		// "10:10" gives 2 (one hour earlier with larger minutes), and "08:00" vs "10:00" gives 1.
		if (Integer.valueOf(str1[0]).intValue() >= Integer.valueOf(str2[0])
				.intValue()) {
			if (Integer.valueOf(str1[0]) == Integer.valueOf(str2[0])) {
				if (Integer.valueOf(str1[1]).intValue() < Integer.valueOf(
						str2[1]).intValue()) {
					t = 2;
				} else if (Integer.valueOf(str1[1]) == Integer.valueOf(str2[1])) {
					t = 4;
				} else {
					t = 3;
				}
			} else {
				if (Integer.valueOf(str1[0]).intValue() <= Integer.valueOf(
						str2[0]).intValue()) {
					t = 0;
				} else {
					t = 3;
				}
			}
		} else {
			// 第二个时间的小时大于第一个
			if (Integer.valueOf(str2[0]).intValue()
					- Integer.valueOf(str1[0]).intValue() > 1) {
				t = 1;
			} else {
				if (Integer.valueOf(str1[1]).intValue() > Integer.valueOf(
						str2[1]).intValue()) {
					t = 2;
				} else {
					t = 1;
				}
			}
		}
		return t;
	}

	public static String formatDate(Date date, String format) {
		// A null date gives "", so the isSame* helpers treat two null dates as equal.
		return date != null ? new SimpleDateFormat(format).format(date) : "";
	}

	// 计算时间备注
	public static String friendlyFormat(Date date) {
		if (date == null) {
			return "未知";
		}

		Date currentTime = new Date();

		// A future date is labelled 刚刚 instead of getting a negative difference.
		if (currentTime.before(date)) {
			return "刚刚";
		}

		// Counts calendar midnights, so 23:50 yesterday against 00:10 today is 1 day even though
		// only 20 minutes have passed.
		int dayDiff = (int) getDayDiff(date, currentTime);

		if (dayDiff > 0) {
			// Example: 5 calendar days back in the current year gives a text such as "3月7日".
			if (dayDiff > 2) {
				if (isSameYear(currentTime, date)) {
					return formatDate(date, "M月d日");
				} else {
					return formatDate(date, "yyyy年M月d日");
				}
			} else if (dayDiff == 2) {
				return "前天";
			} else if (dayDiff == 1) {
				return "昨天";
			}
		}
		// Reached when the day difference is zero or negative. A different calendar day that still
		// rounded to zero is labelled 昨天.
		if (!isSameDay(currentTime, date)) {
			return "昨天";
		}

		// 按毫秒差计算整小时数
		int hourDiff =  (int)((currentTime.getTime() - date.getTime()) / (60 * 60 * 1000));

		// Integer division truncates, so 6h59m gives "6小时前". Seven hours or more on the same day
		// shows the clock time, such as "8时5分".
		if (hourDiff > 6) {
			return formatDate(date, "H时m分");
		} else if (hourDiff > 0) {
			return hourDiff + "小时前";
		} else {
			// 刚刚(3分钟以内)
			int minDiff =  (int)((currentTime.getTime() - date.getTime()) / (60 * 1000));
			// minDiff is below 60 here because hourDiff is 0. 2m59s gives 刚刚, 10 minutes gives
			// "10分钟前" and 45 minutes gives 半小时前.
			if (minDiff < 3) {
				return "刚刚";
			} else if (minDiff < 30){
				//3-30分钟，显示XX分钟前
				return minDiff + "分钟前";
			}else if (minDiff >= 30){
				//30-60分钟，显示半小时前
				return "半小时前";
			} else {
				return "未知";
			}
		}

	}

	/**
	 * 自定义的重复
	 * 
	 * @param f
	 * @return
	 */
	public static String getCustomRepeat(String f) {
		// Codes 1–6 map to Monday–Saturday and 7 to Sunday. Each match adds a leading space, so
		// "1,3,7" gives " 周一 周三 周日". Unknown codes, including ones padded with spaces, are
		// skipped.
		String repeat = "";
		if (f != null && !f.equals("")) {
			String[] arr = f.split(",");
			for (int i = 0; i < arr.length; i++) {
				if (arr[i].equals("7")) {
					repeat += " 周日";
				} else if (arr[i].equals("1")) {
					repeat += " 周一";
				} else if (arr[i].equals("2")) {
					repeat += " 周二";
				} else if (arr[i].equals("3")) {
					repeat += " 周三";
				} else if (arr[i].equals("4")) {
					repeat += " 周四";
				} else if (arr[i].equals("5")) {
					repeat += " 周五";
				} else if (arr[i].equals("6")) {
					repeat += " 周六";
				}
			}
		}
		return repeat;
	}

	/**
	 * 获取两个时间之间差了多少个Day，若Date2早于Date1，则返回负值
	 * 
	 * @param Date1
	 * @param Date2
	 * @return
	 */
	public static long getDayDiff(Date Date1, Date Date2) {
		// Both calendars use the default time zone and are cut to midnight before subtracting.
		// Rounding the quotient keeps a 23- or 25-hour daylight-saving day counted as 1.
		Calendar cal1 = Calendar.getInstance();
		cal1.setTime(Date1);

		Calendar cal2 = Calendar.getInstance();
		cal2.setTime(Date2);
		cal1.set(Calendar.HOUR_OF_DAY, 0);
		cal1.set(Calendar.MINUTE, 0);
		cal1.set(Calendar.SECOND, 0);
		cal1.set(Calendar.MILLISECOND, 0);

		cal2.set(Calendar.HOUR_OF_DAY, 0);
		cal2.set(Calendar.MINUTE, 0);
		cal2.set(Calendar.SECOND, 0);
		cal2.set(Calendar.MILLISECOND, 0);
		double day = (cal2.getTime().getTime() - cal1.getTime().getTime())
				/ (24 * 60 * 60 * 1000.0);
		return Math.round(day);
	}

	public static String getDuration(long milliseconds) {
		// Hours do not wrap at 24 and zero parts are omitted. 3,725,000 ms gives "1小时2分5秒" and
		// 3,600,000 gives "1小时". Anything under a second, or negative, gives "0分钟".
		long second = milliseconds / 1000 % 60;
		long minute = milliseconds / (60 * 1000) % 60;
		long hour = milliseconds / (60 * 60 * 1000);

		StringBuilder sb = new StringBuilder();
		if (hour > 0) {
			sb.append(hour);
			sb.append("小时");
		}

		if (minute > 0) {
			sb.append(minute);
			sb.append("分");
		}

		if (second > 0) {
			sb.append(second);
			sb.append("秒");
		}

		if (sb.length() == 0) {
			sb.append(0);
			sb.append("分钟");
		}

		return sb.toString();
	}
	
	public static String getDurationFromMin(long min) {
	
		long minute = min  % 60;
		long hour =  min / 60;

		StringBuilder sb = new StringBuilder();
		if (hour > 0) {
			sb.append(hour);
			sb.append("小时");
		}

		// For non-negative input the minutes are always added, so 120 gives "2小时0分钟" and 45 gives
		// "45分钟".
		if (minute >= 0) {
			sb.append(minute);
			sb.append("分钟");
		}
		// Only negative input gets here: -5 leaves a negative remainder and a zero hour, and the
		// result is "0".
		if(sb.length() == 0){
		    sb.append(0);
		}
		return sb.toString();
	}
	
	public static long getHourDiff(String start, String end) {
		// Both strings must match "yyyy-MM-dd HH:mm:ss". Long division truncates the gap, so 1h59m
		// gives 1, and Math.round then gets a value that is already whole.
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
				"yyyy-MM-dd HH:mm:ss");
		Date startDate = null;
		Date endDate = null;
		long hour = 0;
		try {
			startDate = simpleDateFormat.parse(start);
			endDate = simpleDateFormat.parse(end);
			hour = (endDate.getTime() - startDate.getTime())
					/ (60 * 60 * 1000);
			hour = Math.round(hour);
		} catch (ParseException e) {
			e.printStackTrace();
		}

		return hour;
	}

	private static String getHourTimeTips(Date date) {
		String timeTips = "";
		if (date == null) {
			return "";
		}

		// Hour of day in the default time zone, split into buckets: 0–5 凌晨, 6–11 上午, 12 中午, 13–18
		// 下午, 19–23 晚上.
		int hour = date.getHours();

		if (hour >= 0 && hour <= 5) {
			timeTips = "凌晨";
		} else if (hour >= 6 && hour <= 11) {
			timeTips = "上午";
		} else if (hour == 12) {
			timeTips = "中午";
		} else if (hour >= 13 && hour <= 18) {
			timeTips = "下午";
		} else if (hour >= 19 && hour <= 23) {
			timeTips = "晚上";
		}

		return timeTips;
	}

	public static String getImageLoadURL(int recordID, int parkID) {
		// recordID fills both recordID and parkRecordID. The query is appended to the configured
		// server URL without adding any separator.
		String format = "recordID=%d&parkID=%d&parkRecordID=%d&type=special";
		return SysConfig.getImageServerURL()
				+ String.format(format, recordID, parkID, recordID);
	}

	public static boolean isNullorSpace(String val) {
		// Whitespace-only text counts as empty here. isNull only rejects null and "".
		if (val == null || val.trim().equals("")) {
			return true;
		} else {
			return false;
		}

	}

	// 获取长租时间段文本，如:09:00-18:00
	public static String getLongRentTimeString(Date begin, Date end) {
		String rst = "";
		if (begin == null || end == null) {
			return rst;
		}

		// Works on copies, so the setters below leave the caller's Date objects unchanged.
		begin = new Date(begin.getTime());
		end = new Date(end.getTime());
		// Moves both copies onto the same calendar day, so comparing milliseconds compares only
		// the time of day.
		begin.setYear(1970);
		begin.setMonth(1);
		begin.setDate(1);
		
		end.setYear(1970);
		end.setMonth(1);
		end.setDate(1);
		
		// An end earlier than the start crosses midnight: 22:00 and 06:00 give "22:00-次日06:00".
		// Equal times give "22:00-22:00".
		if (end.getTime() < begin.getTime()) {
			rst = rst
					+ String.format("%s-次日%s", formatDate(begin, "HH:mm"),
							formatDate(end, "HH:mm"));
		} else {
			rst = rst
					+ String.format("%s-%s", formatDate(begin, "HH:mm"),
							formatDate(end, "HH:mm"));
		}
		return rst;
	}

	/*
	 * 获取租车进出场时间时间显示文本 进出场时间为今天显示HH:mm 为本月则显示 DD日 HH:mm 为本年则显示 MM月DD日 HH:mm 为其它年则显示
	 * YYYY年MM月DD日 HH:mm
	 */
	public static String getRentEnterOutTimeString(Date time) {
		String rst = "";

		if (time == null) {
			return rst;
		}

		// Checks go from narrowest to widest, so a time from today hits the first branch even
		// though it also shares the month and year. The other texts put two spaces before the
		// clock time.
		if (isSameDay(time, new Date())) {
			return formatDate(time, "HH:mm");
		} else if (isSameMonth(time, new Date())) {

			return String.format("%s  %s", formatDate(time, "dd日"),
					formatDate(time, "HH:mm"));
		} else if (isSameYear(time, new Date())) {
			return String.format("%s  %s", formatDate(time, "MM月dd日"),
					formatDate(time, "HH:mm"));
		} else {
			return String.format("%s  %s", formatDate(time, "yyyy年MM月dd日"),
					formatDate(time, "HH:mm"));
		}
	}

	public static boolean isNull(String val) {
		if (val == null || val.equals("")) {
			return true;
		} else {
			return false;
		}

	}

	public static boolean isNull2(String val) {
		// Also treats the literal text "null", in any case and with surrounding spaces, as empty.
		return val == null || val.trim().equals("") || val.trim().equalsIgnoreCase("null");
	}

	// 判断时间2是否在时间1之后
	public static boolean isAfter(String time1, String time2) {
		// Strictly later: equal times, empty input and unparseable input all return false.
		if (time1 == null || time1.equals("") || time2 == null
				|| time2.equals("")) {
			return false;
		}
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
				"yyyy-MM-dd HH:mm:ss");
		Date date1 = null;
		Date date2 = null;
		try {
			date1 = simpleDateFormat.parse(time1);
			date2 = simpleDateFormat.parse(time2);
			if (date2.getTime() - date1.getTime() > 0) {
				return true;
			}
		} catch (ParseException e) {
			e.printStackTrace();
		}

		return false;
	}

	// 判断时间是否在当前时间之后
	public static boolean isAfterNow(String time) {
		// True only when the parsed time is strictly after the moment of the call. Empty or
		// unparseable input gives false.
		if (time == null || time.equals("")) {
			return false;
		}
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
				"yyyy-MM-dd HH:mm:ss");
		Date now = new Date();
		Date date = null;
		try {
			date = simpleDateFormat.parse(time);
			if (now.getTime() - date.getTime() < 0) {
				return true;
			}
		} catch (ParseException e) {
			e.printStackTrace();
		}

		return false;
	}

	public static String getString(String str) {
		// Applies the isNull2 rule. Any other input is returned as given, untrimmed.
		if (str == null || str.trim().equals("") || str.trim().equalsIgnoreCase("null")) {
			return "";
		} else {
			return str;
		}
	}
	public static String getString(int num,String defaultValue) {
		// Zero is treated as absent, so a literal 0 shows only if the caller passes "0" as the
		// default.
		if (num == 0) {
			return defaultValue;
		} else {
			return Integer.toString(num);
		}
	}

	// 根据价格及时间区间返回显示字符串
	public static String getSpacePriceInfo(int minutes, double price) {
	    // Example: 30 minutes at 2.5 gives "2.50元/30分钟". A zero or negative period gives "".
	    if(minutes <= 0) {
	        return "";
	    }
	    
		return String.format("%.2f元/%d分钟", price, minutes);
	}

	public static String getfriendlyTime(Date date) {
		if (date == null) {
			return "未知";
		}

		Date currentTime = new Date();
		// Always includes the clock time, unlike friendlyFormat. Future dates get a negative
		// dayDiff and fall through to the date text, such as "5月3日8时0分", with no space.
		int dayDiff = (int) getDayDiff(date, currentTime);
		String yearText = formatDate(date, "yyyy年M月d日");
		String timeText = formatDate(date, "H时m分");
		String monthText = formatDate(date, "M月d日");

		if (dayDiff == 0) {
			return "" + timeText;
		} else if (dayDiff == 1) {
			return "昨天 " + timeText;
		} else if (dayDiff == 2) {
			return "前天 " + timeText;
		} else if (isSameYear(date, currentTime)) {
			return monthText + timeText;
		} else {
			return yearText + timeText;
		}
	}

	/**
	 * 获取两个Date实例之间相差的整年数，与参数先后顺序无关，差不到一年返回零
	 */
	public static int getYearDiff(Date dateNear, Date dateFar) {
		// Reorders so that dateNear is the earlier date, which makes the result the same for
		// either argument order.
		if (dateNear.after(dateFar)) {
			Date temp = new Date(dateFar.getTime());
			dateFar = new Date(dateNear.getTime());
			dateNear = temp;
		}

		Calendar cal = Calendar.getInstance();
		cal.setTime(dateNear);
		int yearNear = cal.get(Calendar.YEAR);
		int monthNear = cal.get(Calendar.MONTH);
		int dayNear = cal.get(Calendar.DATE);

		cal.setTime(dateFar);
		int yearFar = cal.get(Calendar.YEAR);
		int monthFar = cal.get(Calendar.MONTH);
		int dayFar = cal.get(Calendar.DATE);

		int yearDiff = yearFar - yearNear;

		// One year is taken off until the anniversary is reached: 2020-05-10 to 2023-05-09 gives
		// 2, and to 2023-05-10 gives 3.
		if (monthNear > monthFar || monthNear == monthFar && dayNear > dayFar) {
			yearDiff--;
		}

		return yearDiff;

	}

	/**
	 * 获取两个Date实例之间相差的整月数，与参数先后顺序无关，差不到一个月返回零
	 */
	public static int getMonthDiff(Date dateNear, Date dateFar) {
		if (dateNear.after(dateFar)) {
			Date temp = new Date(dateFar.getTime());
			dateFar = new Date(dateNear.getTime());
			dateNear = temp;
		}

		Calendar cal = Calendar.getInstance();
		cal.setTime(dateNear);
		int yearNear = cal.get(Calendar.YEAR);
		int monthNear = cal.get(Calendar.MONTH);
		int dayNear = cal.get(Calendar.DATE);

		cal.setTime(dateFar);
		int yearFar = cal.get(Calendar.YEAR);
		int monthFar = cal.get(Calendar.MONTH);
		int dayFar = cal.get(Calendar.DATE);

		int monthDiff = (yearFar - yearNear) * 12;

		// A month counts only once the far day of month reaches the near one: Jan 31 to Feb 28
		// gives 0, and Jan 15 to Mar 15 gives 2.
		if (dayFar >= dayNear) {
			monthDiff = monthDiff + (monthFar - monthNear);
		} else {
			monthDiff = monthDiff + (monthFar - monthNear) - 1;
		}

		return monthDiff;

	}

	public static boolean isSameYear(Date date, Date date2) {
		String format = "yyyy";
		// Compares formatted text in the default time zone. Null against null is true, and null
		// against a date is false.
		return formatDate(date, format).equals(formatDate(date2, format));
	}

	public static boolean isSameMonth(Date date, Date date2) {
		String format = "yyyy-MM";
		return formatDate(date, format).equals(formatDate(date2, format));
	}

	public static boolean isSameDay(Date date, Date date2) {
		String format = "yyyy-MM-dd";
		return formatDate(date, format).equals(formatDate(date2, format));
	}
}
