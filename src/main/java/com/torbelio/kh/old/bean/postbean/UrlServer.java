/*
 * Carries only a token, stored in the Token field inherited from PostBean.
 */
package com.torbelio.kh.old.bean.postbean;

public class UrlServer extends PostBean  {

    public UrlServer(String token) {
        this.Token = token;
    }
}
