/*
 * Plain public-field holder of four strings describing a goods entry.
 */
package com.torbelio.kh.business.busyAct.data.bean;

public class ADGoodsBean {
    public String name;
    public String goodsPath;
    public String goodsPrice;
    public String goodsUrl;
}
