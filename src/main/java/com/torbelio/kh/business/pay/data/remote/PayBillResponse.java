/*
 * Holds the bill query result as a tree: Message holds Lists, Lists holds the month entries and a
 * grand total, and each month holds its fee lines. Amounts and dates are strings, so they keep
 * their received text, such as "0.81", until a consumer parses them. dataTranslate checks Message,
 * Lists and List for null in turn, sorts the months, and copies each month and fee line into list
 * rows; the grand total goes onto the first row for the select-all check.
 */
package com.torbelio.kh.business.pay.data.remote;

import java.util.List;

public class PayBillResponse {

    /**
     * isbind 0  为检测
     * 1 未绑定
     * 2 绑定
     */
    public int isBind;
    public int isChildBind;

    /**
     * Message : {"Lists":{"List":[{"DetailList":[{"BankAmount":"0","CostID":"10","CostName":"租金","DebtsAmount":"0","DueAmount":"0.81","FeesChargeDate":"2016-12","FeesDueDate":"2017-02","FeesID":"121657739","FreezeAmount":"0","IsCharge":"0","IsPrec":"1","LateFeeAmount":"0","MayPayAmount":"0.81","PaidAmount":"0","PrePaidAmount":"0","PrecAmount":"0","RefundAmount":"0","SysCostSign":"Rent","WaivAmount":"0"}],"TotalBankAmount":"0","TotalDebtsAmount":"0","TotalDueAmount":"0.81","TotalFreezeAmount":"0","TotalMayPayAmount":"0.81","TotalPaidAmount":"0","TotalPrePaidAmount":"0","TotalPrecAmount":"0","TotalRefundAmount":"0","TotalWaivAmount":"0","YearMonth":"201702"}],"TotalAmount":"330.81"}}
     */

    private MessageBean Message;

    /**
     * May return null, in which case dataTranslate yields an empty list.
     */
    public MessageBean getMessage() {
        return Message;
    }

    public void setMessage(MessageBean Message) {
        this.Message = Message;
    }

    /**
     * Wraps only the Lists object and offers no setter for it.
     */
    public static class MessageBean {

        private ListsBean Lists;

        /**
         * A null here also makes dataTranslate return an empty list.
         */
        public ListsBean getLists() {
            return Lists;
        }

        /**
         * Carries the month entries and TotalAmount, the total across all months as a decimal
         * string.
         */
        public static class ListsBean {

            /**
             * Reordered in place by dataTranslate, newest YearMonth first.
             */
            private List<ListBean> List;
            /**
             * Copied to the first row's tv_money; updateBottomBarStatus parses it as a BigDecimal
             * and compares it with the chosen sum, so it must be numeric.
             */
            private String TotalAmount;

            /**
             * A null list makes dataTranslate return an empty list.
             */
            public List<ListBean> getList() {
                return List;
            }

            public String getTotalAmount() {
                return TotalAmount;
            }

            /**
             * One month. Each Total field is passed unchanged to the month row's constructor, and
             * YearMonth decides the order of the months.
             */
            public static class ListBean {
                /**
                 * TotalBankAmount : 0
                 * TotalDebtsAmount : 0
                 * TotalDueAmount : 0.81
                 * TotalFreezeAmount : 0
                 * TotalMayPayAmount : 0.81
                 * TotalPaidAmount : 0
                 * TotalPrePaidAmount : 0
                 * TotalPrecAmount : 0
                 * TotalRefundAmount : 0
                 * TotalWaivAmount : 0
                 * YearMonth : 201702
                 */

                private String TotalBankAmount;
                private String TotalDebtsAmount;
                /**
                 * Due total for the month; the chosen sum is built from the fee lines' DueAmount,
                 * not from this value.
                 */
                private String TotalDueAmount;
                private String TotalFreezeAmount;
                private String TotalMayPayAmount;
                private String TotalPaidAmount;
                private String TotalPrePaidAmount;
                private String TotalPrecAmount;
                private String TotalRefundAmount;
                private String TotalWaivAmount;
                /**
                 * Digits in year-then-month order; Integer.parseInt on it drives the sort, so
                 * 201702 is placed before 201701, and any non-digit value throws.
                 */
                private String YearMonth;
                /**
                 * Each element becomes a fee row placed after its month row; null or empty leaves
                 * the month without fee rows.
                 */
                private List<DetailListBean> DetailList;

                public String getTotalBankAmount() {
                    return TotalBankAmount;
                }

                public void setTotalBankAmount(String TotalBankAmount) {
                    this.TotalBankAmount = TotalBankAmount;
                }

                public String getTotalDebtsAmount() {
                    return TotalDebtsAmount;
                }

                public void setTotalDebtsAmount(String TotalDebtsAmount) {
                    this.TotalDebtsAmount = TotalDebtsAmount;
                }

                public String getTotalDueAmount() {
                    return TotalDueAmount;
                }

                public void setTotalDueAmount(String TotalDueAmount) {
                    this.TotalDueAmount = TotalDueAmount;
                }

                public String getTotalFreezeAmount() {
                    return TotalFreezeAmount;
                }

                public void setTotalFreezeAmount(String TotalFreezeAmount) {
                    this.TotalFreezeAmount = TotalFreezeAmount;
                }

                public String getTotalMayPayAmount() {
                    return TotalMayPayAmount;
                }

                public void setTotalMayPayAmount(String TotalMayPayAmount) {
                    this.TotalMayPayAmount = TotalMayPayAmount;
                }

                public String getTotalPaidAmount() {
                    return TotalPaidAmount;
                }

                public void setTotalPaidAmount(String TotalPaidAmount) {
                    this.TotalPaidAmount = TotalPaidAmount;
                }

                public String getTotalPrePaidAmount() {
                    return TotalPrePaidAmount;
                }

                public void setTotalPrePaidAmount(String TotalPrePaidAmount) {
                    this.TotalPrePaidAmount = TotalPrePaidAmount;
                }

                public String getTotalPrecAmount() {
                    return TotalPrecAmount;
                }

                public void setTotalPrecAmount(String TotalPrecAmount) {
                    this.TotalPrecAmount = TotalPrecAmount;
                }

                public String getTotalRefundAmount() {
                    return TotalRefundAmount;
                }

                public void setTotalRefundAmount(String TotalRefundAmount) {
                    this.TotalRefundAmount = TotalRefundAmount;
                }

                public String getTotalWaivAmount() {
                    return TotalWaivAmount;
                }

                public void setTotalWaivAmount(String TotalWaivAmount) {
                    this.TotalWaivAmount = TotalWaivAmount;
                }

                public String getYearMonth() {
                    return YearMonth;
                }

                public void setYearMonth(String YearMonth) {
                    this.YearMonth = YearMonth;
                }

                public List<DetailListBean> getDetailList() {
                    return DetailList;
                }

                public void setDetailList(List<DetailListBean> DetailList) {
                    this.DetailList = DetailList;
                }

                /**
                 * One fee line of a month, readable through getters only.
                 */
                public static class DetailListBean {
                    /**
                     * BankAmount : 0
                     * CostID : 10
                     * CostName : 租金
                     * DebtsAmount : 0
                     * DueAmount : 0.81
                     * FeesChargeDate : 2016-12
                     * FeesDueDate : 2017-02
                     * FeesID : 121657739
                     * FreezeAmount : 0
                     * IsCharge : 0
                     * IsPrec : 1
                     * LateFeeAmount : 0
                     * MayPayAmount : 0.81
                     * PaidAmount : 0
                     * PrePaidAmount : 0
                     * PrecAmount : 0
                     * RefundAmount : 0
                     * SysCostSign : Rent
                     * WaivAmount : 0
                     */

                    private String BankAmount;
                    private String CostID;
                    private String CostName;
                    private String DebtsAmount;
                    /**
                     * Added to the chosen sum when the row is chosen; an empty value is left out
                     * of the sum.
                     */
                    private String DueAmount;
                    private String FeesChargeDate;
                    /**
                     * The due dates of the first and last chosen fee lines become the date range
                     * of the inquiry request.
                     */
                    private String FeesDueDate;
                    /**
                     * Joined with commas into the inquiry's fee-id list and matched with equals
                     * when the due dates are looked up.
                     */
                    private String FeesID;
                    private String FreezeAmount;
                    /**
                     * The value "1" marks the line as charged. Unless the account is bound, the
                     * line then gets ischeck 2 and can never be selected; for bound accounts it is
                     * left out of the collected ids.
                     */
                    private String IsCharge;
                    private String IsPrec;
                    private String LateFeeAmount;
                    private String MayPayAmount;
                    private String PaidAmount;
                    private String PrePaidAmount;
                    private String PrecAmount;
                    private String RefundAmount;
                    private String SysCostSign;
                    private String WaivAmount;

                    public String getBankAmount() {
                        return BankAmount;
                    }

                    public String getCostID() {
                        return CostID;
                    }

                    public String getCostName() {
                        return CostName;
                    }

                    public String getDebtsAmount() {
                        return DebtsAmount;
                    }

                    /**
                     * Kept as text until a chosen row's amount is summed as a BigDecimal.
                     */
                    public String getDueAmount() {
                        return DueAmount;
                    }

                    public String getFeesChargeDate() {
                        return FeesChargeDate;
                    }

                    public String getFeesDueDate() {
                        return FeesDueDate;
                    }

                    public String getFeesID() {
                        return FeesID;
                    }

                    public String getFreezeAmount() {
                        return FreezeAmount;
                    }

                    public String getIsCharge() {
                        return IsCharge;
                    }

                    public String getIsPrec() {
                        return IsPrec;
                    }

                    public String getLateFeeAmount() {
                        return LateFeeAmount;
                    }

                    public String getMayPayAmount() {
                        return MayPayAmount;
                    }

                    public String getPaidAmount() {
                        return PaidAmount;
                    }

                    public String getPrePaidAmount() {
                        return PrePaidAmount;
                    }

                    public String getPrecAmount() {
                        return PrecAmount;
                    }

                    public String getRefundAmount() {
                        return RefundAmount;
                    }

                    public String getSysCostSign() {
                        return SysCostSign;
                    }

                    public String getWaivAmount() {
                        return WaivAmount;
                    }
                }
            }
        }
    }
}
