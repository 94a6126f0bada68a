/*
 * Request that holds an int status and a room name string.
 */
package com.torbelio.kh.business.fixRoom.data.remote;

import com.torbelio.kh.building.base.Base2Request;

public class FMHomeRequest extends Base2Request {
    private int status;
    private String roomName;
}
