/*
 * Carries one service report as shown in a list: its community, titles and date, review and
 * release state, reviewers, read count and read flag, and its content sections in
 * serviceBriefContentList.
 */
package com.torbelio.kh.business.serviceReport.bean;

import java.util.List;

public class ServiceReportListBean {
    public Long id;
    public Long communityId;
    public String communityName;
    public Long areaId;
    public String briefTitle;
    public String briefSubtitle;
    public String briefDate;
    public String updateTime;
    public String wholeImageUrl;
    /**
     * Stays false unless the response sets it.
     */
    public Boolean canReview = false;
    public Long reviewStatus;
    public String reviewStatusStr;
    public String createTime;
    public Long createPersonId;
    public String createPersonName;

    public Long updatePersonId;
    public String updatePersonName;

    public String releaseTime;
    public Integer releaseStatus;
    /**
     * Primitive, so it reads 0 when the response omits it.
     */
    public int readCount;
    public Long toReviewer;
    public Long[] reviewerArray;
    public Long reviewer;
    public String reviewerName;
    public String reviewerIds;
    public String reviewMessage;
    public String communityIds;

    public List<ServiceReportDetail> serviceBriefContentList;

    public String reviewImage;

    public String[] reviewImageArray;

    public boolean readFlag;

    public Long briefType;
}
