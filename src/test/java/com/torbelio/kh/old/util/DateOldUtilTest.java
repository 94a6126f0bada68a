/*
 * Checks DateOldUtil's helpers against one fixed local time: the text patterns the screens show,
 * parsing back, a day number for comparing date texts, and the conversion of epoch stamps and
 * millisecond spans to text.
 */
package com.torbelio.kh.old.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Calendar;
import java.util.Date;

/** The date texts the older screens show and send, and the day comparison of the renovation dates. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DateOldUtilTest {

    /**
     * Builds a Date in the default time zone with a 1-based month, hence m - 1; clear() zeroes the
     * milliseconds, so the parsed text compares equal to it.
     */
    private static Date date(int y, int m, int d, int h, int min, int s) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(y, m - 1, d, h, min, s);
        return c.getTime();
    }

    @Test
    public void screensShowTheirPatterns() {
        Date d = date(2026, 3, 5, 9, 7, 8);
        assertEquals("2026-03-05", DateOldUtil.getDataString(d));
        assertEquals("2026-03-05 09:07", DateOldUtil.getDataString1(d));
        assertEquals("2026-03-05 09:07:08", DateOldUtil.getDataString11(d));
        assertEquals("2026年03月", DateOldUtil.getDataString2(d));
        assertEquals("2026", DateOldUtil.getDataString3(d));
        // The long overload of getDataString3 gives date and minutes, unlike the Date overload,
        // which gives only the year.
        assertEquals("2026-03-05 09:07", DateOldUtil.getDataString3(d.getTime()));
        assertEquals("2026.03.05", DateOldUtil.getDataStringPoint(d.getTime()));
        assertEquals(d, DateOldUtil.parserStrToDate("2026-03-05 09:07:08"));
        // A text not shaped yyyy-MM-dd HH:mm:ss parses to null instead of throwing.
        assertNull(DateOldUtil.parserStrToDate("05/03/2026"));
    }

    @Test
    public void dayTextsCompareByDayWhateverTheTimeOfDay() {
        // getDataString33 maps a date text to a number that ignores the time of day, so any time
        // on 5 March equals the bare date, and an empty text gives 0.
        long day = DateOldUtil.getDataString33("2026-03-05");
        assertEquals(day, DateOldUtil.getDataString33("2026-03-05 23:59:59"));
        assertTrue(DateOldUtil.getDataString33("2026-03-06") > day);
        assertEquals(0, DateOldUtil.getDataString33(""));
        assertEquals(DateOldUtil.getDataString33(DateOldUtil.getCurrentTime()),
                DateOldUtil.getDataString33(DateOldUtil.getDataString(new Date())));
    }

    @Test
    public void stampsAndSpans() {
        long ms = date(2026, 3, 5, 9, 7, 8).getTime();
        // The stamp may be in seconds or milliseconds and both give the same text; a non-numeric
        // text gives an empty string.
        assertEquals("2026-03-05 09:07:08", DateOldUtil.timeTurnDate(String.valueOf(ms / 1000), 1));
        assertEquals("2026-03-05 09:07:08", DateOldUtil.timeTurnDate(String.valueOf(ms), 1));
        assertEquals("", DateOldUtil.timeTurnDate("2026-03-05", 1));
        // A span of 1 day, 2 h, 3 min and 4 s is 93,784 s, or 93,784,000 ms, which formatDuring
        // writes as the comma-separated text "1,2,3,4".
        assertArrayEquals(new String[]{"1", "2", "3", "4"},
                DateOldUtil.formatDuring(((24 + 2) * 3600 + 3 * 60 + 4) * 1000L).split(","));
    }
}
