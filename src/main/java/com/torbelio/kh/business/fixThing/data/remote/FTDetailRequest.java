/*
 * Extends Base2Request with one int id, set through setId.
 */
package com.torbelio.kh.business.fixThing.data.remote;

import com.torbelio.kh.building.base.Base2Request;

public class FTDetailRequest extends Base2Request {

    private int id;

    public void setId(int id) {
        this.id = id;
    }
}
