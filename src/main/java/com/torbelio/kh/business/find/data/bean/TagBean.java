/*
 * Holds a tag name plus an isFocus flag that starts out false.
 */
package com.torbelio.kh.business.find.data.bean;

public class TagBean {
    /**
     * name : 约饭
     */
    public String name;
    public boolean isFocus;

    public void setName(String name) {
        this.name = name;
    }
}
