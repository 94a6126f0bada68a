/*
 * Request that names one vote by an int id, added to Base2Request's fields. voteId is 0 until
 * setVoteId is called.
 */
package com.torbelio.kh.business.find.data.remote;

import com.torbelio.kh.building.base.Base2Request;

public class VoteDetailRequest extends Base2Request {
    /**
     * deviceName : string
     */

    private int voteId;

    public void setVoteId(int voteId) {
        this.voteId = voteId;
    }
}
