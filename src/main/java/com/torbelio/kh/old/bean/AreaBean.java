package com.torbelio.kh.old.bean;

import java.util.List;

/**
 * The reply to an area query: pd lists the areas (name and code) one level down.
 */
public class AreaBean {

    private String result;
    private String message;
    private List<PdBean> pd;

    public String getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }

    public List<PdBean> getPd() {
        return pd;
    }

    public static class PdBean {

        private String areaCode;
        private String country;

        public String getAreaCode() {
            return areaCode;
        }

        public String getCountry() {
            return country;
        }
    }
}
