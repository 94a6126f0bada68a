/*
 * Wraps one int id in a PostBean, fixed when the object is built.
 */
package com.torbelio.kh.old.bean.postbean;

public class SignPostBean extends PostBean{
    public SignPostBean(int communityGroupId) {
        this.communityGroupId = communityGroupId;
    }

    private int communityGroupId;                 //物业id
}
