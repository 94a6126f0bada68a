package com.torbelio.kh.old.bean.postbean;

/*
 *
 * 类 描述   ：新增／编辑送货地址
 *
 */
public class AddAddrPostBean extends PostBean{
    private String userId;//	是	用户ID
    private String consigneeName;//	是	收货人
    private String consigneePhone;//	是	手机号码
    private String consigneeAddress;//	是	地址详情
    private String consigneeRegion;//    是  描述名称
    private String id;//	否	地址Id （增加可不传此参数）
    private String province;//	否	省
    private String city;//	否	城市
    private String region;//	否	地区

    /**
     * Passing a null id adds a new address, and a set id edits that address.
     */
    public AddAddrPostBean(String userId, String consigneeName, String consigneePhone, String consigneeAddress, String consigneeRegion, String id, String province, String city, String region) {
        this.userId = userId;
        this.consigneeName = consigneeName;
        this.consigneePhone = consigneePhone;
        this.consigneeAddress = consigneeAddress;
        this.consigneeRegion = consigneeRegion;
        // province, city and region are optional. consigneeRegion is required.
        this.id = id;
        this.province = province;
        this.city = city;
        this.region = region;
    }
}
