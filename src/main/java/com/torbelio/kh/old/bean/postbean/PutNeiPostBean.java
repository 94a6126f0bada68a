/*
 * Carries community and group ids, a label, body, photos as a single String and a device name, all
 * as Strings. It has the same fields as PraiseAddPostBean, minus the publish flag and subject.
 */
package com.torbelio.kh.old.bean.postbean;

/**
 * 发布邻居公告
 */
public class PutNeiPostBean extends PostBean {
    private String communityId;
    private String communityGroupId;
    private String label;
    private String body;
    private String photos;
    private String deviceName;

    public PutNeiPostBean(String communityId, String communityGroupId, String label, String body, String photos, String deviceName) {
        this.communityId = communityId;
        this.communityGroupId = communityGroupId;
        this.label = label;
        this.body = body;
        this.photos = photos;
        this.deviceName = deviceName;
    }

}
