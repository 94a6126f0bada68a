package com.torbelio.kh.old.bean.postbean;

/*
 *
 * 类 描述   ：活动参与/取消参与，报名活动
 *
 */
public class ActiveTogglePostBean extends PostBean {
    private int eventId;//	是	活动id
    private String partakeType;//	是	参与状态(1-参与,0-取消）
    public String communityId;//	是	小区ID
    public String content;//	是	报名活动留言
    public String name;//	是	需要审核的住户姓名
    public String phone;//	是	需要审核的住户电话
    public String photo;//	是	需要审核的住户头像 理论上必填，先不要管
    public String communityGroupId = "101" ;//	是
    public String roomName;//	是	需要审核的住户房间名称
    public String roomId;//	是	房间id 必填 房间id成功报名后会在盒子获取到该参数，
    //另本地都是要存住户对象，切换后在活动页面调用该接口时，roomid通过该对象传递

    public ActiveTogglePostBean(int eventId, String partakeType) {
        this.eventId = eventId;
        // partakeType is sent as the String "1" to join or "0" to cancel.
        this.partakeType = partakeType;
    }
}
