/*
 * Holds a share code and its share type, both as strings, set once through the constructor.
 */
package com.torbelio.kh.old.bean.postbean;

public class ShareQRCodePostBean extends PostBean {
    public ShareQRCodePostBean(String shareCode, String sharedType) {
        this.shareCode = shareCode;
        this.sharedType = sharedType;
    }

    private String shareCode;           /**分享码*/
    private String sharedType;            /**分享类型*/

}
