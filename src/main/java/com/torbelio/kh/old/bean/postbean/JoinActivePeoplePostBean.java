/*
 * Carries an int event id, a partake type String, and size then page for paging. All values are
 * stored without checks.
 */
package com.torbelio.kh.old.bean.postbean;

//参加活动人员
public class JoinActivePeoplePostBean extends PostBean {
    private int eventId;
    private String partakeType;
    private int size;
    private int page;

    public JoinActivePeoplePostBean(int eventId, String partakeType, int size, int page){
        this.eventId = eventId;
        this.partakeType = partakeType;
        this.size = size;
        this.page = page;
    }

}
