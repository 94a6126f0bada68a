/*
 * Holds a vote id and a chosen option id, both as strings. Unlike the other requests here, it does
 * not extend Base2Request.
 */
package com.torbelio.kh.business.find.data.remote;

public class VoteAccountModel {

    /**
     * voteChooseId : string
     * voteId : string
     */

    private String voteChooseId;
    private String voteId;

    public void setVoteChooseId(String voteChooseId) {
        this.voteChooseId = voteChooseId;
    }

    public void setVoteId(String voteId) {
        this.voteId = voteId;
    }
}
