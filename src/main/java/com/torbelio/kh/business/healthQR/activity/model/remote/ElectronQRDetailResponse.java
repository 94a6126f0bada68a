/*
 * Read-only pass detail that exposes every field through a getter and offers no setter, so its
 * values are filled only by code that writes the fields directly. Dates, card number and
 * temperature are strings, while sex, status, type and danageousId are int codes whose meanings
 * are not defined here.
 */
package com.torbelio.kh.business.healthQR.activity.model.remote;

public class ElectronQRDetailResponse {
    /**
     * 地址
     */
    private String addressName;
    private String backContent;
    /**
     * 卡号
     */
    private String cardNum;
    /**
     * 所在社区名字
     */
    private String communityName;
    /**
     * 创建日期
     */
    private String createDate;
    /**
     * Spelled the same as the field in ElectronAddPassRequest.
     */
    private int danageousId;
    /**
     * 结束日期
     */
    private String endDate;
    /**
     * Unlike the id in ElectronBannerResponse, this id has no sentinel default, so an id that was
     * never filled reads as 0.
     */
    private int id;
    /**
     * 姓名
     */
    private String name;
    /**
     * 手机号
     */
    private String phone;
    /**
     * 性别
     */
    private int sex;
    /**
     * 状态
     */
    private int status;
    /**
     * 体温
     */
    private String temperature;
    private int type;
    /**
     * 用户id
     */
    private int userId;

    public String getAddressName() {
        return addressName;
    }

    public String getBackContent() {
        return backContent;
    }

    public String getCardNum() {
        return cardNum;
    }

    public String getCommunityName() {
        return communityName;
    }

    public String getCreateDate() {
        return createDate;
    }

    public int getDanageousId() {
        return danageousId;
    }

    public String getEndDate() {
        return endDate;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public int getSex() {
        return sex;
    }

    public int getStatus() {
        return status;
    }

    public String getTemperature() {
        return temperature;
    }

    public int getType() {
        return type;
    }

    public int getUserId() {
        return userId;
    }
}
