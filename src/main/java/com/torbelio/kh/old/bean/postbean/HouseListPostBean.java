/*
 * Carries only a region String besides the inherited mark and token.
 */
package com.torbelio.kh.old.bean.postbean;

public class HouseListPostBean extends PostBean {
    private String region;

    public HouseListPostBean(String region) {
        this.region = region;
    }
}
