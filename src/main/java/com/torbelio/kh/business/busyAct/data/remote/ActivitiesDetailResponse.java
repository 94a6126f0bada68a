/*
 * Holds one activity's detail as returned by the detail call. The view model copies its flags,
 * counts and times into DetailUiBean and splits the record into typed list rows. Only the first
 * four entries of comments get rows, and commentTotalCount decides whether a further total row is
 * added.
 */
package com.torbelio.kh.business.busyAct.data.remote;

import com.torbelio.kh.business.busyAct.data.bean.ADGoodsBean;

import java.util.List;

/**
 * Description:活动详情bean
 */
public class ActivitiesDetailResponse {

    public int id;
    public String title;
    public String locale;
    public String descript;
    public String banner;
    public String contacts;
    public String contactsPhone;
    public String startTime;
    public String endTime;
    public Boolean liked;
    public Boolean partaked;
    public int limitCount;
    public int partakeCount;
    public String limitCountStr;
    public int likeCount;
    public int commentTotalCount;
    public Boolean isEnd;
    public String urls;
    public boolean showSurvey;
    public List<String> photos;
    public ADGoodsBean goods;
    public List<CommentsBean> comments;
    public List<PartakesBean> partakes;

}
