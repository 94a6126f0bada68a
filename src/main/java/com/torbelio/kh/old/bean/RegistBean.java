/*
 * Holds a registration response envelope whose pd wraps a UserBean with a user id, a token string
 * and a mobile number. Every level implements Serializable, so the whole tree can be serialized
 * together. The accessors only store and return values.
 */
package com.torbelio.kh.old.bean;

import java.io.Serializable;

public class RegistBean implements Serializable {

    private String message;
    private PdBean pd;
    private String result;

    public String getMessage() {
        return message;
    }

    public PdBean getPd() {
        return pd;
    }

    public String getResult() {
        return result;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPd(PdBean pd) {
        this.pd = pd;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public static class PdBean implements Serializable {

        private UserBean user;

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        public static class UserBean implements Serializable {

            private int userId;
            /**
             * The capitalised field Token is read through getToken and written through setToken.
             * It stays null until set.
             */
            private String Token;
            private String userMobilePhone;

            public int getUserId() {
                return userId;
            }

            public String getToken() {
                return Token;
            }

            public String getUserMobilePhone() {
                return userMobilePhone;
            }

            public void setToken(String Token) {
                this.Token = Token;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

            public void setUserMobilePhone(String userMobilePhone) {
                this.userMobilePhone = userMobilePhone;
            }
        }
    }
}
