/*
 * Holds the password-change reply as result, message and a nested pd whose user holds a token. A
 * caller reaches the token through getPd(), then getUser(), then getToken(). Nothing here assigns
 * these fields, so any step can return null and has to be checked.
 */
package com.torbelio.kh.old.bean;

/**
 * The reply to a password change: pd.user carries the new token.
 */
public class ChangePwdBean {

    private String result;
    private String message;
    private PdBean pd;

    public String getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }

    public PdBean getPd() {
        return pd;
    }

    public static class PdBean {

        private UserBean user;

        public UserBean getUser() {
            return user;
        }
    }

    public static class UserBean {

        private String token;

        public String getToken() {
            return token;
        }
    }
}
