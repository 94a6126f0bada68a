/*
 * Holds the data for a grouped city picker: a map from integer keys to group labels for the
 * navigator, and the list of city entries shown in the list.
 */
package com.torbelio.kh.business.community.data.bean;

import com.torbelio.kh.business.community.data.remote.BindCityResponse;

import java.util.LinkedHashMap;
import java.util.List;

public class BindCityBean {

    /**
     * 分组导航栏的实体类
     */
    private LinkedHashMap<Integer, String> navigatorList;
    /**
     * 列表项数据
     */
    private List<BindCityResponse> RVList;


    /**
     * Returns the same map instance that was set, so callers see and make live changes; it is null
     * until setNavigatorList runs.
     */
    public LinkedHashMap<Integer, String> getNavigatorList() {
        return navigatorList;
    }

    public List<BindCityResponse> getRVList() {
        return RVList;
    }

    public void setNavigatorList(LinkedHashMap<Integer, String> navigatorList) {
        this.navigatorList = navigatorList;
    }

    public void setRVList(List<BindCityResponse> RVList) {
        this.RVList = RVList;
    }
}
