package com.torbelio.kh.old.bean.postbean;

/*
 *
 * 类 描述   ：绑定房子
 *
 */
public class BindHomePostBean extends PostBean{
    private String verifyType;//	是	身份证类型(1-业主，2-租客，3-亲属)
    private String roomId;//	是	房间ID
    private String name;//	是	业主名称

    /**
     * verifyType is a String code: "1" owner, "2" tenant, "3" relative.
     */
    public BindHomePostBean(String verifyType, String roomId, String name) {
        this.verifyType = verifyType;
        this.roomId = roomId;
        this.name = name;
    }
}
