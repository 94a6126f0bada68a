/*
 * Request body carrying the id of the comment to sign in against, sent by doSign.
 */
package com.torbelio.kh.business.busyAct.data.remote;

import com.torbelio.kh.building.base.Base2Request;

/**
 * Description:活动签到评论
 */
public class ActSignRequest extends Base2Request {

    private int commentId;

    public void setCommentId(int commentId) {
        this.commentId = commentId;
    }
}
