/*
 * Pre-store entry with a string id, name and value, plus a numeric precAmount.
 */
package com.torbelio.kh.business.pay.data.bean;

public class PreStoreItemBean {
    /**
     * 预存类型标识
     */
    public String precID;
    /**
     * 预存类型
     */
    public String costNames;
    /**
     * 预存金额
     */
    public String value;

    public double precAmount;
}
