/*
 * Bundles a viewType with a DetailResponse and two strings, type_3_info and type_4_img. The seven
 * VIEW_TYPE constants are distinct int codes that viewType can be compared against, and none
 * equals a SaleRoomBean code.
 */
package com.torbelio.kh.business.housingRentalCenter.data.bean;

import com.torbelio.kh.business.housingRentalCenter.data.remote.DetailResponse;

public class SaleDetailBean {
    public int viewType;
    public DetailResponse detailResponse;
    public String type_3_info;
    public String type_4_img;

    public static final int VIEW_TYPE_1 = 0x00010001;
    public static final int VIEW_TYPE_2_1 = 0x00100021;
    public static final int VIEW_TYPE_2_2 = 0x00100022;
    public static final int VIEW_TYPE_2_3 = 0x00100023;
    public static final int VIEW_TYPE_2_4 = 0x00100024;
    public static final int VIEW_TYPE_3 = 0x00010003;
    public static final int VIEW_TYPE_4 = 0x00010004;
}
