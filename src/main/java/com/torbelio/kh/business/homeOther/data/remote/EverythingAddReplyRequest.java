/*
 * Holds the fields for posting a reply to a comment on an issue, on top of what Base2Request
 * already carries. The setters are the only way to fill them, and nothing here reads them back.
 */
package com.torbelio.kh.business.homeOther.data.remote;

import com.torbelio.kh.building.base.Base2Request;

public class EverythingAddReplyRequest extends Base2Request {

    //评论内容
    private String comment;
    //事务ID
    private String issueId;
    //回复那条评论
    private int replyToCommentId;
    //回复ID
    private String replyToUserId;

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setIssueId(String issueId) {
        this.issueId = issueId;
    }

    /**
     * The comment being answered is identified by an int, while the issue and the user are
     * identified by Strings.
     */
    public void setReplyToCommentId(int replyToCommentId) {
        this.replyToCommentId = replyToCommentId;
    }

    public void setReplyToUserId(String replyToUserId) {
        this.replyToUserId = replyToUserId;
    }
}
