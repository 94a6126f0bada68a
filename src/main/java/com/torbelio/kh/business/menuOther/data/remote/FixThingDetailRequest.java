/*
 * Carries one id string, while FixThingDetailResponse reports id as an int, so the value must be
 * converted between the two.
 */
package com.torbelio.kh.business.menuOther.data.remote;

import com.torbelio.kh.building.base.Base2Request;

public class FixThingDetailRequest extends Base2Request {
    private String id;

    public void setId(String id) {
        this.id = id;
    }
}
