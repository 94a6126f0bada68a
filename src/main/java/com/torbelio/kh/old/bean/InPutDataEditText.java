/*
 * Pairs a text value with a boolean flag, both public fields.
 */
package com.torbelio.kh.old.bean;

public class InPutDataEditText {
    public String content;
    public boolean flag;
}
