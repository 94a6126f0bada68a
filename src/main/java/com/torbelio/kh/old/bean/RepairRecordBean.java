/*
 * Holds a paged list of repair entries. Inside this class, PageInfo resolves to the nested
 * RepairRecordBean.PageInfo, because member types take precedence over same-package type names.
 */
package com.torbelio.kh.old.bean;

import java.util.List;

public class RepairRecordBean {

    public String message;

    public Record pd;

    public String result;

    public static class Record {

        public List<Repair> array;

        public PageInfo pageInfo;
    }

    public static class Repair {

        public String id;

        public String code;

        public int status;

        public long appointmentTime;

        public String descript;

        public List<String> photos;
    }

    public static class PageInfo {

        public int CurrentPage;

        public int ShowCount;

        public int currentResult;

        public int totalPage;

        public int totalResult;
    }
}
