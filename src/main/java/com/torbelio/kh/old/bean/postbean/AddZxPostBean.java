package com.torbelio.kh.old.bean.postbean;

/*
 *
 * 类 描述   ：新增装修
 *
 */
public class AddZxPostBean extends PostBean{
    private String roomNumber;//	是	房屋编号
    private String startDate;//	是	起始时间
    private String endDate;//	是	结束时间
    private String fitmentCompany;//	是	装修公司
    private String fitmentName	;//是	负责人
    private String fitmentPhone;//	是	负责人联系电话
    private String content;//是	装修内容
    private String communityId;//	是	用户小区id（多个用逗号隔开）
    private String idCardIs	;//是	业主身份证正面照片(路径)
    private String idCardThe;//	是	业主身份证反面照片(路径)
    private String business	;//是	营业执照(路径)
    private String certificate	;//是	装修资格证(负责人)(路径)
    private String fitmentUrls;//	否	装修图片，(多张文件以逗号隔开)

    /**
     * idCardIs, idCardThe, business and certificate carry file paths, not image data. All four are
     * required.
     */
    public AddZxPostBean(String roomNumber, String startDate, String endDate, String fitmentCompany, String fitmentName, String fitmentPhone, String content, String communityId, String idCardIs, String idCardThe, String business, String certificate, String fitmentUrls) {
        this.roomNumber = roomNumber;
        this.startDate = startDate;
        this.endDate = endDate;
        this.fitmentCompany = fitmentCompany;
        this.fitmentName = fitmentName;
        this.fitmentPhone = fitmentPhone;
        this.content = content;
        this.communityId = communityId;
        this.idCardIs = idCardIs;
        this.idCardThe = idCardThe;
        this.business = business;
        this.certificate = certificate;
        // fitmentUrls joins several paths with commas in one String, unlike the photo lists
        // elsewhere. communityId is also comma-joined.
        this.fitmentUrls = fitmentUrls;
    }
}
