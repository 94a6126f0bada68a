/*
 * Summary of one neighbour post: author, label, body, like state and count, write times,
 * community, attached files and comments. Most fields are private and have getters only.
 * commentCount and commentList are public, and fileList is the one private field that also has a
 * setter.
 */
package com.torbelio.kh.business.find.data.remote;

import com.torbelio.kh.business.find.data.bean.CommentListBean;

import java.util.List;

public class NeighbourResponse {
    /**
     * body :
     * communityId : 29
     * id : 25
     * label : 女神
     * liked : true
     * likeCount : 0
     * userNickName :
     * userPhoto :
     * writeTime : 2018-11-27 11:59:48
     * writeTimeStr : 2018-11-27 11:59:48
     * writerId : 15617
     */
    private boolean liked;
    private String userNickName;
    private String writeTime;
    private String writeTimeStr;
    private String userPhoto;
    private String label;
    private String body;
    private int communityId;
    private int id;
    private int likeCount;
    private int writerId;
    /**
     * These public fields can be read and written directly. commentList has no getter, so callers
     * reach it only through the field.
     */
    public int commentCount;
    public List<CommentListBean> commentList;
    private List<String> fileList;

    public String getBody() {
        return body;
    }

    public int getCommentCount() {
        return commentCount;
    }

    /**
     * Replaces the list reference outright, and the stored list is the very object the caller
     * passed in.
     */
    public void setFileList(List<String> fileList) {
        this.fileList = fileList;
    }

    public int getCommunityId() {
        return communityId;
    }

    public List<String> getFileList() {
        return fileList;
    }

    public int getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public String getUserNickName() {
        return userNickName;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public String getWriteTime() {
        return writeTime;
    }

    public String getWriteTimeStr() {
        return writeTimeStr;
    }

    public int getWriterId() {
        return writerId;
    }

    /**
     * liked is a primitive, so this returns false when the value was never assigned.
     */
    public boolean isLiked() {
        return liked;
    }
}
