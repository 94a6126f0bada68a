/*
 * Body sent when a questionnaire is submitted. It carries the questionnaire id, the room name and
 * one answer entry per question. The outer id is an int, but each answer stores its question
 * number and questionnaire id as Strings, so callers convert the numbers to text per answer, for
 * example 12 becomes "12".
 */
package com.torbelio.kh.business.shell.data.remote;

import com.torbelio.kh.building.base.Base2Request;

import java.util.List;

public class QuestionnaireSubmitRequest extends Base2Request {

    private int questionnaireId;
    private String roomName;
    private List<AnswerListBean> answerList;

    /**
     * Stores the list reference directly, so answers added to that list afterwards are still sent.
     */
    public void setAnswerList(List<AnswerListBean> answerList) {
        this.answerList = answerList;
    }

    public void setQuestionnaireId(int questionnaireId) {
        this.questionnaireId = questionnaireId;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    /**
     * One answer. Its questionnaireId string sits alongside the outer int id, and reason is a
     * separate free-text field next to answer.
     */
    public static class AnswerListBean {
        private String questionNo;
        private String answer;
        private String questionnaireId;
        private String reason;

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public void setQuestionNo(String questionNo) {
            this.questionNo = questionNo;
        }

        public void setQuestionnaireId(String questionnaireId) {
            this.questionnaireId = questionnaireId;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }
    }
}
