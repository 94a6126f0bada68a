/*
 * Holds one row of a multi-type list screen: the type field chooses which view layout the row
 * uses, and each constructor fills only the fields that layout reads, leaving the rest at their
 * defaults. Flow steps, record lists, vehicle and visitor inputs, goods entries and picture grids
 * all share this one class, so code must check type before trusting any other field. Every field
 * is public and mutable, so adapters read and change them directly.
 */
package com.torbelio.kh.old.bean;

import java.util.List;

public class ReleaSenarAddItemBeanUI {
    public String photo;//头像地址
    /**
     * Should match one of the constants ONE through NINE below; every constructor except the empty
     * one takes it as its first argument.
     */
    public int type;//type 类型 不可改
    public String name;// 姓名
    public String goodsName;//物料名称
    public int status;//处理状态详情
    public String statusStr;//处理状态详情
    public String remark;//业主回复信息
    //---------------------------/物品记录列表的属性值
    public String tv_apply_estate;//申请小区
    public String tv_username;//放行车牌号
    public String tv_handling_person;//办理车牌号
    public String tv_date;//办理时间
    public String tv_status;//办理状态
    //---------------------------/
    public static final int ONE = 1;//单页 View
    public static final int TWO = 2;//第一页 View
    public static final int THREE = 3;//第三页 Item_View
    public static final int FOUR = 4;//第四页 Item_view
    public static final int FIVE = 5;//通行车辆记录列表ItemView
    public static final int SIX = 6;//物品记录列表ItemView
    public static final int SEVEN = 7;//访客记录列表ItemView
    public static final int EIGHT = 8;//展开详情列表ItemView
    public static final int NINE = 9;//展开详情列表ItemView


    public String handleDate;//处理时间

    public int index;

    public List<String> mPicturList;
    // 第四页 200*2
    public String mUrl;


    public int node;
    public String nodeStr;
    public int id;
    public String releasePassId;
    public String userId;
    public String createDate;

    /**
     * Leaves type at 0, which matches none of the constants, so the caller must set type itself.
     */
    public ReleaSenarAddItemBeanUI() {
    }

    /**
     * Builds a flow step row; flowFirst and flowLast are not set here and stay false until a
     * caller marks the first and last steps.
     */
    public ReleaSenarAddItemBeanUI(int type, int node, String statusStr, String name, String nodeStr, String photo, String handleDate, int id, String releasePassId, String userId, String createDate, int status, String remark) {
        this.type = type;
        this.node = node;
        this.statusStr = statusStr;
        this.name = name;
        this.nodeStr = nodeStr;
        this.photo = photo;
        this.handleDate = handleDate;
        this.id = id;
        this.releasePassId = releasePassId;
        this.userId = userId;
        this.createDate = createDate;
        this.status = status;
        this.remark = remark;
    }

    /**
     * Builds a record-list row; the tv_ strings are stored as given, and nothing here checks them
     * for null.
     */
    public ReleaSenarAddItemBeanUI(int type, String tv_apply_estate, String tv_username, String tv_handling_person, String tv_date, String tv_status) {
        this.type = type;
        this.tv_apply_estate = tv_apply_estate;
        this.tv_username = tv_username;
        this.tv_handling_person = tv_handling_person;
        this.tv_date = tv_date;
        this.tv_status = tv_status;
    }

    /**
     * Field initializers run before any constructor body wherever they appear in the class, so
     * vehicle_type starts at -1 and is then overwritten here; the other constructors leave it at
     * -1.
     */
    public ReleaSenarAddItemBeanUI(int type, int vehicle_type) {
        this.type = type;
        this.vehicle_type = vehicle_type;
    }

    public ReleaSenarAddItemBeanUI(int type, String vehicle_input) {
        this.type = type;
        this.vehicle_input = vehicle_input;
    }

    public ReleaSenarAddItemBeanUI(int type) {
        this.type = type;
    }

    /**
     * Sets the count shown beside the goods name; the other constructors keep the default of 1.
     */
    public ReleaSenarAddItemBeanUI(int type, int tv_number, String goodsName) {
        this.type = type;
        this.tv_number = tv_number;
        this.goodsName = goodsName;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show up in this row.
     */
    public ReleaSenarAddItemBeanUI(int type, List<String> mPicturList) {
        this.type = type;
        this.mPicturList = mPicturList;
    }

    /**
     * Assigned before every constructor body runs, so -1 stays unless a constructor or caller
     * replaces it.
     */
    public int vehicle_type = -1;//未选择车辆类型
    public String vehicle_input;//请输入驾驶员姓名
    public int tv_number = 1;//添加访客的数目
    public String CarNumber;//确定车牌号码
    public String qrCode ;//二维码
    public boolean flowFirst = false;
    public boolean flowLast = false;
}
