/*
 * Sends one releasePassId as a String, while the response beans hold releasePassId as an int.
 */
package com.torbelio.kh.business.menuOther.data.remote;

import com.torbelio.kh.building.base.Base2Request;

public class GoTicketIdRequest extends Base2Request {

    private String releasePassId;

    public void setReleasePassId(String releasePassId) {
        this.releasePassId = releasePassId;
    }
}
