/*
 * Holds the reply for one issue's detail: the issue itself in issueData, the users who liked it
 * nested inside that, and the top-level comments, each with its own replies in children. Every
 * field is public and there are no accessors, so callers read and write the fields directly.
 * Nothing in these classes sets, checks or defaults any value.
 */
package com.torbelio.kh.business.homeOther.data.remote;

import java.util.List;

public class EverythingDetailResponse {

    //开关评论   1开，2关
    public int commentShowSwitch;


    /**
     * In this bean id is the publisher's ID and issueId is the issue's. EverythingResponse uses id
     * for the issue instead, so the same name means different things in the two classes.
     */
    public IssueDataBean issueData;
    //评论列表
    public List<CommentListBean> commentList;

    public static class IssueDataBean {
        //事务类别名称
        public String issueTypeName;
        //banner图
        public String banner;
        //评论数量
        public int commentCount;
        //发布位置
        public String releaseLocation;
        //事务ID
        public int issueId;
        //事务内容
        public String body;
        //事务发布时间
        public String releaseTime;
        //标题
        public String subject;
        //事务类别ID
        public int issueType;
        //事务发布人修正头像
        public String releaseUser;
        //跳转标识（1：页面；2：广告；3：发电费）
        public int jumpFlag;
        //是否显示举报（0不显示，1显示）
        public int releaseFlag;
        //赞数量
        public int likeCount;
        //事务发布人ID
        public int id;
        //是否显示悬赏（0不显示，1：选择模板显示，2：所有都显示）
        public int replyFlag;
        //事务其他跳转地址
        public String url;
        //是否显示评论（0不显示，1：选择模板显示，2：所有都显示）
        public int commentFlag;
        //创建时间
        public String createTime;
        //踩数量
        public int dislikeCount;
        //点赞标识
        public int likeFlag;
        //点赞列表
        public List<LikingListBean> likingList;
        //阅读数量
        public int readCount;
        //发布类型
        public int releaseType;
        //分享数量
        public int shareCount;
        //更新时间
        public String updateTime;

        /**
         * One entry of likingList. issueId points back to IssueDataBean.issueId, and userId,
         * nickName and userPhoto describe the user who liked it.
         */
        public static class LikingListBean {
            //时间
            public String atTime;
            /**
             * This entry's own number, kept apart from userId, which is the liking user's ID.
             */
            public int id;
            //事务ID
            public int issueId;
            //点赞人名称
            public String nickName;
            //点赞人ID
            public int userId;
            //点赞人头像
            public String userPhoto;
        }
    }

    /**
     * A top-level comment. Replies to it are nested in children rather than listed as separate
     * entries of commentList. replyToCommentId and replyToUserId name what this comment answers.
     */
    public static class CommentListBean {
        //被评论人名称
        public String replyToNickName;
        //时间
        public String atTime;
        //评论时间
        public String commentTime;
        //评论内容
        public String comment;
        //评论头像
        public String userPhoto;
        //事务ID
        public int issueId;
        //被评论人ID
        public int replyToUserId;
        //评论ID
        public int id;
        //被评论的评论ID
        public int replyToCommentId;
        //评论人名称
        public String nickName;
        //评论人ID
        public int userId;
        //子评论
        public List<children> children;

        /**
         * This is a non-static inner class, so each instance is tied to an enclosing
         * CommentListBean. Its userId is a String while the parent's userId is an int, so
         * comparing the two needs a conversion. The replied-to name is replyNickName here but
         * replyToNickName in the parent.
         */
        public class children{

            //被回复的人名字
            public String replyNickName;
            //被回复的人id
            public int replyToUserId;
            //回复的头像
            public String userPhoto;
            //回复的评论id
            public int replyToCommentId;
            //自己的id
            public int id;
            //评论内容
            public String comment;
            //回复的人的名字
            public String nickName;
            //时间
            public String atTime;
            //事物id
            public int issueId;
            //回复的人id
            public String userId;
        }
    }
}
