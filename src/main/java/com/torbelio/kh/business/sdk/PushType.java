/*
 * Maps each push type string carried by a notification to a constant, read back with getType.
 * OpenClickActivity compares incoming strings against these values and falls back to UNKNOWN when
 * none match.
 */
package com.torbelio.kh.business.sdk;

public enum PushType {
    //	积分信息：我的积分
    MY_POINT("my.point"),
    //	开门
    DOOR_OPEN("app.intercom"),
    // 踢下线
    OFFLINE("uaa.offline"),
    //	审核通知：我的房产
    MY_ROOM("my.room"),
    //	缴费结果：缴费结果页
    PAY_FEE("my.fee_result"),
    //	事件上报：上报详情
    INCIDENT("pms.incident"),
    //	建议投诉：查看建议投诉详情
    SUGGESTION_DETAIL("pms.complaint"),
    //	建议投诉：查看投诉详情
    COMPLAIN_DETAIL("pms.complain"),
    //	社区活动：社区活动详情
    COMMUNITY_ACTIVITY_DETAIL("rej.event"),
    //	投票结果：投票结果
    VOTE_DETAIL("rej.vote"),
    //		发布通票：通票详情
    RELEASEPASS_DETAIL("app.releasepass"),
    //		装修申请：装修详情
    DECORATION_DETAIL("app.decoration"),
    //		热点新闻：H5热点新闻
    NEWS("rej.news"),
    //		公告通知：公告通知
    ANNOUNCEMENT_LIST("pms.announcement"),
    //		报修详情：报修详情
    REPAIR_DETAIL("pms.repair"),
    //		活动商城：活动商城
    SHOPPING_INDEX("rej.order"),
    //		活动商城：商城商品详情
    GOODS_DETAIL("app.marketing"),

    PARK_MONTH("zc.monthlyCardExpire"),
    /**
     * Returned by OpenClickActivity.getType when no constant's value equals the incoming string,
     * including a null string.
     */
    UNKNOWN("unknown");


    String value;

    PushType(String value) {
        this.value = value;
    }

    public String getType() {
        return value;
    }
}
