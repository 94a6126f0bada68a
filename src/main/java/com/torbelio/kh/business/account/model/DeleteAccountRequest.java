/*
 * Request body extending Base2Request that carries the login phone and verification code for
 * deleting an account.
 */
package com.torbelio.kh.business.account.model;

import com.torbelio.kh.building.base.Base2Request;

public class DeleteAccountRequest extends Base2Request {

    /**
     * 登录电话
     */
    public String loginPhone;
    /**
     * 验证码
     */
    public String code;
}
