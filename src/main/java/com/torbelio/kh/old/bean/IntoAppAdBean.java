/*
 * Holds one result whose pd is a single PdBean object, not a list, with an id, adType, image and
 * outHref strings and two boolean flags. The classes only store and return the values given to
 * them. An unset pd is null, so getPd() must be checked before reading any of its fields.
 */
package com.torbelio.kh.old.bean;

public class IntoAppAdBean {

    private String message;
    /**
     * A single object rather than a list, so at most one set of these fields is held per instance.
     */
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

    public static class PdBean {

        private String adType;
        private int id;
        private String image;
        /**
         * Exposed through isOpenFlag, so the bean property is openFlag; it reads false when never
         * set.
         */
        private boolean openFlag;
        private String outHref;
        /**
         * Read through isTimesShowLimit; like openFlag it defaults to false, so an unset value and
         * an explicit false look the same.
         */
        private boolean timesShowLimit;

        public String getAdType() {
            return adType;
        }

        public int getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public String getOutHref() {
            return outHref;
        }

        public boolean isOpenFlag() {
            return openFlag;
        }

        public boolean isTimesShowLimit() {
            return timesShowLimit;
        }

        public void setAdType(String adType) {
            this.adType = adType;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setOpenFlag(boolean openFlag) {
            this.openFlag = openFlag;
        }

        public void setOutHref(String outHref) {
            this.outHref = outHref;
        }

        public void setTimesShowLimit(boolean timesShowLimit) {
            this.timesShowLimit = timesShowLimit;
        }
    }
}
