package com.torbelio.kh.business.fixThing.data.remote;

public class FTListResponse {
    public int id;
    public String code;
    public String descript;
    public String buildName;
    public String roomName;
    public int repairArea; //1房屋公共 2电梯 3车库 4地面
    public int status;   // 0转单 1待受理 2已受理 3待处理 4处理中-重新处理 5已完成 6驳回 7延期   8拒绝延期 9申请中
    public String createTime;
    public int scoreStatus; //0.未评价   1已评价
    /**
     * Defaults to 1 (repeat repair) unless it is set otherwise.
     */
    public int returnStatus = 1; //0.非重复   1.重复报修
    public Long time;
}
