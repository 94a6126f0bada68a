/*
 * Holds five independent optional strings, each with a plain getter and setter. Every field is
 * null until its setter runs, and nothing links one field to another or checks their values.
 */
package com.torbelio.kh.business.common.model;

public class UploadPhotoBean5 {

    /**
     * The fields are numbered one to five and differ only by that suffix.
     */
    private String paramKey_1;
    private String paramKey_2;
    private String paramKey_3;
    private String paramKey_4;
    private String paramKey_5;

    public String getParamKey_1() {
        return paramKey_1;
    }

    public String getParamKey_2() {
        return paramKey_2;
    }

    public String getParamKey_3() {
        return paramKey_3;
    }

    public String getParamKey_4() {
        return paramKey_4;
    }

    public String getParamKey_5() {
        return paramKey_5;
    }

    public void setParamKey_1(String paramKey_1) {
        this.paramKey_1 = paramKey_1;
    }

    public void setParamKey_2(String paramKey_2) {
        this.paramKey_2 = paramKey_2;
    }

    public void setParamKey_3(String paramKey_3) {
        this.paramKey_3 = paramKey_3;
    }

    public void setParamKey_4(String paramKey_4) {
        this.paramKey_4 = paramKey_4;
    }

    public void setParamKey_5(String paramKey_5) {
        this.paramKey_5 = paramKey_5;
    }
}
