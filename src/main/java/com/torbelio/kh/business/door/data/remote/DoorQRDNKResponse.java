/*
 * Plain holder of four public String fields, read and written directly with no accessors.
 */
package com.torbelio.kh.business.door.data.remote;

public class DoorQRDNKResponse {

    public String accepterName;
    public String qrCodeEndTime;
    public String qrCodeKey;
    public String shareCode;
}
