/*
 * Holds a response whose payload pairs two users, an owner and a steward. Each has a name, a user
 * id and a portrait uri; the owner also carries a token and the steward a mobile phone. The
 * payload is reached through getPd() followed by getOwnerUser() or getStewardUser(), and each of
 * these returns null if it was never set.
 */
package com.torbelio.kh.old.bean;

public class GetGJBean {

    private String result;
    private PdBean pd;
    private String message;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public PdBean getPd() {
        return pd;
    }

    public void setPd(PdBean pd) {
        this.pd = pd;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Payload. The two users are independent fields, so either one can be present without the
     * other.
     */
    public static class PdBean {

        private OwnerUserBean ownerUser;
        private StewardUserBean stewardUser;

        public OwnerUserBean getOwnerUser() {
            return ownerUser;
        }

        public void setOwnerUser(OwnerUserBean ownerUser) {
            this.ownerUser = ownerUser;
        }

        public StewardUserBean getStewardUser() {
            return stewardUser;
        }

        public void setStewardUser(StewardUserBean stewardUser) {
            this.stewardUser = stewardUser;
        }

        /**
         * Owner side. token is kept as a plain string field with public accessors.
         */
        public static class OwnerUserBean {

            private String name;
            private String token;
            private String userId;
            private String portraitUri;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getToken() {
                return token;
            }

            public void setToken(String token) {
                this.token = token;
            }

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            /**
             * portraitUri is a string, not a parsed URI, so any value is stored exactly as given.
             */
            public String getPortraitUri() {
                return portraitUri;
            }

            public void setPortraitUri(String portraitUri) {
                this.portraitUri = portraitUri;
            }
        }

        /**
         * Steward side. Unlike the owner, it has mobilePhone and no token.
         */
        public static class StewardUserBean {

            private String mobilePhone;
            private String name;
            private String portraitUri;
            private String userId;

            public String getMobilePhone() {
                return mobilePhone;
            }

            public void setMobilePhone(String mobilePhone) {
                this.mobilePhone = mobilePhone;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPortraitUri() {
                return portraitUri;
            }

            public void setPortraitUri(String portraitUri) {
                this.portraitUri = portraitUri;
            }

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }
        }
    }
}
