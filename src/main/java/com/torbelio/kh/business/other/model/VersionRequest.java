/*
 * Request for the version check, with appType and type both fixed to 1.
 */
package com.torbelio.kh.business.other.model;

import com.torbelio.kh.building.base.Base2Request;

public class VersionRequest extends Base2Request {

    private int appType = 1;
    private int type = 1;
}
