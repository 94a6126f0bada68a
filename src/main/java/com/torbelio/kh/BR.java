/*
 * Holds data binding ids; only the catch-all id 0 is defined.
 */
package com.torbelio.kh;

/**
 * DataBinding自动生成的BR文件
 */
public class BR {
  public static final int _all = 0;
}
