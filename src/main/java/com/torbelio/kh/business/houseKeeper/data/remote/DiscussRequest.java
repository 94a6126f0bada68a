package com.torbelio.kh.business.houseKeeper.data.remote;

import com.torbelio.kh.building.base.Base2Request;

/**
 * A rating of the butler: what is rated (evaluateId), label, score and text.
 */
public class DiscussRequest extends Base2Request {

    private String evaluateId;
    private String label;
    private int score;
    private String text;

    public void setEvaluateId(String evaluateId) {
        this.evaluateId = evaluateId;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setText(String text) {
        this.text = text;
    }
}
