package com.torbelio.kh.business.find.data.bean;

import java.util.List;

/**
 * A top-level comment with its replies held in childs. NeighbourResponse and
 * NeighbourDetailResponse both list this type.
 */
public class CommentListBean{
    /**
     * atTime :
     * childs : [{"atTime":"string","comment":"string","createTimeStr":"string","id":0,"parentCommentId":0,"parentUserId":0,"parentUserName":"string","topicId":0,"userId":0,"userName":"string","userPhoto":"string"}]
     * comment : string
     * createTimeStr : string
     * id : 0
     * topicId : 0
     * userId : 0
     * userName : string
     * userPhoto : string
     */

    public String atTime;
    public String comment;
    public String createTimeStr;
    public int id;
    public int topicId;
    public int userId;
    public String userName;
    public String userPhoto;
    /**
     * This uses the package-level ChildsBean, not SubjectDetailResponse.BusinessBean.ChildsBean,
     * which has no topicId or createTimeStr.
     */
    public List<ChildsBean> childs;
}
