/*
 * Carries a recipient id, an integer count and the recipient's name. The count is stored without a
 * check, so zero or negative values pass through.
 */
package com.torbelio.kh.old.bean.postbean;

public class GiveFengPostBean extends PostBean {
    //接受者ID
    private int acceptId;
    //    凤币数量
    private int count;
    //    接受者名字
    private String acceptName;

    public GiveFengPostBean(int acceptId, int count, String acceptName) {
        this.acceptId = acceptId;
        this.count = count;
        this.acceptName = acceptName;
    }
}
