/*
 * Base2Request subclass that adds the int houseId to send.
 */
package com.torbelio.kh.business.housingRentalCenter.data.remote;

import com.torbelio.kh.building.base.Base2Request;

public class DetailRequest extends Base2Request {

    public int houseId;
}
