package com.torbelio.kh.old.util;

/**
 * Tells whether text holds emoji, which the server's text fields do not take.
 */
public class EmojiUtil {

    public static boolean containsEmoji(String source) {
        if (source == null) {
            return false;
        }
        for (int i = 0; i < source.length(); ) {
            int cp = source.codePointAt(i);
            if (isEmoji(cp)) {
                return true;
            }
            i += Character.charCount(cp);
        }
        return false;
    }

    private static boolean isEmoji(int cp) {
        return (cp >= 0x1F000 && cp <= 0x1FAFF)   // pictographs, emoticons, transport, flags
                || (cp >= 0x2600 && cp <= 0x27BF)  // miscellaneous symbols and dingbats
                || (cp >= 0x2B00 && cp <= 0x2BFF)  // arrows and stars
                || (cp >= 0xFE00 && cp <= 0xFE0F)  // variation selectors
                || cp == 0x200D || cp == 0x20E3;   // joiner, keycap
    }
}
