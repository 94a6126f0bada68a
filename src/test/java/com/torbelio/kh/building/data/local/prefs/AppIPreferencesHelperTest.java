/*
 * Writes a token and a current community id to the preferences file named user, calls clearAll,
 * and expects both to read back as their defaults.
 */
package com.torbelio.kh.building.data.local.prefs;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppIPreferencesHelperTest {
  @Test
  public void clearAllForgetsTheSignedInUser() {
    AppIPreferencesHelper prefs = new AppIPreferencesHelper(RuntimeEnvironment.getApplication(), "user");
    prefs.setAccessToken("t-1");
    prefs.setCurrentCommunityId(7L);
    // Both values were set first, so the asserts fail if clearAll leaves either one.
    prefs.clearAll();
    assertEquals("", prefs.getAccessToken());
    assertEquals(0L, prefs.getCurrentCommunityId());
  }
}
