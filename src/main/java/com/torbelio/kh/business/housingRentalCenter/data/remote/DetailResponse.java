/*
 * Flat data holder for one house: ids, price and rent strings, layout and floor text, tag ids
 * beside tag names, bdLat and bdLng coordinates, contact fields and display sources. isCollected
 * is an int flag, and SaleDetailBean wraps one instance.
 */
package com.torbelio.kh.business.housingRentalCenter.data.remote;

import java.util.List;

public class DetailResponse {

    public int houseId;
    public int houseInfoId;//房源信息id
    public int houseCollectionId;
    public String title;
    public String quotedPrice;
    public String rent;
    public String houseType;
    public String square;
    public String storey;
    public String orientation;//朝向
    public String payingType;
    public String price;
    public String openingTime;//开盘时间
    public String stateName;//状态
    public String address;
    public String introduction;
    public List<Integer> tags;
    public List<String> tagsName;
    public int isCollected;
    public int category;//类型
    public String houseTypePhoto;//户型图
    public double bdLat;
    public double bdLng;
    public String contactWechat;
    public String contactPhone;
    public List<String> displaySource;
}
