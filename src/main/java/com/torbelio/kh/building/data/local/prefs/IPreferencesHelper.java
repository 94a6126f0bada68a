/*
 * Contract for storing the access token, a conceal version and current community id, and for
 * clearing them.
 */
package com.torbelio.kh.building.data.local.prefs;

public interface IPreferencesHelper {

  void clearAll();

  String getAccessToken();

  int getConcealVersion();

  long getCurrentCommunityId();

  void setAccessToken(String s);

  void setConcealVersion(int i);

  void setCurrentCommunityId(long id);

}
