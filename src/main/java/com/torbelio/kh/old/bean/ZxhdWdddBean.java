/*
 * Models the JSON reply for one page of delivery addresses. result and message give the outcome,
 * and pd holds the page count and the page's addresses. Each address carries its contact, a region
 * string and the street address. It also has three lists of areas for province, city and district,
 * each entry an areaCode with a country text. Fields are private with getters only and are filled
 * reflectively by the JSON reader. A list missing from the reply stays null.
 */
package com.torbelio.kh.old.bean;

import java.util.List;

/**
 * The reply to the delivery-address list: one page of addresses.
 */
public class ZxhdWdddBean {

    private String result;
    private String message;
    private PdBean pd;

    public String getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }

    public PdBean getPd() {
        return pd;
    }

    public static class PdBean {

        private PageInfoBean pageInfo;
        /**
         * The page's addresses, in the order the server sent them.
         */
        private List<BusinessBean> business;

        public PageInfoBean getPageInfo() {
            return pageInfo;
        }

        public List<BusinessBean> getBusiness() {
            return business;
        }

        public static class PageInfoBean {

            /**
             * totalPage counts the pages of the whole list and reads as 0 when absent.
             */
            private int totalPage;

            public int getTotalPage() {
                return totalPage;
            }
        }

        /**
         * One delivery address (defaultAddre 1 = the default), with its province, city and district.
         */
        public static class BusinessBean {

            private int id;
            /**
             * defaultAddre is an int flag, and a missing flag reads as 0. An address is therefore
             * non-default unless the reply says 1.
             */
            private int defaultAddre;
            private String consigneeName;
            private String consigneePhone;
            /**
             * consigneeRegion is one region text kept next to the province, city and district
             * lists. The class never derives either form from the other.
             */
            private String consigneeRegion;
            private String consigneeAddress;
            /**
             * provinceList, cityList and regionList are lists, not single values, and nothing in
             * this class marks which entry is the chosen one.
             */
            private List<ProvinceListBean> provinceList;
            private List<CityListBean> cityList;
            private List<RegionListBean> regionList;

            public int getId() {
                return id;
            }

            public int getDefaultAddre() {
                return defaultAddre;
            }

            public String getConsigneeName() {
                return consigneeName;
            }

            public String getConsigneePhone() {
                return consigneePhone;
            }

            public String getConsigneeRegion() {
                return consigneeRegion;
            }

            public String getConsigneeAddress() {
                return consigneeAddress;
            }

            public List<ProvinceListBean> getProvinceList() {
                return provinceList;
            }

            public List<CityListBean> getCityList() {
                return cityList;
            }

            public List<RegionListBean> getRegionList() {
                return regionList;
            }

            /**
             * ProvinceListBean, CityListBean and RegionListBean share the same two fields but are
             * distinct types. A list of one cannot be assigned where another is expected.
             */
            public static class ProvinceListBean {

                private String areaCode;
                private String country;

                public String getAreaCode() {
                    return areaCode;
                }

                public String getCountry() {
                    return country;
                }
            }

            public static class CityListBean {

                private String areaCode;
                private String country;

                public String getAreaCode() {
                    return areaCode;
                }

                public String getCountry() {
                    return country;
                }
            }

            public static class RegionListBean {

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
    }
}
