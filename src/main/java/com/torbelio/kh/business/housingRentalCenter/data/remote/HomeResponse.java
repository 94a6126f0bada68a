/*
 * Holds the current region code and name, the hotline and WeChat contacts, and the HouseBean list.
 */
package com.torbelio.kh.business.housingRentalCenter.data.remote;

import com.torbelio.kh.business.housingRentalCenter.data.bean.HouseBean;

import java.util.List;

public class HomeResponse {

    public String regionCode;//当前城市code
    public String regionName;//当前城市名称
    public String contactPhone;//市分活动热线
    public String contactWechat;//市分微信号
    public List<HouseBean> houses;
}
