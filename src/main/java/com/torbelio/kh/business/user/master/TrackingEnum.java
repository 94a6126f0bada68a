/*
 * String constants naming tracked events, grouped by area: home menu, activities, neighbours,
 * property payment, mine, keeper, votes, parking and door access. When passed to
 * TalkingDataTrackingMaster.tracking, a value serves as both event id and label. Editing a value
 * therefore changes the recorded event name rather than just its display text.
 */
package com.torbelio.kh.business.user.master;

public interface TrackingEnum {
    //首页--------------------------------------
    String HOME_MENU_SIGN = "每日签到";
    String HOME_MENU_MSG = "消息中心";
    String HOME_MENU_SUGGESTION = "表扬建议";
    String HOME_MENU_TALK = "话题讨论";

    /**
     * Second row of home menu entries: payment, notices, goods release and renovation.
     */
    String HOME_MENU_PAY = "物业缴费";
    String HOME_MENU_NOTICE = "社区公告";
    String HOME_MENU_RELEASE = "物资放行";
    String HOME_MENU_FIX_ROOM = "装修管理";

    String HOME_MENU_DOOR = "智能门禁";
    String HOME_MENU_ACTIVITY = "社区活动";
    String HOME_MENU_FIX_OTHER = "报事报修";
    String HOME_MENU_COMPLAIN = "我的投诉";

    String HOME_MENU_TEL = "便民电话";
    String HOME_BANNER = "首页轮播图";
    String HOME_LOOP_NOTICE = "公告滚动";
    String HOME_EVERYTHING_KNOW = "百事通";
    String HOME_NAV_MSG = "导航消息";
    String HOME_TEAM = "我的团队";


    // 活动--------------------------------------
    String HOME_ACTIVITY_DETAIL = "活动详情";
    String ACTIVITY_JOIN_NAME = "活动报名";
    String ACTIVITY_JOIN_TALK = "活动评论";

    // 邻里--------------------------------------
    String NEIGHBOR_SIGN_ = "邻里互动点赞"; //为邻居点赞
    String NEIGHBOR_TALK_ = "邻里互动评论";
    String NEIGHBOR_ISSUE_ = "发布邻里互动";

    //物业缴费
    String PROPERTY_PAY_BILL = "缴费账单";
    /**
     * Payment events are split by method, and the prepaid variants carry a "预存-" prefix on the
     * same two methods.
     */
    String PROPERTY_PAY_STYLE_ALI = "支付宝支付";
    String PROPERTY_PAY_STYLE_WX = "微信支付";
    String PROPERTY_BOOKING_PAY = "预存缴费";
    String PROPERTY_BOOKING_PAY_ALI = "预存-支付宝支付";
    String PROPERTY_BOOKING_PAY_WX = "预存-微信支付";


    //我的-------------------------------
    String MINE_FAST_DOOR = "门禁快捷方式";
    //管家室内
    String KEEPER_CONTACT = "联系管家";
    String KEEPER_TALK_ = "评价管家";


    //投票-----------------------------------
    String COMMUNITY_SIGN = "社区投票";
    //停车-------------------------------------
    String PARKING_COMMUNITY = "小区泊车";
    /**
     * Parking payment events use the same two-method split as property payment.
     */
    String PARKING_PAY_WX = "停车缴费-微信支付";
    String PARKING_PAY_ALI = "停车缴费-支付宝支付";


    //门禁---------------------------------
    String DOOR_MASTER_PWD = "门禁业主密码";
    String DOOR_VISITOR_PWD = "门禁访客密码";
    String DOOR_FACE_INPUT = "门禁人脸图片";
    String DOOR_CODE = "门禁二维码";
    String DOOR_REMOTE_OPEN = "门禁远程开门";
}
