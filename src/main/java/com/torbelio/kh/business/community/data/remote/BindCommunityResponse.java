/*
 * One community for a region, with its group id, id and name, readable through getters only; the
 * int ids default to 0.
 */
package com.torbelio.kh.business.community.data.remote;

public class BindCommunityResponse {

    private int communityGroupId;
    private int communityId;
    private String communityName;

    public int getCommunityGroupId() {
        return communityGroupId;
    }

    public int getCommunityId() {
        return communityId;
    }

    public String getCommunityName() {
        return communityName;
    }
}
