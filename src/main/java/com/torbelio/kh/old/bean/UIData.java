/*
 * Pairs a text label and a resource id string with a status code in remark, all set by the
 * constructor.
 */
package com.torbelio.kh.old.bean;

public class UIData {
    public String textlable;
    public String resId;
    /*
     * 0:未成功
     * 1:成功
     * -1:已关闭
     */
    public int remark;

    public UIData(String textlable, String resId, int remark) {
        this.textlable = textlable;
        this.resId = resId;
        this.remark = remark;
    }
}
