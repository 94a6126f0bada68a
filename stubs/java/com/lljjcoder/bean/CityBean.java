// Stand-in for citypicker (com.lljjcoder, not served by any registry): only the members this app calls.
package com.lljjcoder.bean;

public class CityBean {
    private String name;

    public String getName() { return name; }

    public void setName(String name) { this.name = name; }

    @Override
    public String toString() { return name; }
}
