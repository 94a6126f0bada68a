package com.torbelio.kh.old.bean.postbean;

/*
 *
 * 类 描述   ： 设置地区
 *
 */
public class AreaPostBean extends PostBean {
    private String userId;//	是	用户ID
    private String province;//	是	省
    private String city;//	是	城市

    /**
     * All three fields are required.
     */
    public AreaPostBean(String userId, String province, String city) {
        this.userId = userId;
        this.province = province;
        this.city = city;
    }
}
