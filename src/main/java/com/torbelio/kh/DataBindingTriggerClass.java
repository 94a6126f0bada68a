/*
 * Empty class that exists only to carry the BindingBuildInfo annotation.
 */
package com.torbelio.kh;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {
}
