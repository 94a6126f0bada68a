/*
 * Paged order list for a user. Unlike most sibling beans, page size and page number are Strings,
 * passed through unparsed.
 */
package com.torbelio.kh.old.bean.postbean;

public class ZxhdWdddPostBean extends PostBean{
    public ZxhdWdddPostBean(String userId, String size, String page) {
        this.userId = userId;
        this.size = size;
        this.page = page;
    }

    private String userId;             //用户id
    private String size;                 //页面大小
    private String page;                 //第几页
}
