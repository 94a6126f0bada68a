/*
 * Does two jobs. As a parsed response, `pd` pairs the comment section (`CommentData`) with the
 * article (`IssueData`). As a row of a detail screen, `TYPE` (`TYPE_ONE` to `TYPE_SIX`) picks the
 * layout. Article rows are filled by the long constructor; comment rows use the comment fields,
 * with `parents` pointing to another row. `IssueData` keeps `releaseTime` as a long, while the row
 * constructor takes a String, so copying between them needs a conversion.
 */
package com.torbelio.kh.old.bean.ui;

import com.torbelio.kh.business.homeOther.data.remote.EverythingDetailResponse;
import com.torbelio.kh.old.basemvp.BaseBean;
import com.torbelio.kh.old.bean.PageInfo;

import java.util.List;

public class PepsiThrougTabDetailsBean extends BaseBean{
    /**
     * TYPE : 1
     *
     * issueId : 117
     * releaseTime : 1547605420000
     * subject : 美团外卖 好评返红包 低至2折起
     * dislikeCount : 0
     * likeCount : 0
     * body : （1）颜值与口感齐飞，让你的味蕾欲罢不能；\n\n（2）商家免费派送，厨师保证卫生，放心吃，大胆玩；\n\n（3）口感、颜色搭配均匀，一口咬下肉香味满鼻。
     * readCount : 0
     * commentCount : 0
     * issueType : 1
     * shareCount : 0
     * releaseType : 0
     * releaseFlag : 0
     * replyFlag : 1
     * likeFlag : 1
     * jumpFlag : 0
     * ID : AE85C211AB994E22B873B99315D99CC7
     * releaseLocation : 广州市天河区
     */

    public PepsiThrougTabDetailsBeanPd pd;

    /**
     * Copies each argument into the field of the same name. `releaseFlag` is not a parameter and
     * stays 0. The comment fields (`isMark`, `nickName`, `comment`, `parents`, `commentData` and
     * the rest) keep their defaults.
     */
    public PepsiThrougTabDetailsBean(int TYPE,int issueId, String releaseTime, String subject,
                                     int dislikeCount, String banner, int likeCount, String body,
                                     int readCount, String url, int commentCount, int issueType,
                                     int shareCount, int releaseType, int replyFlag, int likeFlag,
                                     int jumpFlag, String ID, String releaseLocation,
                                     List<EverythingDetailResponse.IssueDataBean.LikingListBean> likingList) {
        this.TYPE = TYPE;
        this.issueId = issueId;
        this.releaseTime = releaseTime;
        this.subject = subject;
        this.dislikeCount = dislikeCount;
        this.banner = banner;
        this.likeCount = likeCount;
        this.body = body;
        this.readCount = readCount;
        this.url = url;
        this.commentCount = commentCount;
        this.issueType = issueType;
        this.shareCount = shareCount;
        this.releaseType = releaseType;
        this.replyFlag = replyFlag;
        this.likeFlag = likeFlag;
        this.jumpFlag = jumpFlag;
        this.ID = ID;
        this.releaseLocation = releaseLocation;
        this.likingList = likingList;
    }

    /**
     * Leaves every field at its default. `TYPE` stays 0, which the layout note below lists as the
     * album style.
     */
    public PepsiThrougTabDetailsBean() {

    }

    //多布局标题
    public int TYPE;
    //0专辑 1富文本[大小：38,left=0,top1] 2配图[大小：71,left=0,top1] 3文字[大小：31,left=0,top0] 4点赞[大小：20,left=0,top1]
    // 5至顶 6评论[=1时正常样式显示 =0时加载无数据样式]
    public final static int TYPE_ONE = 1;
    public final static int TYPE_TWO = 2;
    public final static int TYPE_THREE = 3;
    public final static int TYPE_FOUR = 4;
    public final static int TYPE_FIVE = 5;
    public final static int TYPE_SIX = 6;
    /**
     * Refers to another row of this same class. No constructor here sets it, so it starts null.
     */
    public PepsiThrougTabDetailsBean parents;
    //评论
    public boolean isMark;//判断是主评论，还是子评论
    public String replyNickName;//被回复者昵称
    public String nickName;//评论人姓名
    public int replyToUserId;//被回复用户id
    public int replyToCommentId;//被回复评论id
    public String atTime;//评论时间
    public String comment;//评论消息
    public int id;//评论id
    public int issueId;
    /**
     * Separate from `pd.commentData`; this row-level copy is null until assigned.
     */
    public PepsiThrougTabDetailsBean.CommentData commentData;
    public String userPhoto;//用户头像
    public String userId;
    /**
     * Replies use `EverythingDetailResponse`'s `children` type, not the inner `children` class
     * declared below.
     */
    public List<EverythingDetailResponse.CommentListBean.children> children;


    /**
     * A String here, while `IssueData.releaseTime` and
     * `PepsiThrougTabFragmentBean.Business.releaseTime` are longs.
     */
    public String releaseTime;
    public String subject;
    public int dislikeCount;
    public String banner;
    public int likeCount;
    public String body;
    public int readCount;
    public String url;
    public int commentCount;
    public int issueType;
    public int shareCount;
    public int releaseType;
    public int releaseFlag;
    public int replyFlag;
    public int likeFlag;
    public int jumpFlag;
    public String ID;
    public String releaseLocation;
    /**
     * Uses `EverythingDetailResponse`'s liking type; the inner `LikingList` class below is not
     * used by any field here.
     */
    public List<EverythingDetailResponse.IssueDataBean.LikingListBean> likingList;
    /**
     * Non-static inner class holding both halves of the detail response. When either key is
     * absent, the matching field stays null.
     */
    public class PepsiThrougTabDetailsBeanPd {
        /**
         * commentData : {"commentShowSwitch":0,"commentList":[]}
         * issueData : {"issueId":117,"releaseTime":1547605420000,"subject":"美团外卖 好评返红包 低至2折起","dislikeCount":0,"likeCount":0,"body":"（1）颜值与口感齐飞，让你的味蕾欲罢不能；\n\n（2）商家免费派送，厨师保证卫生，放心吃，大胆玩；\n\n（3）口感、颜色搭配均匀，一口咬下肉香味满鼻。","readCount":0,"commentCount":0,"issueType":1,"shareCount":0,"releaseType":0,"releaseFlag":0,"replyFlag":1,"likeFlag":1,"jumpFlag":0,"ID":"AE85C211AB994E22B873B99315D99CC7","releaseLocation":"广州市天河区","likingList":[]}
         */

        public CommentData commentData;
        /**
         * The article part, whose fields largely mirror the row fields of the outer class.
         */
        public IssueData issueData;
    }

    /**
     * Unlike the outer row, it has no `TYPE` or comment fields, and its `releaseTime` is a long.
     */
    public class IssueData {
        //       "issueId":117,
//     "releaseTime":1547605420000,
//     "subject":"美团外卖 好评返红包 低至2折起",
//     "dislikeCount":0,
//     "likeCount":0,
//     "body":"（1）颜值与口感齐飞，让你的味蕾欲罢不能；\n\n（2）商家免费派送，厨师保证卫生，放心吃，大胆玩；\n\n（3）口感、颜色搭配均匀，一口咬下肉香味满鼻。",
//     "readCount":0,
//     "commentCount":0,
//     "issueType":1,
//     "shareCount":0,
//     "releaseType":0,
//     "releaseFlag":0,
//     "replyFlag":1,
//     "likeFlag":1,
//     "jumpFlag":0,
//     "ID":"AE85C211AB994E22B873B99315D99CC7",
//     "releaseLocation":"广州市天河区",
//     "likingList":[]
        public List<EverythingDetailResponse.IssueDataBean.LikingListBean> likingList;


        public int issueId;
        public String body;
        public int shareCount;
        public String url;
        public int dislikeCount;
        public int readCount;
        public String subject;
        public String ID;
        public int commentCount;
        public int jumpFlag;
        public String banner;
        public String releaseLocation;
        public int likeFlag;
        public int issueType;
        public int replyFlag;
        public int releaseType;
        public int releaseFlag;
        public long releaseTime;
        public int likeCount;
    }
    //点赞列表用户头像
    public class LikingList {
        /**
         * Here `id` is a String, whereas the comment classes use an int `id` and `atTime` is a
         * long instead of a String.
         */
        public String id;
        public int issueId;
        public long atTime;
        public String nickName;
        public String userId;
        public String userPhoto;
    }
    //评论数据
    public static class CommentData {
        /**
         * commentShowSwitch : 0
         * commentList : []
         */

        public int commentShowSwitch;
        /**
         * `CommentData` is the only static nested class in this bean, so it is the only one that
         * can be created without an outer instance.
         */
        public List<EverythingDetailResponse.CommentListBean> commentList;

        public PageInfo pageInfo;


        /**
         * Sets the switch and the list. `pageInfo` stays null until assigned.
         */
        public CommentData(int commentShowSwitch, List<EverythingDetailResponse.CommentListBean> commentList) {
            this.commentShowSwitch = commentShowSwitch;
            this.commentList = commentList;
        }
    }
    //评论列表
    public class commentList {
        /**
         * These fields match the comment fields of the outer row, which lets one comment entry map
         * onto one row field by field.
         */
        public String replyNickName;
        public String nickName;
        public int replyToUserId;
        public int replyToCommentId;
        public int id;
        public String atTime;
        public String comment;
        public int issueId;
        public String userId;
        public String userPhoto;
        public List<EverythingDetailResponse.CommentListBean.children> children;

    }
    //评论列表
    public class children {
        /**
         * Unlike `commentList`, this class has no nested `children` list, so replies go only one
         * level deep in this shape.
         */
        public String replyNickName;
        public String nickName;
        public int replyToUserId;
        public int id;
        public String atTime;
        public String comment;
        public int issueId;
        public String userId;
        public String userPhoto;
        public int replyToCommentId;


    }
}
