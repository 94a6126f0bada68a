/*
 * Probes checkPhone2 and checkIdCard with accepted inputs and with inputs that each break one part
 * of the rule.
 */
package com.torbelio.kh.building.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The phone rule of log-in, SMS and forms, and the identity card rule of the health pass form. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CheckAccountUtilsTest {

    @Test
    public void phoneIsElevenDigitsStartingWith13To19() {
        assertTrue(CheckAccountUtils.checkPhone2("13800138000"));
        assertTrue(CheckAccountUtils.checkPhone2("19912345678"));
        // The second digit 2 is outside 3 to 9. The next two lines have 10 and 12 digits, and the
        // one after them has a letter.
        assertFalse(CheckAccountUtils.checkPhone2("12800138000"));
        assertFalse(CheckAccountUtils.checkPhone2("1380013800"));
        assertFalse(CheckAccountUtils.checkPhone2("138001380001"));
        assertFalse(CheckAccountUtils.checkPhone2("1380013800a"));
        assertFalse(CheckAccountUtils.checkPhone2(""));
        assertFalse(CheckAccountUtils.checkPhone2(null));
    }

    @Test
    public void idCardNeedsADateAndTheRightCheckCharacter() {
        assertTrue(CheckAccountUtils.checkIdCard("11010519491231002X"));
        assertTrue(CheckAccountUtils.checkIdCard("11010519491231002x"));
        // These are the same digits as the accepted card, but with check character 1 instead of X,
        // so only the check fails.
        assertFalse(CheckAccountUtils.checkIdCard("110105194912310021"));
        // Month 13 in the birth date 19491331.
        assertFalse(CheckAccountUtils.checkIdCard("11010519491331002X"));
        // The 15-digit form, with a two-digit year, passes; 16 digits fit neither length.
        assertTrue(CheckAccountUtils.checkIdCard("110105491231002"));
        assertFalse(CheckAccountUtils.checkIdCard("1101051949123100"));
        assertFalse(CheckAccountUtils.checkIdCard(null));
    }
}
