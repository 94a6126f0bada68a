/*
 * Request body for registering a visitor. The constructor copies ten values (room, community,
 * user, visitor contact, date, type, content and photos) into fields unchanged.
 */
package com.torbelio.kh.old.bean.postbean;

public class SqAddPostBean extends PostBean{
    /**
     * communityId and userId are ints, while roomId and every other value is a String. preDate and
     * photos pass through as text, so the caller decides any date format or photo list encoding.
     */
    public SqAddPostBean(String roomName, String roomId, int communityId, int userId, String name, String phone,String preDate,String type,String content,String photos)
    {
        this.roomName = roomName;
        this.roomId = roomId;
        this.communityId = communityId;
        this.userId = userId;
        this.name = name;
        this.phone = phone;
        this.preDate = preDate;
        this.type = type;
        this.content = content;
        this.photos = photos;
    }
    private String roomName;                 //房间名称
    private String roomId;                   //房间id
    private int communityId;                 //小区id
    private int userId;                      //用户id
    private String name;                     //来访名字
    private String phone;                    //来访电话
    private String preDate;                  //预约日期
    private String type;                     //来访类型
    private String content;                  //内容
    private String photos;                   //照片
}
