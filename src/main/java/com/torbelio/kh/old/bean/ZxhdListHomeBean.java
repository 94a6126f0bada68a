/*
 * Holds the reply for a home list request: result and message, plus pd as a list of entries, each
 * with an id, a name and its images. Fields are private behind plain getters and setters that
 * store and return references without copying.
 */
package com.torbelio.kh.old.bean;

import java.util.List;

public class ZxhdListHomeBean {

    /**
     * result : 1
     * message :
     */

    private String result;
    private String message;
    /**
     * A list here, where ZxhdDetailsBean keeps pd as a single object; the two PdBean classes are
     * separate types.
     */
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

    public static class PdBean {
        /**
         * id : 2
         * name : 精装房
         */

        private int id;
        private String name;
        private List<ImgListBean> imgList;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<ImgListBean> getImgList() {
            return imgList;
        }

        public void setImgList(List<ImgListBean> imgList) {
            this.imgList = imgList;
        }

        /**
         * Same shape as ZxhdDetailsBean.PdBean.ImgListBean but a different class, so values cannot
         * be passed between the two without copying fields.
         */
        public static class ImgListBean {
            /**
             * id : 15
             * settingId : 2
             * type : 2
             */

            private int id;
            private int settingId;
            /**
             * Absent from the sample above; it stays null unless set.
             */
            private String path;
            private int type;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getSettingId() {
                return settingId;
            }

            public void setSettingId(int settingId) {
                this.settingId = settingId;
            }

            public String getPath() {
                return path;
            }

            public void setPath(String path) {
                this.path = path;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }
        }
    }
}
