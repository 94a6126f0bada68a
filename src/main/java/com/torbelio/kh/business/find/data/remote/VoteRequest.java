/*
 * Vote submission: one int vote id plus the chosen option ids as a list of strings, added to
 * Base2Request's fields.
 */
package com.torbelio.kh.business.find.data.remote;

import com.torbelio.kh.building.base.Base2Request;

import java.util.List;

public class VoteRequest extends Base2Request {

    /**
     * deviceName : string
     * userChooses : ["string"]
     * voteId : 0
     */

    private int voteId;
    private List<String> userChooses;

    /**
     * Stores the caller's list reference, so later edits to that list change what this request
     * carries.
     */
    public void setUserChooses(List<String> userChooses) {
        this.userChooses = userChooses;
    }

    public void setVoteId(int voteId) {
        this.voteId = voteId;
    }
}
