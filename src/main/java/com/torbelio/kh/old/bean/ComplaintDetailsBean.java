/*
 * Holds the detail view of one complaint as plain public fields. The outer object carries a result
 * string, a message and the pd payload. pd groups the paging data, the Complaint itself and a list
 * of Business entries, and each of those entries can carry its own list of AppendReply entries.
 * Nothing here validates or computes anything: every value stays at the Java default (null or 0)
 * until it is assigned.
 */
package com.torbelio.kh.old.bean;

import java.util.List;

/**
 * 投诉表扬详情
 */

public class ComplaintDetailsBean {

    public String result;
    public ComplaintDetailsPd pd;
    public String message;

    /**
     * Payload container. business is a list, so one complaint can have zero or more Business
     * entries, and a null list is not the same as an empty one.
     */
    public static class ComplaintDetailsPd {

        public PageInfo pageInfo;
        public Complaint complaint;
        public List<Business> business;
    }

    /**
     * Paging counters. ShowCount and CurrentPage are capitalized while the other three are not,
     * and code that reads them must use that exact spelling.
     */
    public static class PageInfo {

        public int totalPage;
        public int totalResult;
        public int currentResult;
        public int ShowCount;
        public int CurrentPage;
    }

    /**
     * The complaint record. Scores and counters are ints, while ids and releaseTime are strings,
     * unlike Business, where the times are longs.
     */
    public static class Complaint {

        public int endScore;
        public String contactPhone;
        public String id;
        public String releaseTime;
        public int isReturn;
        public String demandType;
        public int replyCount;
        public String descript;
        public String personnelId;
        public String communityId;
        public String title;
        public String personnelName;
        public String roomName;
        public String status;
        public String kind;
        public String complaintType;
        public String userPhoto;
        public int serviceScore;
        public String imageUrlTwo;
        public String imageUrlOne;
        public String imageUrlThree;
        public String roomId;
        public int replyStatus;
    }

    /**
     * One entry under the complaint. ID and IMAGE_URL_ONE keep upper-case names beside camel-case
     * ones, and both time fields are longs.
     */
    public static class Business {

        public int canEvaluation;
        public String content;
        public String evaluator;
        public String userName;
        public long complaintDate;
        public int endScore;
        public String ID;
        public String appendReplyStatus;
        public long createTime;
        public String userId;
        public String userPhoto;
        public String IMAGE_URL_ONE;
        public String comment;
        public int serviceScore;
        public String complaintId;
        public List<AppendReply> appendReplyList;
        public List<String> photos;
    }

    /**
     * Follow-up entry. It points to its parent only through the string ids parentCommentId and
     * complaintId, not through an object reference.
     */
    public static class AppendReply {

        public String replyPersonnelName;
        public String parentCommentId;
        public String userPhoto;
        public String IMAGE_URL_ONE;
        public String IMAGE_URL_TWO;
        public String replyPersonnelId;
        public String comment;
        public String userName;
        public String userId;
        public String IMAGE_URL_THREE;
        public String ID;
        public long createTime;
        public String complaintId;
        public List<String> photos;
    }
}
