/*
 * Screen state for the activity detail page, built by the view model from the detail response: the
 * flattened row list plus flags, times and counts the page reads directly.
 */
package com.torbelio.kh.business.busyAct.data.remote;

import com.torbelio.kh.business.busyAct.data.bean.DetailBean;

import java.util.List;

public class DetailUiBean {
    public List<DetailBean> list;
    public boolean isLike;
    public String title;
    public String descript;
    public String time;
    public String endTime;
    public boolean partaked;
    public boolean isEnd;
    public int limitCount;
    public int visitorCount;
    public boolean showSurvey;// 是否显示问卷调查的入口

}
