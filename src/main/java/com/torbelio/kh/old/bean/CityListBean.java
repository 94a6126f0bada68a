package com.torbelio.kh.old.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The cities of the house-binding screens ({result, message, pd}); a PdBean travels as the "entity" extra.
 */
public class CityListBean {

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

    public static class PdBean implements Serializable {

        private String cityName;
        private String cityRegion;

        public String getCityName() {
            return cityName;
        }

        public String getCityRegion() {
            return cityRegion;
        }
    }
}
