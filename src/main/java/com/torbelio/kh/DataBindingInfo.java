/*
 * Empty marker class whose only role is carrying the BindingBuildInfo annotation.
 */
package com.torbelio.kh;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingInfo {
  public DataBindingInfo() {
  }
}
