package com.torbelio.kh.business.door.yunZhiYiSupport;

import com.torbelio.kh.business.parking.ParkingViewModel;

/**
 * The smart-parking pay page orders through the same parking pay requests (Alipay / WeChat
 * beforehand) as the community parking pages.
 */
public class YZYViewModel extends ParkingViewModel {
}
