/*
 * Carries community and group ids, a label, size, page and an int writer id.
 */
package com.torbelio.kh.old.bean.postbean;

public class PraiseListPostBean extends PostBean {
    private String communityId;
    private String communityGroupId;
    private String label;
    private int size;
    private int page;
    private int writerId;

    /**
     * Takes size before page, then writerId. All values are stored without checks.
     */
    public PraiseListPostBean(String communityId, String communityGroupId, String label, int size, int page, int writerId) {
        this.communityId = communityId;
        this.communityGroupId = communityGroupId;
        this.label = label;
        this.size = size;
        this.page = page;
        this.writerId = writerId;

    }

}
