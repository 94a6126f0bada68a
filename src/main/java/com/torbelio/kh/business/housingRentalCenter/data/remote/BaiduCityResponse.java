/*
 * City record that can travel as a Serializable Intent extra and can be sorted through compareTo;
 * HousingRentalHomeActivity reads regionCode and regionName from it when a city is picked.
 */
package com.torbelio.kh.business.housingRentalCenter.data.remote;

import com.torbelio.kh.old.net.Abbreviated;

import java.io.Serializable;

public class BaiduCityResponse  implements Comparable<BaiduCityResponse>, Serializable, Abbreviated {

	private int regionId;

	public String regionCode;

	public String regionName;

	private int level;

	public String mInitial;

	public String mAbbreviation;

	private boolean lineShow;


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


	@Override
	public int compareTo(BaiduCityResponse another) {

		if (mAbbreviation.equals(another.mAbbreviation)) {

			return 0;
		}

		// Otherwise orders by initial, so "B" sorts before "S"; different abbreviations that share
		// an initial still give 0.
		return getInitial().compareTo(another.getInitial());
	}
}
