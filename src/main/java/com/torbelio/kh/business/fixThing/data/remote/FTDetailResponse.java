package com.torbelio.kh.business.fixThing.data.remote;

import com.torbelio.kh.business.fixThing.data.model.RepairLogListBean;

import java.util.List;

public class FTDetailResponse {
    public int id;
    public String code;
    public int repairType; //0无处理  1已完成 2处理中 3待评价
    public int status;
    public String communityName;  //小区名
    public String buildingName;  //楼栋名
    public String roomName;  //房间名
    public String descript; //申请说明
    public String contactPhone;  //联系电话

    public int repairKind; //0报事  1报修
    public int repairArea; //1房屋公共 2电梯 3车库 4地面
    public int evaluationFlag;  //0评价无处理  1去评价
    public int payFlag; //0支付无处理  1去支付
    public int score;
    public String payMoney;
    public String createTime;
    public String appointmentTime;
    public List<String> photos;
    /**
     * These are the flow steps of the order; each item's viewType decides which flow view holder
     * draws it.
     */
    public List<RepairLogListBean> repairLogList;
    public int buttonStatus;//当前节点操作状态.  1限制 2无法操作 3可退单 4可催单
}
