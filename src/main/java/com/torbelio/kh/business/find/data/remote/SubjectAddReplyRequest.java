/*
 * Request body for adding a comment to a gallery: the text, an int gallery id and the string id of
 * the comment being replied to. Each value is set separately.
 */
package com.torbelio.kh.business.find.data.remote;

import com.torbelio.kh.building.base.Base2Request;

public class SubjectAddReplyRequest extends Base2Request {
    /**
     * comment : string
     * galleryId : 1
     * replyCommentId : string
     */
    private String comment;
    /**
     * galleryId stays 0 if setGalleryId is never called, and 0 is then sent as if it were a real
     * id.
     */
    private int galleryId;
    private String replyCommentId;

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setGalleryId(int galleryId) {
        this.galleryId = galleryId;
    }

    public void setReplyCommentId(String replyCommentId) {
        this.replyCommentId = replyCommentId;
    }
}
