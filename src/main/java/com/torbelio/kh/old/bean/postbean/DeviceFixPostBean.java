package com.torbelio.kh.old.bean.postbean;

import java.util.List;

/*
 *
 * 类 描述   ：设备保修提交
 *
 */
public class DeviceFixPostBean extends PostBean {

    public String communityId;// 	是	业主当前社区id
    public String communityGroupId = "101";//	是	小区群Id(101-业主群，102-气站公众号，103-业主群+气站公众号)
    public String roomName;//	是	房间名称
    public String roomId; //	是	房间id
    public String descript;// 是 描述
    public String equipmentReportsId;// 是设备保修类型id
    public List<String> photos;//	否	存储路径(多张路径,隔开) 传入相对地址

    /**
     * communityGroupId is not a parameter and stays "101" unless reassigned. photos holds relative
     * paths.
     */
    public DeviceFixPostBean(String communityId, String roomName, String roomId, String descript, String equipmentReportsId, List<String> photos) {
        this.communityId = communityId;
        this.roomName = roomName;
        this.roomId = roomId;
        this.descript = descript;
        this.equipmentReportsId = equipmentReportsId;
        this.photos = photos;
    }
}
