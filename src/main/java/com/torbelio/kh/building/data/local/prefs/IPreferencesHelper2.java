/*
 * Contract for the agreement flag, agreement-dialog version and environment value, with setters
 * and resets.
 */
package com.torbelio.kh.building.data.local.prefs;

public interface IPreferencesHelper2 {

  void clearAgree();

  void clearAgreeDialog();

  boolean getAgree();

  int getAgreeDialog();

  int getEnvironment();

  void setAgree();

  void setAgreeDialog(int i);

  void setEnvironment(int i);
}
