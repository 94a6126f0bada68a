/*
 * Holds a QR code response: envelope fields plus a pd with the code value, validity and invitee
 * details.
 */
package com.torbelio.kh.old.bean;

/*
 * 二维码
 */
public class QRCode {

    public String message;
    public QRCodePd pd;

    public String result;

    public static class QRCodePd {

        public String qrCodeKey;         //二维码码值
        public String qrCodeEndTime;     //有效期
        public String accepterName;      //被邀请人名字
        public String shareCode;
    }
}
