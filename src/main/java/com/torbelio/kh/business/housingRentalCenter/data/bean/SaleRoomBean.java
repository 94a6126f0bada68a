/*
 * Home-list row holding a viewType, a HouseBean, and contact and region strings;
 * HousingRentalHomeActivity reads contact and region from the first row.
 */
package com.torbelio.kh.business.housingRentalCenter.data.bean;

public class SaleRoomBean {
    public int viewType;
    public HouseBean houseBean;
    public String contactPhone;
    public String contactWechat;
    public String regionId;
    public String regionName;

    public static final int VIEW_TYPE_1 = 0x00020001;
    public static final int VIEW_TYPE_2 = 0x00020002;
    public static final int VIEW_TYPE_3 = 0x00020003;
    public static final int VIEW_TYPE_4 = 0x00020004;
}
