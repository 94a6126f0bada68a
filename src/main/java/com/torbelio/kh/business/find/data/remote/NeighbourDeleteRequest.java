/*
 * Request that names a topic and a topic news entry, each by a string id, added to whatever
 * Base2Request already carries.
 */
package com.torbelio.kh.business.find.data.remote;

import com.torbelio.kh.building.base.Base2Request;

public class NeighbourDeleteRequest  extends Base2Request {

    /**
     * deviceName : string
     */

    private String topicId;
    private String topicNewsId;

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public void setTopicNewsId(String topicNewsId) {
        this.topicNewsId = topicNewsId;
    }
}
