/*
 * Builds a short initials key from a name with pinyin4j, one output character per input char, so
 * names can be sorted or grouped by their first letters.
 */
package com.torbelio.kh.old.util;

import android.text.TextUtils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * Initials for sorting names by pinyin.
 */
public class ContactsUtils {

    /**
     * The upper-case pinyin initial of each Chinese character, letters as they are upper-cased,
     * anything else as "#": "杭州市" gives "HZS", "" gives "#".
     */
    public static String getAbbreviation(String name) {
        if (TextUtils.isEmpty(name)) {
            return "#";
        }
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        // Upper case without tone marks makes the first character of each reading an upper-case
        // letter.
        format.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        StringBuilder sb = new StringBuilder();
        for (char c : name.toCharArray()) {
            String[] pinyin = null;
            try {
                // pinyin4j returns null for a non-Chinese char. For a character with several
                // readings, only the first reading in the array is used.
                pinyin = PinyinHelper.toHanyuPinyinStringArray(c, format);
            } catch (BadHanyuPinyinOutputFormatCombination e) {
                // This exception only comes from an invalid combination of format options. It
                // leaves pinyin null, so the char falls through to the letter or "#" branches.
                e.printStackTrace();
            }
            if (pinyin != null && pinyin.length > 0 && !pinyin[0].isEmpty()) {
                sb.append(pinyin[0].charAt(0));
            } else if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z')) {
                sb.append(Character.toUpperCase(c));
            } else {
                sb.append('#');
            }
        }
        return sb.toString();
    }
}
