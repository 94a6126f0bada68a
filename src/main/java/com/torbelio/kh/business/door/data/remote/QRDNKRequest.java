package com.torbelio.kh.business.door.data.remote;

import com.torbelio.kh.building.base.Base2Request;

/**
 * Asks for a door QR code: type 1 the owner's own, type 2 a visitor's, valid for minute minutes.
 */
public class QRDNKRequest extends Base2Request {

    private int type;
    private String minute;
    private String visitor;

    public void setType(int type) {
        this.type = type;
    }

    public void setMinute(String minute) {
        this.minute = minute;
    }

    public void setVisitor(String visitor) {
        this.visitor = visitor;
    }
}
