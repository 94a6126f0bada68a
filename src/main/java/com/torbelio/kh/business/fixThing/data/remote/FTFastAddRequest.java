/*
 * Request body for quickly filing a repair, built through setters and sent with Base2Request's
 * fields. Fields left unset stay null, or 0 for repairArea.
 */
package com.torbelio.kh.business.fixThing.data.remote;

import com.torbelio.kh.building.base.Base2Request;

import java.util.List;

public class FTFastAddRequest extends Base2Request {
    private String appointmentTime;//预约时间，非必填
    private String contact;//联系人 非必填
    private String contactPhone;//联系手机号
    private String descript;//问题描述
    private List<String> photos;//图片地址
    private int repairArea;//类型 1：房屋公共 2:电梯 3：车库 4：地面
    /**
     * Has no setter, so every request built from this class carries 1.
     */
    private int repairKind = 1;//分类 0：报事  1：报修    固定写死是报修

    public void setAppointmentTime(String appointmentTime) {
        this.appointmentTime = appointmentTime;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setDescript(String descript) {
        this.descript = descript;
    }

    public void setPhotos(List<String> photos) {
        this.photos = photos;
    }

    /**
     * Never defaulted, so a request sent without calling this carries 0, which lies outside the
     * listed range of 1 to 4.
     */
    public void setRepairArea(int repairArea) {
        this.repairArea = repairArea;
    }
}
