/*
 * Menu entry built from sourceId, name and id; the constructor leaves cityCode null until initCity
 * fills it.
 */
package com.torbelio.kh.business.housingRentalCenter.data.bean;

public class SaleMenuBean {
    public int id;
    public String cityCode;//城市id
    public int sourceId;
    public String name;

    public SaleMenuBean(int sourceId,String name,int id) {
        this.sourceId = sourceId;
        this.name = name;
        this.id = id;
    }
}
