/*
 * Carries community and group ids, a label, body text, photos as a single String, a device name,
 * an int publish flag and a subject.
 */
package com.torbelio.kh.old.bean.postbean;

public class PraiseAddPostBean extends PostBean {
    private String communityId;
    private String communityGroupId;
    private String label;
    private String body;
    private String photos;
    private String deviceName;
    private int isPublish;
    private String subject;

    /**
     * isPublish is the seventh argument and subject the last. The int is stored as given, with no
     * check on its value.
     */
    public PraiseAddPostBean(String communityId, String communityGroupId, String label, String body, String photos, String deviceName,int isPublish, String subject) {
        this.communityId = communityId;
        this.communityGroupId = communityGroupId;
        this.label = label;
        this.body = body;
        this.photos = photos;
        this.deviceName = deviceName;
        this.isPublish = isPublish;
        this.subject = subject;
    }

}
