/*
 * Evaluation of a team member: who is rated, in which community and group, an int score, a label
 * and free text, all set by the constructor.
 */
package com.torbelio.kh.old.bean.postbean;

public class TeamPjPostBean extends PostBean{
    public TeamPjPostBean(int evaluateId, int communityId, String communityGroupId, int score, String label, String text) {
        this.evaluateId = evaluateId;
        this.communityId = communityId;
        this.communityGroupId = communityGroupId;
        this.score = score;
        this.label = label;
        this.text = text;
    }
    private int evaluateId;                  //被评id
    private int communityId;                 //小区id
    private String communityGroupId;                 //物业id
    private int score;                        //评分
    private String label;                        //标签
    /**
     * Free-text body of the evaluation, stored as given.
     */
    private String text;
}
