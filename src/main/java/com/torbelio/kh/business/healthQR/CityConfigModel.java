/*
 * Builds the settings for a three-level province, city and district wheel picker. The picker shows
 * seven rows, makes all three wheels cyclic and starts at 浙江省/杭州市/滨江区. Rows use the item_city
 * layout and its text view, with thin grey dividers and no shadows.
 */
package com.torbelio.kh.business.healthQR;

import com.lljjcoder.citywheel.CityConfig;
import com.torbelio.kh.R;

public class CityConfigModel {
    public static CityConfig initConfig(){
        CityConfig cityConfig = new CityConfig.Builder()
                .setCityWheelType(CityConfig.WheelType.PRO_CITY_DIS)
                .showBackground(true)
                .visibleItemsCount(7)
                .province("浙江省")
                .city("杭州市")
                .district("滨江区")
                .provinceCyclic(true)
                .cityCyclic(true)
                .districtCyclic(true)
                .setCustomItemLayout(R.layout.item_city)
                .setCustomItemTextViewId(R.id.item_city_name_tv)
                .drawShadows(false)
                .setLineColor("#FFE5E5E5")
                .setLineHeigh(1)
                .setShowGAT(true)
                .build();
        return cityConfig;
    }
}
