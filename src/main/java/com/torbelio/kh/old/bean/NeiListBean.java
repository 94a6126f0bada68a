/*
 * Holds one page of neighbourhood posts: result, message and pd, where pd carries the posts
 * (business) and the paging (pageInfo). The outer and pd fields have only setters, so the bean is
 * filled step by step in code, and its private fields cannot be read back through any method. The
 * post and paging fields are public and read directly.
 */
package com.torbelio.kh.old.bean;

import java.util.ArrayList;

/**
 * One page of neighbourhood posts as NeiTypeListActivity.JSONParsing builds it from the
 * {result, message, pd} reply.
 */
public class NeiListBean {

    private String result;
    private String message;
    private PdBean pd;

    public void setResult(String result) {
        this.result = result;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPd(PdBean pd) {
        this.pd = pd;
    }

    public static class PdBean {

        private ArrayList<BusinessBean> business;
        private PageInfoBean pageInfo;

        public void setBusiness(ArrayList<BusinessBean> business) {
            this.business = business;
        }

        public void setPageInfo(PageInfoBean pageInfo) {
            this.pageInfo = pageInfo;
        }

        public static class BusinessBean {
            public String writeTime;
            public String userPhoto;
            public int likeCount;
            public int id;
            public String label;
            public String body;
            public ArrayList<String> photos;
            public int communityGroupId;
            public boolean liked;
            public int commentCount;
            public String userNickName;
            public String communityId;
            public String writerId;
        }

        public static class PageInfoBean {
            /**
             * ShowCount and CurrentPage start with a capital letter while the other paging fields
             * do not, so code that fills or reads them must use these exact names.
             */
            public int ShowCount;
            public int totalResult;
            public int CurrentPage;
            public int totalPage;
            public int currentResult;
        }
    }
}
