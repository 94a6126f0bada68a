/*
 * Plain holder of two public strings, result and message, without behaviour.
 */
package com.torbelio.kh.old.basemvp;

public class BaseBean {
    public String result;
    public String message;
}
