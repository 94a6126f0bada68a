/*
 * Read-only summary of one subject: title, description, banner, photos and attached file list,
 * read and comment counts, community, published state, an end flag and the creation time, which is
 * given as both createTime and createTimeStr. No method assigns any field. Each field therefore
 * keeps its Java default (null, 0 or false) unless some code writes the fields directly.
 */
package com.torbelio.kh.business.find.data.remote;

import java.util.List;

public class SubjectResponse {

    /**
     * banner :
     * commentCount : 4
     * communityId : 1
     * createTime : 1524730920000
     * createTimeStr : 2018-04-26
     * descript : okok
     * end : true
     * fileList :
     * id : 7
     * photos : miniKhcm/upload/2018/04/26/0040aef0ee8546d7b6c7903704db8823.png
     * published : 1
     * readCount : 5
     * title : okok
     */
    private String banner;
    private int commentCount;
    private int communityId;
    private String createTime;
    private String createTimeStr;
    private String descript;
    /**
     * end is a primitive boolean, so isEnd() returns false when the value was never set.
     */
    private boolean end;
    private List<String> fileList;
    private int id;
    private String photos;
    /**
     * published is an int rather than a boolean, and its value is passed through unchanged with no
     * meaning given to it here.
     */
    private int published;
    private int readCount;
    private String title;

    public String getBanner() {
        return banner;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public int getCommunityId() {
        return communityId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreateTimeStr() {
        return createTimeStr;
    }

    public String getDescript() {
        return descript;
    }

    public List<String> getFileList() {
        return fileList;
    }

    public int getId() {
        return id;
    }

    public String getPhotos() {
        return photos;
    }

    public int getPublished() {
        return published;
    }

    public int getReadCount() {
        return readCount;
    }

    public String getTitle() {
        return title;
    }

    public boolean isEnd() {
        return end;
    }
}
