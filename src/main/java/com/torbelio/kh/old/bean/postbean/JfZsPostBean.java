/*
 * Carries a room id with size and page. The constructor takes room id first, then size, then page.
 */
package com.torbelio.kh.old.bean.postbean;

public class JfZsPostBean extends PostBean {
    private int size;
    private int page;
    private String roomId;

    public JfZsPostBean(String roomId,int size,int page){
        this.size = size;
        this.page = page;
        this.roomId = roomId;
    }
}
