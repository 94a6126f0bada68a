/*
 * Describes one row of an activity detail screen, where type holds one of the six TYPE constants
 * and each constructor fills only the fields that kind of row uses, leaving the rest null, false
 * or zero. Counts such as likeCount, partakeCount and commentTotalCount are strings here, and the
 * participant and comment lists use the ActDetailResponse element types.
 */
package com.torbelio.kh.old.bean;

import com.torbelio.kh.business.busyAct.data.remote.ActDetailResponse;

import java.util.ArrayList;
import java.util.List;

public class ActivityDetailsMode {
    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;
    public static final int TYPE_THREE = 3;
    public static final int TYPE_FOUR = 4;
    public static final int TYPE_FIVE = 5;
    public static final int TYPE_SIX = 6;

    public String listUrl;

    public int type;

    public String banner;
    public String title;
    public String likeCount;
    public String partakeCount;
    public String startTime;
    public String endTime;
    public String locale;
    public String limitCount;
    public String contacts;
    public String contactsPhone;
    public List<ActDetailResponse.PartakesBean> partakes;
    public boolean isEnd;

    public String descript;

    public String userPhoto;
    public String userName;
    public String comment;
    public String createTime;
    public boolean liked;
    public ArrayList<String> photos;
    public String commentId;

    public List<ActDetailResponse.CommentsBean> comments;
    public String commentTotalCount;

    /**
     * Builds a row from a comment's author photo and name, its text, creation time, like state and
     * id; the banner and activity fields stay null.
     */
    public ActivityDetailsMode(int type, String userPhoto, String userName, String comment, String createTime, boolean liked, String likeCount,String commentId) {
        this.type = type;
        this.userPhoto = userPhoto;
        this.userName = userName;
        this.comment = comment;
        this.createTime = createTime;
        this.liked = liked;
        this.likeCount = likeCount;
        this.commentId = commentId;
    }

    /**
     * Sets only listUrl, so type stays 0, which matches none of the TYPE constants.
     */
    public ActivityDetailsMode(String listUrl) {
        this.listUrl = listUrl;
    }

    public ActivityDetailsMode() {
    }

    public ActivityDetailsMode(int type, String descript) {
        this.descript = descript;
        this.type = type;
    }

    /**
     * The second argument is stored in contacts, beside the comment list and its total count.
     */
    public ActivityDetailsMode(int type, String contacts, List<ActDetailResponse.CommentsBean> comments, String commentTotalCount) {
        this.type = type;
        this.contacts = contacts;
        this.comments = comments;
        this.commentTotalCount = commentTotalCount;
    }

    public ActivityDetailsMode(int type, String banner, String title, String likeCount, String partakeCount, String startTime, String endTime, String locale, String limitCount, String contacts, String contactsPhone, List<ActDetailResponse.PartakesBean> partakes) {
        this.type = type;
        this.banner = banner;
        this.title = title;
        this.likeCount = likeCount;
        this.partakeCount = partakeCount;
        this.startTime = startTime;
        this.endTime = endTime;
        this.locale = locale;
        this.limitCount = limitCount;
        this.contacts = contacts;
        this.contactsPhone = contactsPhone;
        this.partakes = partakes;
    }
}
