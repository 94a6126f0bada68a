/*
 * Pairs a LinkedHashMap<Integer, String> named navigatorList, which iterates in insertion order,
 * with a list of BaiduCityResponse entries in RVList. The setters store the given references and
 * the getters return them unchanged, with no copying or checks.
 */
package com.torbelio.kh.business.housingRentalCenter.data.bean;

import com.torbelio.kh.business.housingRentalCenter.data.remote.BaiduCityResponse;

import java.util.LinkedHashMap;
import java.util.List;

public class BaiduCityBean {
    private LinkedHashMap<Integer, String>  navigatorList;
    private List<BaiduCityResponse> RVList;


    public LinkedHashMap<Integer, String> getNavigatorList() {
        return  navigatorList;
    }

    public List<BaiduCityResponse> getRVList() {
        return  RVList;
    }

    public void setNavigatorList(LinkedHashMap<Integer, String> navigatorList) {
        this.navigatorList = navigatorList;
    }

    public void setRVList(List<BaiduCityResponse> RVList) {
        this.RVList = RVList;
    }
}
