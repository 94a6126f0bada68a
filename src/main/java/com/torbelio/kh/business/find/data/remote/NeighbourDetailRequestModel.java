/*
 * Carries one int topic id, which is public and can also be set through setTopicId.
 */
package com.torbelio.kh.business.find.data.remote;

public class NeighbourDetailRequestModel {
    public int topicId;

    public void setTopicId(int topicId) {
        this.topicId = topicId;
    }
}
