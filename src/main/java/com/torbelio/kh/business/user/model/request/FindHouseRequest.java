/*
 * Adds a device code and a user id to BaseRequest. Both fields can only be set here, and the user
 * id is kept as a String.
 */
package com.torbelio.kh.business.user.model.request;

import com.torbelio.kh.building.base.BaseRequest;

public class FindHouseRequest extends BaseRequest {

    private String deviceCode;//设备id
    private String userId;//用户id

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
