/*
 * Holds one question option or one answer row for a questionnaire list, with type selecting the
 * layout. The eight-argument constructor fills the option fields, while questionId, answer and
 * reason are set afterwards; toString reports only those answer fields plus questionnaireId.
 */
package com.torbelio.kh.old.bean;

import android.graphics.Color;

public class StudyFragmenDataUi {
    public String OPTION_KEY;//选项key
    public String OPTION_VALUE;//选项value
    public int type;//type 类型 不可改
    public  int NEXT_QUESTION_ID;//下一个问题id
    public int NEXT_QUESTION_TYPE;//问题类型(1 一个按钮2 两个按钮)
    public int QUESTION_ID;//问题id
    public String ID ;//选项的id
    public String questionnaireId;//题目节点id
    public String questionId;//问题id
    public String answer;//答案
    /**
     * Starts as an empty string rather than null, so toString prints an empty value until a reason
     * is entered.
     */
    public String reason = "";//补充事由，开始设置为空
    /**
     * Row background colour; it stays white until a caller changes it.
     */
    public int mColor = Color.WHITE;//开始默认为 白色
    public static final  int DETAILSLAYOUTREMARKONE = 1;  //只有答案
    public static final  int DETAILSLAYOUTREMARKTWO = 2;        //一个答案，一个备注
    public static final  int DETAILSLAYOUTREMARKTHREE = 3;        //一个答案，一个备注
    public StudyFragmenDataUi() {
    }

    public StudyFragmenDataUi(int type, int NEXT_QUESTION_ID, int NEXT_QUESTION_TYPE, String OPTION_VALUE, int QUESTION_ID, String OPTION_KEY,String id ,String questionnaireId) {
        this.type = type;
        this.NEXT_QUESTION_ID = NEXT_QUESTION_ID;
        this.NEXT_QUESTION_TYPE = NEXT_QUESTION_TYPE;
        this.OPTION_VALUE = OPTION_VALUE;
        this.QUESTION_ID = QUESTION_ID;
        this.OPTION_KEY = OPTION_KEY;
        this.ID = id;
        this.questionnaireId = questionnaireId;
    }

    /**
     * Sets only type; every other field keeps its default, and reason and mColor keep their
     * initial values.
     */
    public StudyFragmenDataUi(int type) {
        this.type = type;
    }


    @Override
    public String toString() {
        return "StudyFragmenDataUi{" +
                "questionnaireId='" + questionnaireId + '\'' +
                ", questionId='" + questionId + '\'' +
                ", answer='" + answer + '\'' +
                ", reason='" + reason + '\'' +
                '}';
    }
}
