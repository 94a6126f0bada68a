/*
 * The body for ComplainViewModel.doDiscuss, which posts the result to the BaseResult LiveData it
 * shares with doAdd.
 */
package com.torbelio.kh.business.complain.data.rote;

import com.torbelio.kh.building.base.Base2Request;

/**
 * The rating of a handled complaint: score and comment.
 */
public class ComplaintDiscussRequest extends Base2Request {

    /**
     * An int here, while ComplaintIdRequest and the complaint responses use long ids, so an id
     * above the int range cannot be carried.
     */
    private int id;
    private int score;
    private String content;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
