/*
 * Base2Request subclass that carries houseId, houseInfoId and houseCollectionId, all as Strings.
 */
package com.torbelio.kh.business.housingRentalCenter.data.remote;

import com.torbelio.kh.building.base.Base2Request;

public class HouseCollectionRequest extends Base2Request {

    public String houseId;//房源id
    public String houseInfoId;
    public String houseCollectionId;//关注id
}
