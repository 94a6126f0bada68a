package com.torbelio.kh.old.bean;

/**
 * The reply to the points-deduction query of an order, and (UserInfoPointPostBean) its request.
 */
public class UserInfoPointBean {
    public String result;
    public String message;
    public UserInfoiNfo pd;

    /**
     * The user's points and the rules for paying with them: at least useMinimumMoney and
     * useDeductionMinMoney spent, in steps of useIntegerTimes points, at most useHighestIntegral;
     * useShopIntegral points are worth useDeductionMinMoney.
     */
    public static class UserInfoiNfo {
        public int points;
        public int useShopIntegral;
        public int useHighestIntegral;
        public int useIntegerTimes;
        public double useMinimumMoney;
        public double useDeductionMinMoney;
        public double useDeductionMoney;
        public double payAmount;
        public double realAmount;
    }

    public class UserInfoPointPostBean {
        private String mark = "REJ_ANDROID_APP";
        private String Token;
        private int salesId;
        private int specificationId;
        private int count;
        private int usePoint;

        public UserInfoPointPostBean(String Token, int salesId, int specificationId, int count, int usePoint) {
            this.Token = Token;
            this.salesId = salesId;
            this.specificationId = specificationId;
            this.count = count;
            this.usePoint = usePoint;
        }
    }
}
