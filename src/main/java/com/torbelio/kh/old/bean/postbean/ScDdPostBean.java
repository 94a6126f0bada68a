/*
 * Request body for placing an order. The constructor takes eleven strings and stores each in the
 * matching field with no parsing or checks, so counts, ids and the point-deduction amount stay
 * exactly as the caller formatted them.
 */
package com.torbelio.kh.old.bean.postbean;

public class ScDdPostBean extends PostBean {

    /**
     * Arguments are stored by position, and several neighbouring ones are plain strings. Swapping,
     * say, communityId and specificationId still compiles, and the mistake only shows in the data
     * sent.
     */
    public ScDdPostBean(String userId, String count, String consigneeName, String consigneePhone, String consigneeAddress,String communityId, String specificationId,String salesId, String remark,String pointDeductionMoney,String pointDeduction) {
        this.userId = userId;
        this.count = count;
        this.consigneeName = consigneeName;
        this.consigneePhone = consigneePhone;
        this.consigneeAddress = consigneeAddress;
        this.communityId = communityId;
        this.specificationId = specificationId;
        this.salesId = salesId;
        this.remark = remark;
        this.pointDeductionMoney = pointDeductionMoney;
        this.pointDeduction = pointDeduction;
    }

    private String userId;           /**用户id*/
    private String count;            /**商品数量*/
    private String consigneeName;    /**收货人姓名*/
    private String consigneePhone;   /**收货人电话*/
    private String consigneeAddress; /**收货地址*/
    private String communityId;       /**小区id*/
    private String specificationId;           /**规格id*/
    private String salesId;           /**销售记录id*/
    private String remark;           /**备注*/
    private String pointDeductionMoney;           /**积分抵扣金额*/
    private String pointDeduction;           /**是否抵扣*/

}
