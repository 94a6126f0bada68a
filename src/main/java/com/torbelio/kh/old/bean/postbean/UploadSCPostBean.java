/*
 * Request body for submitting an issue report, with up to three image URLs, the reporter, the room
 * and the classification fields. The constructor copies all thirteen arguments into fields
 * unchanged.
 */
package com.torbelio.kh.old.bean.postbean;

public class UploadSCPostBean extends PostBean{
    /**
     * communityGroupId and personnelId are ints, but communityId and roomId are Strings, unlike
     * several sibling beans. Each image slot is its own field, so an absent image holds whatever
     * the caller passes, since nothing here fills it in.
     */
    public UploadSCPostBean(int communityGroupId, int personnelId, String personnelName, String communityId, String descript, String imageUrlOne, String imageUrlTwo, String imageUrlThree, String kind, String demandType, String complaintType, String roomId, String roomName) {
        this.communityGroupId = communityGroupId;
        this.personnelId = personnelId;
        this.personnelName = personnelName;
        this.communityId = communityId;
        this.descript = descript;
        this.imageUrlOne = imageUrlOne;
        this.imageUrlTwo = imageUrlTwo;
        this.imageUrlThree = imageUrlThree;
        this.kind = kind;
        this.demandType = demandType;
        this.complaintType = complaintType;
        this.roomId = roomId;
        this.roomName = roomName;
    }

    private int communityGroupId;                 //物业id
    private int personnelId;                 //人员id
    private String personnelName;            //用户名
    private String communityId;              //小区id
    private String descript;                 //问题描述
    private String imageUrlOne;                //图片一
    private String imageUrlTwo;                //图片二
    private String imageUrlThree;              //图片三
    private String kind;                       //内外属性
    private String demandType;              //需求类型
    private String complaintType;           //投诉类型
    private String roomId;                   //房间id
    private String roomName;                //房间描述


}
