/*
 * Carries a record type code (listed in the field comment), community and equipment ids, and page
 * and size values.
 */
package com.torbelio.kh.old.bean.postbean;

public class InspectionRecordPostBean extends PostBean {
    //类型：INT.1:当前停车收费（一个都不少）,2：历史开门记录，3：发布的活动，4：参加的活动，5：历史报事详情，6：历史投诉详情，7：历史维修详情，8：历史巡检详情
    private int type;
    private String communityId;
    private String equipmentId;
    private int page;
    private int size;

    /**
     * Stores type as given, with no check that it lies within the listed codes 1 to 8.
     */
    public InspectionRecordPostBean(int type,String communityId,String equipmentId,int page,int size){
        this.type = type;
        this.communityId = communityId;
        this.equipmentId = equipmentId;
        this.page = page;
        this.size = size;
    }
}
