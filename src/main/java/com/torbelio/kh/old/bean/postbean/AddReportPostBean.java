/*
 * Carries the fields of a report submission, all set at once by the constructor; with no getters
 * or setters here, they stay as given.
 */
package com.torbelio.kh.old.bean.postbean;

import java.util.List;

/*
 *
 * 类 描述   ：报事提交
 *
 */
public class AddReportPostBean extends PostBean {

    private String contactPhone;//	是	联系电话
    private String communityId;//	是	业主当前社区id(多个用逗号,隔开)
    private String roomName;//	是	房间名称
    private String roomId; //	是	房间id
    private String descript;//	是	描述
    private int incidentKind;//	是	报事类型(1-设备报事，2-装修报事，3-管家往来，4-场所借用，5-工程报事，6-环境卫生，7-其他)
    private int incidentSource;//	是	报事来源类型
    private String contacts ;//  是 联系人
    private String appointmentTime;//	是	预约联系时间(例：2019-04-11 18:00～18:30)
    private int communityGroupId;//	是	小区群Id(101-气站公众号，102-客户服务群，103-客户服务群+气站公众号)
    /**
     * The caller's list is stored as is, so later changes to it are seen through this bean.
     */
    private List<String> photos;//	否	图片

    /**
     * Arguments follow the field order above, so swapping two Strings such as roomName and roomId
     * still compiles without error.
     */
    public AddReportPostBean(String contactPhone, String communityId, String roomName, String roomId, String descript, int incidentKind, int incidentSource, String contacts, String appointmentTime, int communityGroupId, List<String> photos) {
        this.contactPhone = contactPhone;
        this.communityId = communityId;
        this.roomName = roomName;
        this.roomId = roomId;
        this.descript = descript;
        this.incidentKind = incidentKind;
        this.incidentSource = incidentSource;
        this.contacts = contacts;
        this.appointmentTime = appointmentTime;
        this.communityGroupId = communityGroupId;
        this.photos = photos;
    }
}
