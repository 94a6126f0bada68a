/*
 * Holds a paged inspection-record response. pd is an Array object holding the list of
 * InspectionRecordSub rows, the paging info and the status fields of the related work order.
 */
package com.torbelio.kh.old.bean;

import java.util.List;

public class InspectionRecordBean {

    public String result;
    public Array pd;
    public String message;

    public static class Array{

        public List<InspectionRecordSub> array;
        public InspectionPage pageInfo;
        public int status;//巡检记录状态
        public int orderStatus;//工单的状态
        public int incidentStatus;//工单的事件状态
        public int incidentId;
    }

    /**
     * One record row. Both times are longs, and finishTime stays 0 when unset.
     */
    public static class InspectionRecordSub{

        public long createTime;
        public String eqName;
        public int type;
        public String name;
        public long finishTime;
        public int status;
        public int detailId;
        public String location;

    }

    /**
     * The same paging counters as the other responses, with capitalized ShowCount and CurrentPage.
     */
    public static class InspectionPage{

        public int totalPage;
        public int totalResult;
        public int currentResult;
        public int ShowCount;
        public int CurrentPage;

    }
}
