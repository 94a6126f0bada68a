/*
 * Carries community group id, target app types, related module, size, page and community id.
 */
package com.torbelio.kh.old.bean.postbean;

public class Msg2ListPostBean extends PostBean {
    private String communityGroupId;
    private String targetAppTypes;
    private String relatedModule;
    private int size;
    private int page;
    private String communityId;

    /**
     * communityId is the last parameter even though most sibling beans pair it with the group id.
     * Size comes before page.
     */
    public Msg2ListPostBean(String communityGroupId, String targetAppTypes, String relatedModule, int size, int page, String communityId) {
        this.communityGroupId = communityGroupId;
        this.targetAppTypes = targetAppTypes;
        this.relatedModule = relatedModule;
        this.size = size;
        this.page = page;
        this.communityId = communityId;

    }

}
