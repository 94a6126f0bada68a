/*
 * Request with two write-only Strings, shareCode and sharedType; sharedType is declared after its
 * setter, which Java allows.
 */
package com.torbelio.kh.business.door.data.remote;

import com.torbelio.kh.building.base.Base2Request;

public class DoorQRShareRequest extends Base2Request {
    private String shareCode;

    public void setShareCode(String shareCode) {
        this.shareCode = shareCode;
    }

    public void setSharedType(String sharedType) {
        this.sharedType = sharedType;
    }

    private String sharedType;
}
