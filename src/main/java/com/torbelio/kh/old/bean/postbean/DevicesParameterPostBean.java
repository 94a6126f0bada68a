/*
 * Carries a single brand id alongside the mark and token inherited from PostBean.
 */
package com.torbelio.kh.old.bean.postbean;

/**
 * 智能家居接口
 */
public class DevicesParameterPostBean extends PostBean {
    //设备品牌id
    private String brandId;

    public DevicesParameterPostBean(String brandId){
        this.brandId = brandId;
    }

}
