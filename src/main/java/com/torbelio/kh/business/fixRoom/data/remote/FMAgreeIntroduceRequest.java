/*
 * A request that adds one community id to whatever BaseRequest carries. The id is write-only and
 * kept as a string.
 */
package com.torbelio.kh.business.fixRoom.data.remote;

import com.torbelio.kh.building.base.BaseRequest;

public class FMAgreeIntroduceRequest extends BaseRequest {
    private String communityId;

    public void setCommunityId(String communityId) {
        this.communityId = communityId;
    }

}
