/*
 * Keeps the agreement flag, an agreement-dialog version and the selected environment in a
 * SharedPreferences file named by Constants.PREF_NAME_MACHINE, apart from the injected file used
 * by AppIPreferencesHelper, so that helper's clearAll leaves these values intact.
 */
package com.torbelio.kh.building.data.local.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.torbelio.kh.Constants;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AppIPreferencesHelper2 implements IPreferencesHelper2 {
  private static final String AGREEALL = "AGREEALL_V2";
  private static final String CONCEALVERSION = "CONCEALVERSION";
  private static final String ENVIRONMENT ="ENVIRONMENT";

  private final SharedPreferences mPrefs;

  @Inject
  public AppIPreferencesHelper2(Context context) {
    mPrefs = context.getSharedPreferences(Constants.PREF_NAME_MACHINE, Context.MODE_PRIVATE);
  }

  @Override
  public void clearAgree() {
    // Writes false rather than removing the key; since false is also the read default, getAgree
    // returns the same either way, and clearAgreeDialog storing 0 works the same way.
    mPrefs.edit().putBoolean(AGREEALL,false).apply();
  }

  @Override
  public void clearAgreeDialog() {
    mPrefs.edit().putInt(CONCEALVERSION,0).apply();
  }

  @Override
  public boolean getAgree() {
    return mPrefs.getBoolean(AGREEALL,false);
  }

  @Override
  public int getAgreeDialog() {
    return mPrefs.getInt(CONCEALVERSION,0);
  }

  @Override
  public int getEnvironment() {
    // Defaults to 0 when no environment has been saved.
    return mPrefs.getInt(ENVIRONMENT,0);
  }

  @Override
  public void setAgree() {
    mPrefs.edit().putBoolean(AGREEALL,true).apply();
  }

  @Override
  public void setAgreeDialog(int i) {
    mPrefs.edit().putInt(CONCEALVERSION,i).apply();
  }

  @Override
  public void setEnvironment(int environment){
    mPrefs.edit().putInt(ENVIRONMENT, environment).apply();
  }
}
