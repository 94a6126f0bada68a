/*
 * Holds a response whose PdBean is a flat set of int counters and settings plus a List of ListBean
 * rows, each row holding acquirePoint with a lowerLimit and hignLimit. Every class only stores and
 * returns what it is given: no field is computed from another and no range is checked. Unset ints
 * read as 0 and unset references as null, so getPd() and getList() need null checks before use.
 */
package com.torbelio.kh.old.bean;

import java.util.List;

public class JfgzBean {

    private String message;
    /**
     * Null until setPd runs; all the values below are reached through it.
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

        private int acceptCount;
        /**
         * The sign fields are separate ints; the class does not relate firstSign, twoSign,
         * thirdSign and afterSign to one another.
         */
        private int afterSign;
        private int count;
        private int firstSign;
        /**
         * Because the field itself is named getCount, its accessors come out as getGetCount and
         * setGetCount; renaming the field renames that bean property.
         */
        private int getCount;
        private int id;
        private int resetSign;
        private int shopSign;
        /**
         * Spelled shopeExpense in the field and both accessors, so the property name is
         * shopeExpense.
         */
        private int shopeExpense;
        private int songSign;
        private int thirdSign;
        private int totalPoints;
        private int twoSign;
        /**
         * The money fields are ints, so they can hold whole numbers only; a value such as 2.5
         * cannot be stored here.
         */
        private int useDeductionMoney;
        private int useHighestIntegral;
        private int useIntegerTimes;
        private int useMinimumMoney;
        private int useShopIntegral;
        /**
         * A List of ListBean rows returned as the same object that was set; null until setList
         * runs.
         */
        private List<ListBean> list;

        public int getAcceptCount() {
            return acceptCount;
        }

        public int getAfterSign() {
            return afterSign;
        }

        public int getCount() {
            return count;
        }

        public int getFirstSign() {
            return firstSign;
        }

        public int getGetCount() {
            return getCount;
        }

        public int getId() {
            return id;
        }

        public int getResetSign() {
            return resetSign;
        }

        public int getShopSign() {
            return shopSign;
        }

        public int getShopeExpense() {
            return shopeExpense;
        }

        public int getSongSign() {
            return songSign;
        }

        public int getThirdSign() {
            return thirdSign;
        }

        public int getTotalPoints() {
            return totalPoints;
        }

        public int getTwoSign() {
            return twoSign;
        }

        public int getUseDeductionMoney() {
            return useDeductionMoney;
        }

        public int getUseHighestIntegral() {
            return useHighestIntegral;
        }

        public int getUseIntegerTimes() {
            return useIntegerTimes;
        }

        public int getUseMinimumMoney() {
            return useMinimumMoney;
        }

        public int getUseShopIntegral() {
            return useShopIntegral;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setAcceptCount(int acceptCount) {
            this.acceptCount = acceptCount;
        }

        public void setAfterSign(int afterSign) {
            this.afterSign = afterSign;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setFirstSign(int firstSign) {
            this.firstSign = firstSign;
        }

        public void setGetCount(int getCount) {
            this.getCount = getCount;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setResetSign(int resetSign) {
            this.resetSign = resetSign;
        }

        public void setShopSign(int shopSign) {
            this.shopSign = shopSign;
        }

        public void setShopeExpense(int shopeExpense) {
            this.shopeExpense = shopeExpense;
        }

        public void setSongSign(int songSign) {
            this.songSign = songSign;
        }

        public void setThirdSign(int thirdSign) {
            this.thirdSign = thirdSign;
        }

        public void setTotalPoints(int totalPoints) {
            this.totalPoints = totalPoints;
        }

        public void setTwoSign(int twoSign) {
            this.twoSign = twoSign;
        }

        public void setUseDeductionMoney(int useDeductionMoney) {
            this.useDeductionMoney = useDeductionMoney;
        }

        public void setUseHighestIntegral(int useHighestIntegral) {
            this.useHighestIntegral = useHighestIntegral;
        }

        public void setUseIntegerTimes(int useIntegerTimes) {
            this.useIntegerTimes = useIntegerTimes;
        }

        public void setUseMinimumMoney(int useMinimumMoney) {
            this.useMinimumMoney = useMinimumMoney;
        }

        public void setUseShopIntegral(int useShopIntegral) {
            this.useShopIntegral = useShopIntegral;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One row of limits; lowerLimit and hignLimit are stored independently and nothing checks
         * that the lower value does not exceed the higher one.
         */
        public static class ListBean {

            private int acquirePoint;
            /**
             * The name hignLimit is shared by the field, getHignLimit and setHignLimit, so all
             * three must change together to keep the property name consistent.
             */
            private int hignLimit;
            private int lowerLimit;

            public int getAcquirePoint() {
                return acquirePoint;
            }

            public int getHignLimit() {
                return hignLimit;
            }

            public int getLowerLimit() {
                return lowerLimit;
            }

            public void setAcquirePoint(int acquirePoint) {
                this.acquirePoint = acquirePoint;
            }

            public void setHignLimit(int hignLimit) {
                this.hignLimit = hignLimit;
            }

            public void setLowerLimit(int lowerLimit) {
                this.lowerLimit = lowerLimit;
            }
        }
    }
}
