/*
 * Request that adds only an issue ID, as a String, to what Base2Request carries. The setter is the
 * only way to set it.
 */
package com.torbelio.kh.business.homeOther.data.remote;

import com.torbelio.kh.building.base.Base2Request;

public class EverythingSignRequest extends Base2Request {

    private String issueId;

    public void setIssueId(String issueId) {
        this.issueId = issueId;
    }
}
