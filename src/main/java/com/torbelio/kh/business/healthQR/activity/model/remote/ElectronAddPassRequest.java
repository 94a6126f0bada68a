/*
 * Holds the values for an add-pass request on top of Base2Request: the person's name, sex, phone
 * and card number, an address split into province, city and area plus address and room names, a
 * temperature, a QR code string and several integer codes. Each field has only a setter and
 * nothing in the class reads a value back, so the values are consumed by code that reads the
 * fields directly.
 */
package com.torbelio.kh.business.healthQR.activity.model.remote;

import com.torbelio.kh.building.base.Base2Request;

public class ElectronAddPassRequest extends Base2Request {
    /**
     * 地址名称
     */
    private String addressName;
    /**
     * Any string left unset stays null and any int left unset stays 0, so an unset value cannot be
     * told apart from a null string or a zero code.
     */
    private String areaAddress;
    private String backContent;
    private String backDate;
    /**
     * 卡号
     */
    private String cardNum;
    /**
     * 市级地址
     */
    private String cityAddress;
    private int danageousId;
    private int kind;
    /**
     * 姓名
     */
    private String name;
    /**
     * 手机号
     */
    private String phone;
    /**
     * 省级地址
     */
    private String provinceAddress;
    /**
     * Kept as a String, as is the temperature, so no numeric check happens here.
     */
    private String qrcode;
    private String roomName;
    /**
     * 性别
     */
    private int sex;
    /**
     * 体温
     */
    private String temperature;
    private int type;

    public void setAddressName(String addressName) {
        this.addressName = addressName;
    }

    public void setAreaAddress(String areaAddress) {
        this.areaAddress = areaAddress;
    }

    public void setBackContent(String backContent) {
        this.backContent = backContent;
    }

    public void setBackDate(String backDate) {
        this.backDate = backDate;
    }

    public void setCardNum(String cardNum) {
        this.cardNum = cardNum;
    }

    public void setCityAddress(String cityAddress) {
        this.cityAddress = cityAddress;
    }

    public void setDanageousId(int danageousId) {
        this.danageousId = danageousId;
    }

    public void setKind(int kind) {
        this.kind = kind;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setProvinceAddress(String provinceAddress) {
        this.provinceAddress = provinceAddress;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    public void setType(int type) {
        this.type = type;
    }
}
