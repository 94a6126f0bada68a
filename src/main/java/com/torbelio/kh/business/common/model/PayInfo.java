/*
 * An IInfoData that carries a single public int code.
 */
package com.torbelio.kh.business.common.model;

import com.torbelio.kh.business.fixRoom.data.IInfoData;

public class PayInfo implements IInfoData {
    public int code;
}
