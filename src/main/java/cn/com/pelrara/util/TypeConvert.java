/*
 * Parses strings into numbers and returns the caller's default instead of throwing when parsing
 * fails; also splits strings by a regular expression.
 */
package cn.com.pelrara.util;

/**
 * 类型转换
 */
public class TypeConvert {
	private static final String TAG = "[ViewInitHelper]";
	public static double parseDouble(String s,double defaultValue) {
		// Any exception, whether from null or malformed text, yields defaultValue.
		double result = defaultValue;
		try {
			result = Double.parseDouble(s);
		} catch (Exception e) {
			return defaultValue;
		}
		return result;
	}

	public static long parseLong(String s,long defaultValue){
		long result = defaultValue;
		try {
			// Overflow past the long range also throws, so it yields defaultValue.
			result = Long.parseLong(s);
		}catch (Exception e) {
		}
		return result;
	}
	
	public static int parseInt(String s, int defaultValue) {
		int result = defaultValue;
		try {
			result = Integer.parseInt(s);
		} catch (Exception e) {
		}
		return result;
	}

	/*
	 * If the parse fails, the value of the parameter is still returned
	 */
	public static float parseFloat(String s, float defaultValue) {
		float result = defaultValue;
		try {
			result = Float.parseFloat(s);
		} catch (Exception e) {
		}
		return result;
	}
	
	public static String[] split(String str,String sp){
		String [] result = null;
		// Returns null rather than an empty array for null or empty input. sp is a regular
		// expression, and an invalid pattern also leaves null.
		if(str == null || "".equals(str))
			return null;
		try {
			result = str.split(sp);
		} catch(Exception ex){
		}
		return result;
	}
}
