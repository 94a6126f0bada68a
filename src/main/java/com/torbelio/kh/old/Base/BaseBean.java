/*
 * Holds the result and message strings common to response beans.
 */
package com.torbelio.kh.old.Base;

public class BaseBean {

    public String result;
    public String message;
}
