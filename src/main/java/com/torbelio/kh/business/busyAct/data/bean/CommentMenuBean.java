/*
 * Public-field holder of two ints, a name and an isLight flag starting false.
 */
package com.torbelio.kh.business.busyAct.data.bean;

public class CommentMenuBean {
    public int id;
    public int sourceImg;
    public String name;
    public boolean isLight = false;
}
