/*
 * Holds a list of menu entries in the result, message and pd layout; unlike the other wrappers in
 * this package, pd is a List of PdBean rather than a single payload object. Each entry carries
 * menu and module codes, names and a picture URL, all as strings.
 */
package com.torbelio.kh.old.bean;

import java.io.Serializable;
import java.util.List;

public class CaiDanBean {

    private String result;
    private String message;
    private List<PdBean> pd;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<PdBean> getPd() {
        return pd;
    }

    public void setPd(List<PdBean> pd) {
        this.pd = pd;
    }

    /**
     * Each entry is Serializable and holds only strings, so it can be passed through Java
     * serialization on its own; the outer CaiDanBean is not Serializable.
     */
    public static class PdBean implements Serializable {

        /**
         * Field names are upper case with underscores, and the accessors repeat them as they
         * stand, as in getMENU_CODE.
         */
        private String MENU_CODE;
        private String MENU_MODULE_CODE;
        private String MENU_MODULE_NAME;
        private String MENU_NAME;
        private String MENU_PICTURE_URL;

        public String getMENU_CODE() {
            return MENU_CODE;
        }

        public void setMENU_CODE(String MENU_CODE) {
            this.MENU_CODE = MENU_CODE;
        }

        public String getMENU_MODULE_CODE() {
            return MENU_MODULE_CODE;
        }

        public void setMENU_MODULE_CODE(String MENU_MODULE_CODE) {
            this.MENU_MODULE_CODE = MENU_MODULE_CODE;
        }

        public String getMENU_MODULE_NAME() {
            return MENU_MODULE_NAME;
        }

        public void setMENU_MODULE_NAME(String MENU_MODULE_NAME) {
            this.MENU_MODULE_NAME = MENU_MODULE_NAME;
        }

        public String getMENU_NAME() {
            return MENU_NAME;
        }

        public void setMENU_NAME(String MENU_NAME) {
            this.MENU_NAME = MENU_NAME;
        }

        public String getMENU_PICTURE_URL() {
            return MENU_PICTURE_URL;
        }

        public void setMENU_PICTURE_URL(String MENU_PICTURE_URL) {
            this.MENU_PICTURE_URL = MENU_PICTURE_URL;
        }
    }
}
