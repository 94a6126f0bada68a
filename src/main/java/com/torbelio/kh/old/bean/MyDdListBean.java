/*
 * Describes one page of mall orders. PdBean pairs the paging (totalPage) with the list of orders,
 * and each BusinessBean is one order. The outer class has no fields and only groups the nested
 * types. Every server field has only a getter. countDown and timeFlag also have setters, so they
 * are the only state that can change after loading: a ticking countdown lowers an order's
 * remaining time in place and marks it through the flag.
 */
package com.torbelio.kh.old.bean;

import java.util.List;

/**
 * My mall orders: a PdBean is one page of them (the paging and the orders), as the order list gets it.
 */
public class MyDdListBean {

    public static class PdBean {

        private PageInfoBean pageInfo;
        private List<BusinessBean> business;

        public PageInfoBean getPageInfo() {
            return pageInfo;
        }

        public List<BusinessBean> getBusiness() {
            return business;
        }

        public static class PageInfoBean {

            /**
             * Nothing here assigns totalPage, so it reads 0 when the reply leaves it out, and no
             * page number compares as below it.
             */
            private int totalPage;

            public int getTotalPage() {
                return totalPage;
            }
        }

        /**
         * One order: its goods, amounts, state (status/statusStr), the time left to pay (countDown, ms),
         * and its after-sale state (isHasAfter, isApply, afterOrderId, afterStatus, type).
         */
        public static class BusinessBean {

            private int id;
            private String orderNo;
            private int status;
            private String statusStr;
            private int type;
            private String goodsName;
            private String goodsSpecifications;
            /**
             * goodsPrice and payableAmount are doubles, so sums of them can carry binary rounding:
             * 0.1 + 0.2 gives 0.30000000000000004.
             */
            private double goodsPrice;
            private int count;
            private double payableAmount;
            private long countDown;
            private String img_url;
            private int isOrder;
            /**
             * isHasAfter and isApply are int flags rather than booleans, so checks compare them
             * with numbers, and an absent flag reads 0. afterOrderId is a String and can be null
             * when not filled.
             */
            private int isHasAfter;
            private int isApply;
            private String afterOrderId;
            private int afterStatus;
            private String consigneeName;
            private String consigneePhone;
            /** Not sent by the server: MyOrderAdapter's countdown flips it when the time left drops to 1 s. */
            private boolean timeFlag;

            public int getId() {
                return id;
            }

            public String getOrderNo() {
                return orderNo;
            }

            public int getStatus() {
                return status;
            }

            public String getStatusStr() {
                return statusStr;
            }

            public int getType() {
                return type;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public String getGoodsSpecifications() {
                return goodsSpecifications;
            }

            public double getGoodsPrice() {
                return goodsPrice;
            }

            public int getCount() {
                return count;
            }

            public double getPayableAmount() {
                return payableAmount;
            }

            public long getCountDown() {
                return countDown;
            }

            public String getImg_url() {
                return img_url;
            }

            public int getIsOrder() {
                return isOrder;
            }

            public int getIsHasAfter() {
                return isHasAfter;
            }

            public int getIsApply() {
                return isApply;
            }

            public String getAfterOrderId() {
                return afterOrderId;
            }

            public int getAfterStatus() {
                return afterStatus;
            }

            public String getConsigneeName() {
                return consigneeName;
            }

            public String getConsigneePhone() {
                return consigneePhone;
            }

            /**
             * Lets a countdown overwrite the remaining time on the same object that the list
             * holds. The field is a long, so it also fits windows past int range: 30 days is
             * 2,592,000,000 ms, above Integer.MAX_VALUE (2,147,483,647).
             */
            public void setCountDown(long countDown) {
                this.countDown = countDown;
            }

            public boolean isTimeFlag() {
                return timeFlag;
            }

            /**
             * The flag uses isTimeFlag/setTimeFlag boolean naming and starts false on every new
             * object.
             */
            public void setTimeFlag(boolean timeFlag) {
                this.timeFlag = timeFlag;
            }
        }
    }
}
