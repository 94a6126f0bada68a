/*
 * Request that names one topic by a string id, added to what Base2Request already holds.
 */
package com.torbelio.kh.business.find.data.remote;

import com.torbelio.kh.building.base.Base2Request;

public class NeighbourSignRequest extends Base2Request {

    /**
     * deviceName : string
     */

    private String topicId;

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }
}
