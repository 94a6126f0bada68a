/*
 * Read-only view of one neighbour news entry: who sent it and to whom, its community and topic,
 * its text, summary, photos and timestamp. No method here assigns any field. Each field therefore
 * keeps its Java default (null for strings, 0 for ints) unless some code writes the fields
 * directly.
 */
package com.torbelio.kh.business.find.data.remote;

public class NeighbourJoinResponse {

    /**
     * atTime : string
     * body : string
     * communityId : 0
     * id : 0
     * newsType : string
     * photos : string
     * summary : string
     * toUserId : 0
     * topicId : 0
     * userId : 0
     * userNickName : string
     * userPhoto : string
     */

    private String atTime;
    private String body;
    private int communityId;
    private int id;
    private String newsType;
    /**
     * photos is a single String rather than a list, and callers get it exactly as stored.
     */
    private String photos;
    private String summary;
    private int toUserId;
    private int topicId;
    private int userId;
    private String userNickName;
    private String userPhoto;

    public String getAtTime() {
        return atTime;
    }

    public String getBody() {
        return body;
    }

    public int getCommunityId() {
        return communityId;
    }

    public int getId() {
        return id;
    }

    public String getNewsType() {
        return newsType;
    }

    public String getPhotos() {
        return photos;
    }

    public String getSummary() {
        return summary;
    }

    public int getToUserId() {
        return toUserId;
    }

    public int getTopicId() {
        return topicId;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserNickName() {
        return userNickName;
    }

    public String getUserPhoto() {
        return userPhoto;
    }
}
