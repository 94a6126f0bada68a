/*
 * Read-only form of one issue in a list. It has the same fields as
 * EverythingDetailResponse.IssueDataBean, minus issueId, the publisher's id, likeFlag and
 * likingList. Fields are private with getters only and no setter or constructor. Whatever fills
 * the object must therefore do so reflectively; otherwise ints read 0 and Strings read null.
 */
package com.torbelio.kh.business.homeOther.data.remote;

public class EverythingResponse {

    //事务类别名称
    private String issueTypeName;
    //banner图
    private String banner;
    //评论数量
    private int commentCount;
    //发布位置
    private String releaseLocation;
    //事务ID
    private int id;
    //事务内容
    private String body;
    //事务发布时间
    private String releaseTime;
    //标题
    private String subject;
    //事务类别ID
    private int issueType;
    //事务发布人修正头像
    private String releaseUser;
    //跳转标识（1：页面；2：广告；3：发电费）
    private int jumpFlag;
    //是否显示举报（0不显示，1显示）
    private int releaseFlag;
    //赞数量
    private int likeCount;
    //发布类型
    private int releaseType;
    //是否显示悬赏（0不显示，1：选择模板显示，2：所有都显示）
    private int replyFlag;
    //事务其他跳转地址
    private String url;
    //是否显示评论（0不显示，1：选择模板显示，2：所有都显示）
    private int commentFlag;
    //创建时间
    private String createTime;
    //踩数量
    private int dislikeCount;
    //更新时间
    private String updateTime;
    //分享数量
    private int shareCount;
    //阅读数量
    private int readCount;

    /**
     * Each getter returns the stored value as is, with no fallback for null strings or zero
     * counts.
     */
    public String getBanner() {
        return banner;
    }

    public String getBody() {
        return body;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public int getCommentFlag() {
        return commentFlag;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getDislikeCount() {
        return dislikeCount;
    }

    /**
     * Returns the issue's ID, which IssueDataBean keeps in issueId rather than id.
     */
    public int getId() {
        return id;
    }

    public int getIssueType() {
        return issueType;
    }

    public String getIssueTypeName() {
        return issueTypeName;
    }

    /**
     * Returns the raw code. Any branching on 1, 2 or 3 happens in the caller, and a value outside
     * those passes through unchanged.
     */
    public int getJumpFlag() {
        return jumpFlag;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public int getReadCount() {
        return readCount;
    }

    public int getReleaseFlag() {
        return releaseFlag;
    }

    public String getReleaseLocation() {
        return releaseLocation;
    }

    /**
     * releaseTime, createTime and updateTime are all returned as the raw strings. No date parsing
     * or format check happens here.
     */
    public String getReleaseTime() {
        return releaseTime;
    }

    public int getReleaseType() {
        return releaseType;
    }

    public String getReleaseUser() {
        return releaseUser;
    }

    public int getReplyFlag() {
        return replyFlag;
    }

    public int getShareCount() {
        return shareCount;
    }

    public String getSubject() {
        return subject;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUrl() {
        return url;
    }
}
