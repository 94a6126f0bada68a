/*
 * Carries one kind value for a city list request, set by the constructor.
 */
package com.torbelio.kh.old.bean.postbean;

public class CityListPostBean extends PostBean{
private String kind;

    public CityListPostBean(String kind) {
        this.kind = kind;
    }
}
