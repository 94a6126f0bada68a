/*
 * Holds one repair record's details: applicant, location, times, photos, status values and a list
 * of display options. DetailsOptions is a sibling nested class, not nested inside DetailsBean.
 */
package com.torbelio.kh.old.bean;

import java.util.List;

public class RecordDetailsBean {

    public String message;

    public DetailsBean pd;

    public static class DetailsBean {
        
        public int type; //报修类型

        public String name; //申请人名称

        public String location; //地点

        /**
         * createTime and finishTime are longs that default to 0 when never set.
         */
        public long createTime; //报修时间

        public long finishTime; //完成时间
        

        public List<DetailsOptions> options;

        public List<String> photos;//图片
        
        public int incidentStatus;
            
        public int status;
            
        public int detailId;

        public String incidentId;

        public String eqName;
    }

    public static class DetailsOptions {

        public int type; //显示类型

        public String option;

        /**
         * showVew is a boolean, so an option without it set is treated as false.
         */
        public boolean showVew; //是否显示

        public String value; //描述值
    }

    public String result;
}
