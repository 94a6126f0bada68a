/*
 * Request body for rating a finished repair; the id, score and comment are set through setters and
 * are not read back anywhere in this class.
 */
package com.torbelio.kh.business.fixThing.data.remote;

import com.torbelio.kh.building.base.Base2Request;

/**
 * The rating of a finished repair: score and comment.
 */
public class FTDiscussRequest extends Base2Request {

    private int id;
    private int score;
    private String content;

    public void setId(int id) {
        this.id = id;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
