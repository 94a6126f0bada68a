/*
 * One comment on an activity; the detail parser gives each of the first four its own list row.
 */
package com.torbelio.kh.business.busyAct.data.remote;

public class CommentsBean {

    public int commentId;
    public int userId;
    public String userName;
    public String userPhoto;
    public String comment;
    public String createTime;
    public int likeCount;
    public Boolean liked;


}
