package com.torbelio.kh.business.find.data.remote;

import com.torbelio.kh.building.base.Base2Request;

/**
 * Request for replying within a topic. All four values are fixed at construction, and the class
 * has no setters or getters.
 */
public class NeighbourReplyRequest extends Base2Request {

    /**
     * comment : ssss
     * replyCommentId : eaa6fece07314aa8b08f975e92d972da
     * topicId : 39
     */

    private int topicId;
    private String deviceName;
    private String comment;
    private String replyCommentId;

    /**
     * topicId is an int while replyCommentId is a String, so the comment being answered is named
     * by text, not by number.
     */
    public NeighbourReplyRequest(int topicId, String deviceName, String comment, String replyCommentId) {
        this.topicId = topicId;
        this.deviceName = deviceName;
        this.comment = comment;
        this.replyCommentId = replyCommentId;
    }
}
