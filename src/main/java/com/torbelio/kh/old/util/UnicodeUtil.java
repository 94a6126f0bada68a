/*
 * Converts between text and sequences of backslash-u escapes. gbEncoding writes each UTF-16 char
 * as backslash-u followed by at least four hex digits. decodeUnicode walks such a sequence one
 * escape at a time and rebuilds the chars.
 */
package com.torbelio.kh.old.util;

public class UnicodeUtil {
    /**
     * 将"\\uXXXX"形式的Unicode转义字符串解码为普通字符串
     *
     * @param unicodeStr 待解码的字符串
     * @return String
     */
    public static String decodeUnicode(String unicodeStr) {
        int start = 0;
        int end = 0;
        StringBuffer buffer = new StringBuffer();
        // start always points at a backslash-u. The hex digits run from start + 2 to the next
        // backslash-u, or to the end of the string. The input must begin with an escape and
        // contain nothing else: two escapes holding 0041 and 0042 decode to "AB". The loop ends
        // once end becomes -1.
        while (start > -1) {
            end = unicodeStr.indexOf("\\u", start + 2);
            String charStr = "";
            if (end == -1) {
                charStr = unicodeStr.substring(start + 2, unicodeStr.length());
            } else {
                charStr = unicodeStr.substring(start + 2, end);
            }
            // The cast keeps only the low 16 bits of the parsed value.
            char letter = (char) Integer.parseInt(charStr, 16); // 16进制parse整形字符串。
            buffer.append(new Character(letter).toString());
            start = end;
        }
        return buffer.toString();
    }

    /**
     * 编码一个字符串.
     *
     * @param source 待转码的字符串.
     * @return 对应的Unicode码字符串
     */
    public static String gbEncoding(final String source) {
        char[] utfBytes = source.toCharArray();
        String unicodeBytes = "";
        for (int byteIndex = 0; byteIndex < utfBytes.length; byteIndex++) {
            // toHexString adds no leading zeros, so 'A' (0x41) yields "41", which the loop below
            // pads to "0041".
            String hexB = Integer.toHexString(utfBytes[byteIndex]);
            // 转换为16进制整型字符串。
            while (hexB.length() < 4) {
                hexB = "0" + hexB;
            }
            unicodeBytes = unicodeBytes + "\\u" + hexB;
        }
        return unicodeBytes;
    }
}
