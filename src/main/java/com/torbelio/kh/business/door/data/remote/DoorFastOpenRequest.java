/*
 * Request carrying a single write-only String, machineSn, on top of whatever Base2Request
 * supplies.
 */
package com.torbelio.kh.business.door.data.remote;

import com.torbelio.kh.building.base.Base2Request;

/**
 * 快捷开门
 */
public class DoorFastOpenRequest extends Base2Request {

    private String machineSn;

    public void setMachineSn(String machineSn) {
        this.machineSn = machineSn;
    }
}
