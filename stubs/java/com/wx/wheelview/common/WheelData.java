// Stand-in for WheelView's WheelData (com.wx.wheelview, not served by any registry): only the members this app calls.
package com.wx.wheelview.common;

public class WheelData {
    private int id;
    private String name;

    public int getId() { return id; }

    public String getName() { return name; }
}
