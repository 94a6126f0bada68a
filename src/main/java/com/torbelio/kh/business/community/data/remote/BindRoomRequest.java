/*
 * Request for a community's buildings and rooms, adding the community id, as a string, to
 * BaseRequest.
 */
package com.torbelio.kh.business.community.data.remote;

import com.torbelio.kh.building.base.BaseRequest;

public class BindRoomRequest extends BaseRequest {
    private String communityId;

    public void setCommunityId(String communityId) {
        this.communityId = communityId;
    }
}
