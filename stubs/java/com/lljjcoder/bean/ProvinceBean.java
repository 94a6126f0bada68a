// Stand-in for citypicker (com.lljjcoder, not served by any registry): only the members this app calls.
package com.lljjcoder.bean;

import java.util.ArrayList;

public class ProvinceBean {
    private String name;
    private ArrayList<CityBean> cityList;

    public String getName() { return name; }

    public void setName(String name) { this.name = name; }

    public ArrayList<CityBean> getCityList() { return cityList; }

    @Override
    public String toString() { return name; }
}
