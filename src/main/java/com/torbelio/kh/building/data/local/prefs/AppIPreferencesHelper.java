/*
 * Persists the access token, a conceal version and the current community id in a private
 * SharedPreferences file whose name is injected. Each setter writes through apply(), so a later
 * getter sees the value at once while the disk write happens in the background.
 */
package com.torbelio.kh.building.data.local.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.torbelio.kh.building.di.qualifier.PreferenceInfo;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AppIPreferencesHelper implements IPreferencesHelper {
  private static final String ACCESS_TOKEN = "ACCESS_TOKEN";
  private static final String CONCEAL_VERSION = "CONCEAL_VERSION";
  private static final String USER_CURRENT_OFFICE_ID = "USER_CURRENT_OFFICE_ID";
  private final SharedPreferences mPrefs;

  @Inject
  public AppIPreferencesHelper(Context context, @PreferenceInfo String prefFileName) {
    mPrefs = context.getSharedPreferences(prefFileName, Context.MODE_PRIVATE);
  }

  @Override
  public void clearAll() {
    // Removes every key in this file, so all three getters fall back to their defaults afterwards.
    mPrefs.edit().clear().apply();
  }

  @Override
  public String getAccessToken(){
    // Unset reads as an empty string; getConcealVersion and getCurrentCommunityId fall back to 0.
    return mPrefs.getString(ACCESS_TOKEN, "");
  }

  @Override
  public int getConcealVersion(){
    return mPrefs.getInt(CONCEAL_VERSION, 0);
  }

  @Override
  public long getCurrentCommunityId(){
    return mPrefs.getLong(USER_CURRENT_OFFICE_ID, 0);
  }

  @Override
  public void setAccessToken(String s) {
    mPrefs.edit().putString(ACCESS_TOKEN, s).apply();
  }

  @Override
  public void setConcealVersion(int i) {
    mPrefs.edit().putInt(CONCEAL_VERSION, i).apply();
  }

  @Override
  public void setCurrentCommunityId(long id) {
    mPrefs.edit().putLong(USER_CURRENT_OFFICE_ID, id).apply();
  }

}
