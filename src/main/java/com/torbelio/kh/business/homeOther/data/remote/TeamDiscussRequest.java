package com.torbelio.kh.business.homeOther.data.remote;

import com.torbelio.kh.building.base.Base2Request;

/**
 * A rating of the service team: what is rated (evaluateId), label, score and text.
 */
public class TeamDiscussRequest extends Base2Request {

    private int evaluateId;
    private String label;
    private int score;
    private String text;

    public void setEvaluateId(int evaluateId) {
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
