/*
 * Request body for posting a reply to a suggestion, with text content, photo URLs and the ids of
 * the suggestion and of the reply being answered. The ids are Strings here, while the response
 * models store them as int, so callers must convert. Fields left unset stay null.
 */
package com.torbelio.kh.business.OkAndSuggestion.data.remote;

import com.torbelio.kh.building.base.Base2Request;

import java.util.List;

public class OkSuggestionReplyRequest extends Base2Request {
    private String complaintId;
    private String content;
    private String feedbackParentId;
    private List<String> photos;

    public void setComplaintId(String complaintId) {
        this.complaintId = complaintId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFeedbackParentId(String feedbackParentId) {
        this.feedbackParentId = feedbackParentId;
    }

    public void setPhotos(List<String> photos) {
        this.photos = photos;
    }
}
