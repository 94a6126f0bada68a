/*
 * Pass info record whose public fields are read and written directly, with no accessors; it
 * carries an address split into province, city and area, plus community, full name, status and
 * string dates.
 */
package com.torbelio.kh.business.healthQR.activity.model.remote;

public class ElectronQRInfoResponse {
    public String addressName;
    public String areaAddress;
    public String backContent;
    public String backDate;
    public String cityAddress;
    public String communityName;
    public String fullName;
    public int id;
    public int kind;
    public String name;
    public String phone;
    public String provinceAddress;
    public int sex;
    public String temperature;
    public int type;
    public int status;

    public String createDate;
    public String endDate;
}
