/*
 * One city entry for the bind-city list, with a name, region, line-visibility flag and the public
 * mInitial and mAbbreviation fields used for grouping and sorting.
 */
package com.torbelio.kh.business.community.data.remote;

import com.torbelio.kh.old.net.Abbreviated;

import java.io.Serializable;

public class BindCityResponse implements Comparable<BindCityResponse>, Serializable, Abbreviated {

    private String cityName;
    private String cityRegion;
    private boolean lineShow;
    /**
     * 分组
     */
    public String mInitial;

    /**
     * 分组缩写
     */
    public String mAbbreviation;

    public String getCityName() {
        return cityName;
    }

    public String getCityRegion() {
        return cityRegion;
    }

    @Override
    public String getInitial() {
        return mInitial;
    }

    public boolean isLineShow() {
        return lineShow;
    }

    public void setLineShow(boolean lineShow) {
        this.lineShow = lineShow;
    }

    /**
     * Equal abbreviations give 0; otherwise String.compareTo orders the initials, so "A" against
     * "C" yields -2 and sorts first. All four fields must be non-null, or this throws
     * NullPointerException.
     */
    @Override
    public int compareTo(BindCityResponse o) {
        //先判断缩写是否相同
        if(mAbbreviation.equals(o.mAbbreviation)) {
            return 0;
        }else {
            //按照分组升序排
            return getInitial().compareTo(o.getInitial());
        }
    }
}
