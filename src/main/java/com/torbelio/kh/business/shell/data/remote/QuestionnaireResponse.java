/*
 * A questionnaire with its questions and their options, all as public fields with no logic. Each
 * option carries nextQuestionType and nextQuestionId, which link a choice to a following question.
 * Nested lists may be null when not filled.
 */
package com.torbelio.kh.business.shell.data.remote;

import java.util.List;

public class QuestionnaireResponse {

    public int id;//id
    public String title;//标题
    public String introduction;//问卷简介
    public String startDate;//问卷开始时间
    public String endDate;//问卷结束时间
    public int questionCount;//问题数量
    public int releaseType;//发布类型
    public int releaseFlag;//发布标志
    public String releaseLocation;//发布地点
    public String releaseLocationName;//发布地区名称
    /**
     * Holds boxed Integers, so a null element throws if it is unboxed into an int.
     */
    public List<Integer> location;//区域
    public List<QuestionListBean> questionList;//问题列表

    public static class QuestionListBean {
        public int id;
        /**
         * Repeats the parent questionnaire's id on every question, and again on every option at
         * the inner level.
         */
        public int questionnaireId;
        public String questionContent;
        public int questionNo;
        public int questionType;//问题类型
        public int limitNum;//选项个数
        public List<OptionListBean> optionList;

        public static class OptionListBean {
            public int id;
            public int questionnaireId;
            public int questionNo;
            public String optionKey;//选项
            public String optionValue;//选项名字或图片地址
            public int nextQuestionType;//下一个问题类型
            public int nextQuestionId;//下一个问题id
        }
    }
}
