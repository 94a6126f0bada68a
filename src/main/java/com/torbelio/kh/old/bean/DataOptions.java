/*
 * Holds one typed entry: an int type with the strings key and valuse.
 */
package com.torbelio.kh.old.bean;

public class DataOptions {

    public int type;
    public String key;
    public String valuse;

}
