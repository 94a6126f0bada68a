/*
 * Request to list communities, adding a region code to the fields inherited from BaseRequest.
 */
package com.torbelio.kh.business.community.data.remote;

import com.torbelio.kh.building.base.BaseRequest;

public class BindCommunityRequest extends BaseRequest {
    private String regionCode;

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }
}
