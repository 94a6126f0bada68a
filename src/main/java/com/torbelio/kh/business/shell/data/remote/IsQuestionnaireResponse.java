/*
 * Public-field answer to whether a questionnaire exists, plus its id, title and introduction. If
 * it is never set, existFlag stays false.
 */
package com.torbelio.kh.business.shell.data.remote;

public class IsQuestionnaireResponse {
    /**
     * 问卷ID
     */
    public int questionnaireId;
    /**
     * 问卷标题
     */
    public String title;
    /**
     * 问卷简介
     */
    public String introduction;
    /**
     * Defaults to false. The other fields carry no meaning of their own that this class checks.
     */
    public boolean existFlag;
}
