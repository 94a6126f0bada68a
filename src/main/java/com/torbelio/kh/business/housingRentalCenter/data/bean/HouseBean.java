package com.torbelio.kh.business.housingRentalCenter.data.bean;

import java.util.List;

/**
 * Plain holder for one house listing. It is used in HomeResponse.houses and as
 * SaleRoomBean.houseBean.
 */
public class HouseBean {
    public String address;//地址
    public int uses;//适用对象
    public int houseCollectionId;//关注id
    public String rent;//租金
    public String houseType;//房型
    public String square;//面积
    public String showSource;//显示来源
    public String name;
    public String quotedPrice;
    public String title;//项目名称
    public String price;//报价
    public List<Integer> tags;//标签
    public List<String> tagsName;//标签
    public int houseId;//房源id
    public int kind;//类型
    public int category;//类型
}
