/*
 * ComplainViewModel.doDetail fills this with a complaint's long id before asking for its detail.
 */
package com.torbelio.kh.business.complain.data.rote;

import com.torbelio.kh.building.base.Base2Request;

/**
 * Names one complaint by its id.
 */
public class ComplaintIdRequest extends Base2Request {

    private long id;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }
}
