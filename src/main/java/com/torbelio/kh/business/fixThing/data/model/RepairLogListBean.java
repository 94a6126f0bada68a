/*
 * Holds one step of a work order's processing flow as returned by the detail call. The viewType
 * passed to the constructor decides which row layout binds it, while focus and returnFocus are
 * display flags set on the client. Steps can nest through childList and replyList.
 */
package com.torbelio.kh.business.fixThing.data.model;

import java.util.List;

/**
 * Describe:工单详情（维护流程数据）
 */
public class RepairLogListBean {
    /**
     * Compared against the viewType_ constants by each row holder's isItemView, so it must equal
     * one of them for the row to bind.
     */
    public int viewType;
    public boolean focus=false;//第一次进来时，所有的步骤都显示了，设置一个状态，用于判断是不是选中。
    public boolean returnFocus = false;//是否是重复报修
    //工单详情返回的数据
    public String phone="";
    public int rootStatus; //根流程状态；
    public int repairStatus; //流程状态；
    public String content;
    public String userName;
    public String createTime;
    public int type;
    /**
     * Starts at 5, so a rating screen shows five stars until the user changes it.
     */
    public int repairSocre=5;//默认5星好评 满意度
    public int buttonStatus;

    public String operatorName;
    public int operatorId;//下一个节点的处理人id
    public String operatorPhone;
    public String towardUserName;
    public int towardUserId;//当前节点处理人的Id
    public String towardUserPhone;

    public int status;
    public int score;
    public int followStatus;//当前节点的状态，1.完成 2处理中 3未完成
    public int applyNoCloseStatus;//流程是否被关闭 2001或0否 2002延期申请中 2003 延期同意(延期申请被驳回后、延期到期后)
    public int repairId;
    public List<String> photoList;
    /**
     * Nested steps of the same type, so a flow can form a tree.
     */
    public List<RepairLogListBean> childList;
    //工单处理结果
    public List<RepairLogListBean> replyList;

    /**
     * View type is fixed at construction; every other field keeps its Java default or the value
     * set here until assigned.
     */
    public RepairLogListBean(int viewType) {
        this.viewType = viewType;
    }

    public static int viewType_1 = 0x10001;
    public static int viewType_2 = 0x10002;
    public static int viewType_3 = 0x10003;
    public static int viewType_4 = 0x10004;
}
