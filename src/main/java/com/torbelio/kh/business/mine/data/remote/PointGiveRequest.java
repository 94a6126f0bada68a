/*
 * Write-only request for giving points: the recipient's id and name plus a count, on top of
 * whatever Base2Request itself carries. There are no getters.
 */
package com.torbelio.kh.business.mine.data.remote;

import com.torbelio.kh.building.base.Base2Request;

public class PointGiveRequest extends Base2Request {
    private int acceptId;
    private  String acceptName;

    public void setAcceptId(int acceptId) {
        this.acceptId = acceptId;
    }

    public void setAcceptName(String acceptName) {
        this.acceptName = acceptName;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Declared after the setters that use it. Field order has no effect on those setters.
     */
    private int count;
}
