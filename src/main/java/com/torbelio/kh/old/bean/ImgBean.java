/*
 * Holds an image response with result and message, where pd is typed as a list of strings. The
 * nested PdBean separately pairs an image path with an int size.
 */
package com.torbelio.kh.old.bean;

import java.util.List;

public class ImgBean {

    private String message;
    private List<String> pd;
    private String result;

    public String getMessage() {
        return message;
    }

    public List<String> getPd() {
        return pd;
    }

    public String getResult() {
        return result;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPd(List<String> pd) {
        this.pd = pd;
    }

    public void setResult(String result) {
        this.result = result;
    }

    /**
     * Pairs a path with a size. size is an int, so it cannot hold values above Integer.MAX_VALUE.
     */
    public static class PdBean {

        private String imagePath;
        private int size;

        public String getImagePath() {
            return imagePath;
        }

        public int getSize() {
            return size;
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }

        public void setSize(int size) {
            this.size = size;
        }
    }
}
