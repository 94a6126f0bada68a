/*
 * Paged query for who voted in a vote, optionally narrowed to one choice.
 */
package com.torbelio.kh.old.bean.postbean;

public class VotePeoplePostBean extends PostBean {

    public VotePeoplePostBean(int voteId, int voteChooseId, int size, int page) {
        this.voteId = voteId;
        this.voteChooseId = voteChooseId;
        this.size = size;
        this.page = page;
    }

    /**
     * Leaves voteChooseId at Java's default of 0, so this form differs from the four-argument one
     * only by that zero.
     */
    public VotePeoplePostBean(int voteId, int size, int page) {
        this.voteId = voteId;
        this.size = size;
        this.page = page;
    }

    private int voteId;  /**投票id*/
    private int size;     /**页面大小*/
    private int page;     /**页数*/
    private int voteChooseId;     /**投票选项id*/




}
