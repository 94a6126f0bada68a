/*
 * Request body for questionnaire calls that extends Base2Request. Its fields are write-only: there
 * are setters and no getters, so values leave only through whatever serializes the object.
 */
package com.torbelio.kh.business.shell.data.remote;

import com.torbelio.kh.building.base.Base2Request;

public class QuestionnaireRequest extends Base2Request {
    /**
     * 问卷ID
     */
    private int questionnaireId;
    /**
     * 房产名称
     */
    private String roomName;
    /**
     * 问卷标题
     */
    private String title;
    /**
     * 问卷简介
     */
    private String introduction;
    /**
     * 是否存在问卷标识
     */
    private boolean existFlag;

    public void setExistFlag(boolean existFlag) {
        this.existFlag = existFlag;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    /**
     * If this is never called, the id stays 0.
     */
    public void setQuestionnaireId(int questionnaireId) {
        this.questionnaireId = questionnaireId;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
