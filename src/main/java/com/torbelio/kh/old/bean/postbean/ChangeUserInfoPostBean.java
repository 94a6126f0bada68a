package com.torbelio.kh.old.bean.postbean;

/*
 *
 * 类 描述   ：修改个人信息
 *
 */
public class ChangeUserInfoPostBean extends PostBean{
    private   String photo ;//是	图片路径
    private   String sex ;//是	性别1-男，2-女
    private   String signature;//	是	个性签名
    private   String birthday;//	是	生日
    private   String userNickName;//	是	用户昵称

    /**
     * sex is the String "1" or "2". All five fields are marked required.
     */
    public ChangeUserInfoPostBean(String photo, String sex, String signature, String birthday, String userNickName) {
        this.photo = photo;
        this.sex = sex;
        this.signature = signature;
        this.birthday = birthday;
        this.userNickName = userNickName;
    }
}
