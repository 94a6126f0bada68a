/*
 * Carries community and group ids, an int topic id and a device name. The topic id is the only int
 * and is the third constructor argument.
 */
package com.torbelio.kh.old.bean.postbean;

/**
 * 邻居点赞
 */
public class NeiZanPostBean extends PostBean {
    private String communityId;
    private String communityGroupId;
    private int topicId;
    private String deviceName;

    public NeiZanPostBean(String communityId, String communityGroupId, int topicId, String deviceName) {
        this.communityId = communityId;
        this.communityGroupId = communityGroupId;
        this.topicId = topicId;
        this.deviceName = deviceName;

    }

}
