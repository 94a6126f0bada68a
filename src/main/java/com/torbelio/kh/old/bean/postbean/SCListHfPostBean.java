/*
 * Carries a complaint id, content, a parent feedback id and a list of photo Strings.
 */
package com.torbelio.kh.old.bean.postbean;

import java.util.ArrayList;

public class SCListHfPostBean extends PostBean {
    private String complaintId;
    private String content;
    private String feedbackParentId;
    private ArrayList<String> photos;

    /**
     * Keeps the caller's list reference rather than copying it, so later changes to that list show
     * up in the bean.
     */
    public SCListHfPostBean(String complaintId, String content, String feedbackParentId, ArrayList<String> photos) {
        this.complaintId = complaintId;
        this.content = content;
        this.feedbackParentId = feedbackParentId;
        this.photos = photos;
    }


}
