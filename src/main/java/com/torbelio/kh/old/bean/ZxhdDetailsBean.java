/*
 * Holds the reply for a decoration item detail request through private fields with plain getters
 * and setters. The top level carries result and message beside pd, and pd carries the item's text
 * fields, two long time values, a list of priced specifications and a list of images. Each getter
 * returns the stored object itself and each setter stores the given reference, so lists are shared
 * with the caller rather than copied.
 */
package com.torbelio.kh.old.bean;

import java.util.List;

public class ZxhdDetailsBean {

    /**
     * result : 1
     * pd : {"communityId":"2c9bafdb698a16e801698ac32b330002","purchaseInformation":"购买咨询","createDate":1592040989000,"specificationList":[{"id":3,"price":888,"settingId":4,"name":"面积："},{"id":4,"price":888,"settingId":4,"name":"平方："}],"detail":"详情写这里","releaseLevel":1,"unit":"单位","updateDate":1592040989000,"isSsued":1,"name":"测试","id":4,"areaId":99,"afterTime":"时效写这里","imgList":[{"id":29,"settingId":4,"path":"1","type":1},{"id":30,"settingId":4,"path":"2","type":1}]}
     * message :
     */

    private String result;
    /**
     * Null until setPd is called or a reader fills it; getPd returns it as is.
     */
    private PdBean pd;
    private String message;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    /**
     * Returns the same PdBean each time, so edits to the result change this reply.
     */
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
     * Static nested class, so it can be created without an enclosing ZxhdDetailsBean, which a
     * reader building it by reflection relies on.
     */
    public static class PdBean {
        /**
         * communityId : 2c9bafdb698a16e801698ac32b330002
         * purchaseInformation : 购买咨询
         * createDate : 1592040989000
         * specificationList : [{"id":3,"price":888,"settingId":4,"name":"面积："},{"id":4,"price":888,"settingId":4,"name":"平方："}]
         * detail : 详情写这里
         * releaseLevel : 1
         * unit : 单位
         * updateDate : 1592040989000
         * isSsued : 1
         * name : 测试
         * id : 4
         * areaId : 99
         * afterTime : 时效写这里
         * imgList : [{"id":29,"settingId":4,"path":"1","type":1},{"id":30,"settingId":4,"path":"2","type":1}]
         */

        private String communityId;
        private String purchaseInformation;
        /**
         * Held as a long because the sample value 1592040989000 is far above the int limit of
         * 2147483647; updateDate is held the same way.
         */
        private long createDate;
        private String detail;
        private int releaseLevel;
        private String unit;
        private long updateDate;
        /**
         * The property name is isSsued in the field, getter and setter alike; renaming one without
         * the others breaks the match between them.
         */
        private int isSsued;
        private String name;
        private int id;
        private int areaId;
        /**
         * Free text, unlike the two long time fields above.
         */
        private String afterTime;
        /**
         * Null until set, so iterate it only after a null check.
         */
        private List<SpecificationListBean> specificationList;
        private List<ImgListBean> imgList;

        public String getCommunityId() {
            return communityId;
        }

        public void setCommunityId(String communityId) {
            this.communityId = communityId;
        }

        public String getPurchaseInformation() {
            return purchaseInformation;
        }

        public void setPurchaseInformation(String purchaseInformation) {
            this.purchaseInformation = purchaseInformation;
        }

        public long getCreateDate() {
            return createDate;
        }

        public void setCreateDate(long createDate) {
            this.createDate = createDate;
        }

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public int getReleaseLevel() {
            return releaseLevel;
        }

        public void setReleaseLevel(int releaseLevel) {
            this.releaseLevel = releaseLevel;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public long getUpdateDate() {
            return updateDate;
        }

        public void setUpdateDate(long updateDate) {
            this.updateDate = updateDate;
        }

        public int getIsSsued() {
            return isSsued;
        }

        public void setIsSsued(int isSsued) {
            this.isSsued = isSsued;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getAreaId() {
            return areaId;
        }

        public void setAreaId(int areaId) {
            this.areaId = areaId;
        }

        public String getAfterTime() {
            return afterTime;
        }

        public void setAfterTime(String afterTime) {
            this.afterTime = afterTime;
        }

        /**
         * Returns the stored list itself, so adding to or removing from the result changes this
         * bean.
         */
        public List<SpecificationListBean> getSpecificationList() {
            return specificationList;
        }

        public void setSpecificationList(List<SpecificationListBean> specificationList) {
            this.specificationList = specificationList;
        }

        public List<ImgListBean> getImgList() {
            return imgList;
        }

        /**
         * Stores the given reference, so later changes to that list show through getImgList.
         */
        public void setImgList(List<ImgListBean> imgList) {
            this.imgList = imgList;
        }

        /**
         * One priced specification row; price is a double, so the sample price 888 is held as
         * 888.0.
         */
        public static class SpecificationListBean {
            /**
             * id : 3
             * price : 888.0
             * settingId : 4
             * name : 面积：
             */

            private int id;
            private double price;
            /**
             * In the sample above every settingId is 4, the same value as the item's id.
             */
            private int settingId;
            private String name;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public int getSettingId() {
                return settingId;
            }

            public void setSettingId(int settingId) {
                this.settingId = settingId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        /**
         * One image entry; path is a String and type an int code, both stored exactly as given.
         */
        public static class ImgListBean {
            /**
             * id : 29
             * settingId : 4
             * path : 1
             * type : 1
             */

            private int id;
            private int settingId;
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

            /**
             * Returns the stored path unchanged; in the sample it is only "1" or "2", not a full
             * address.
             */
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
