/*
 * Serves two requests: the first constructor fills room, paging and complaint fields for a detail
 * list, and the second fills the complaint id, text and two scores for an evaluation.
 */
package com.torbelio.kh.old.bean.postbean;

public class ComplaintDetailsPostBean extends PostBean {
    public String roomId;
    public String roomName;
    public int size;
    public String communityId;
    public String communityGroupId;
    public int page;
    public String complaintId;
    public String content;
    public String id;
    public int serviceScore;
    public int endScore;
    /**
     * Neither constructor sets type, so it is 0 until a caller assigns 1 or 2.
     */
    public int type;//类型 1:投诉详情单聊 2:投诉评价列表

    public ComplaintDetailsPostBean(String roomId, String roomName, int size, String communityId, String communityGroupId, int page, String complaintId) {
        this.roomId = roomId;
        this.roomName = roomName;
        this.size = size;
        this.communityId = communityId;
        this.communityGroupId = communityGroupId;
        this.page = page;
        this.complaintId = complaintId;
    }

    /**
     * Room and paging fields stay null or 0 here, so this object only suits the evaluation
     * request.
     */
    public ComplaintDetailsPostBean(String complaintId, String content, String id, int serviceScore, int endScore) {
        this.complaintId = complaintId;
        this.content = content;
        this.id = id;
        this.serviceScore = serviceScore;
        this.endScore = endScore;
    }
}
