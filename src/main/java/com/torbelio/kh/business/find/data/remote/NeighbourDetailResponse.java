package com.torbelio.kh.business.find.data.remote;

import com.torbelio.kh.business.find.data.bean.CommentListBean;

import java.util.List;

/**
 * The full detail of one topic, with comments in commentList and media in photos and fileList.
 */
public class NeighbourDetailResponse {

    /**
     * body : 分享图片
     * checkNote : null
     * checkTime : null
     * commentCount : 1
     * commentList : []
     * fileList : []
     * id : 2
     * isPublished : 1
     * label : 随手拍
     * likeCount : 0
     * liked : false
     * likingId : null
     * photos : []
     * publishTime : 2018-03-16T03:01:56.867+0000
     * readCount : 2
     * roomId : 20
     * roomName : null
     * urls :
     * userNickName : test
     * userPhoto : null
     * writeTime : 2018-03-15T14:50:13.000+0000
     * writerId : 38
     */
    public int id;
    public String body;
    public String writeTime;
    public String userNickName;
    public String userPhoto;
    public int readCount;
    public int likeCount;
    public String label;
    /**
     * This is a String although the sample shows a bare number for roomId.
     */
    public String roomId;
    public int isPublished;
    public String urls;
    public String publishTime;
    /**
     * These fields and likingId are typed as Object because the sample only ever shows null for
     * them. Cast them before use.
     */
    public Object roomName;
    public Object checkNote;
    public Object checkTime;
    public int writerId;
    /**
     * This is a boxed Boolean, so it stays null unless set. Unboxing it directly can throw.
     */
    public Boolean liked;
    public Object likingId;
    public int commentCount;
    public List<String> photos;
    public List<String> fileList;
    public List<CommentListBean> commentList;
}
