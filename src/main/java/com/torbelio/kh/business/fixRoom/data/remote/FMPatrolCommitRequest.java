/*
 * Write-only request for committing a result. It carries community, room, user and record ids as
 * ints, plus text content and image URLs, all set through setters.
 */
package com.torbelio.kh.business.fixRoom.data.remote;

import com.torbelio.kh.building.base.BaseRequest;

/**
 * Extends BaseRequest, unlike sibling requests such as FMCheckSaveRequest, which extend
 * Base2Request, so it inherits whatever that other base adds.
 */
public class FMPatrolCommitRequest extends BaseRequest {
    private int communityId;
    private String content;
    private String imageUrls;
    private int recordId;
    private int result;
    private int roomId;
    private int userId;

    public void setCommunityId(int communityId) {
        this.communityId = communityId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * imageUrls is one String, not a list like the response beans' image fields, so any joining of
     * several URLs happens before this call.
     */
    public void setImageUrls(String imageUrls) {
        this.imageUrls = imageUrls;
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
