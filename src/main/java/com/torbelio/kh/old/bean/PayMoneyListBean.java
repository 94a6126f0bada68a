/*
 * Holds a payment listing as a tree of plain data classes that have no logic of their own. The
 * outer object carries result, message and pd. pd leads to a MessageBean, which pairs a HeadBean
 * with a ListsBean. The ListsBean holds a total and a list of ListBean entries, and each ListBean
 * holds its own list of DetailListBean items. Every amount, date and flag is kept as a String, so
 * a caller must parse and null-check each level before using a value.
 */
package com.torbelio.kh.old.bean;

import java.util.List;

/**
 * Only envelope fields here: message, pd and result. Each getter returns exactly what was last
 * set, or null if nothing was set.
 */
public class PayMoneyListBean {

    private String message;
    /**
     * pd is null until setPd is called. Reading a line item means walking
     * getPd().getMessage().getLists().getList() and checking for null at each step.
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

        /**
         * This capitalised field is a MessageBean. The matching getMessage returns that object,
         * which differs from the outer class's getMessage, which returns a String.
         */
        private MessageBean Message;
        /**
         * isBind and isChildBind are public ints with no accessors, so callers read and write them
         * directly. They default to 0 when never assigned.
         */
        public int isBind;
        public int isChildBind;

        public MessageBean getMessage() {
            return Message;
        }

        public void setMessage(MessageBean Message) {
            this.Message = Message;
        }

        /**
         * Groups a HeadBean, which holds counts and paging values, with a ListsBean, which holds
         * the amounts. Neither field is filled in automatically.
         */
        public static class MessageBean {

            private HeadBean Head;
            private ListsBean Lists;

            public HeadBean getHead() {
                return Head;
            }

            public void setHead(HeadBean Head) {
                this.Head = Head;
            }

            public ListsBean getLists() {
                return Lists;
            }

            public void setLists(ListsBean Lists) {
                this.Lists = Lists;
            }

            /**
             * TotalAmount is stored as text, and nothing here sums the entries in List to produce
             * it or check it.
             */
            public static class ListsBean {

                private String TotalAmount;
                /**
                 * A field named List does not clash with the java.util.List type, because Java
                 * resolves type names and variable names in separate contexts.
                 */
                private List<ListBean> List;

                public String getTotalAmount() {
                    return TotalAmount;
                }

                public void setTotalAmount(String TotalAmount) {
                    this.TotalAmount = TotalAmount;
                }

                public List<ListBean> getList() {
                    return List;
                }

                /**
                 * Plain assignment keeps the caller's list reference, so later changes to that
                 * list show through getList.
                 */
                public void setList(List<ListBean> List) {
                    this.List = List;
                }

                /**
                 * One entry carries a YearMonth string, ten Total amount strings and a DetailList.
                 * Nothing in the class keeps the totals consistent with the detail items.
                 */
                public static class ListBean {

                    /**
                     * The amounts are Strings with no format check, so text such as "12.50", an
                     * empty string or null is returned unchanged. A caller doing arithmetic must
                     * parse it, for example new BigDecimal(getTotalDueAmount()), and handle a
                     * failed parse.
                     */
                    private String TotalDueAmount;
                    private String TotalPrecAmount;
                    private String TotalBankAmount;
                    /**
                     * TotalMayPayAmount has no counterpart among the DetailListBean fields. Nine
                     * of the other totals share their names, without the Total prefix, with detail
                     * fields.
                     */
                    private String TotalMayPayAmount;
                    private String TotalDebtsAmount;
                    private String TotalFreezeAmount;
                    private String TotalWaivAmount;
                    private String TotalRefundAmount;
                    /**
                     * YearMonth is an unparsed String, so any ordering or grouping by month is
                     * left to the caller.
                     */
                    private String YearMonth;
                    private String TotalPrePaidAmount;
                    private String TotalPaidAmount;
                    /**
                     * May be null or empty. An entry can have totals with no detail items, because
                     * nothing links the two.
                     */
                    private List<DetailListBean> DetailList;

                    public String getTotalDueAmount() {
                        return TotalDueAmount;
                    }

                    public void setTotalDueAmount(String TotalDueAmount) {
                        this.TotalDueAmount = TotalDueAmount;
                    }

                    public String getTotalPrecAmount() {
                        return TotalPrecAmount;
                    }

                    public void setTotalPrecAmount(String TotalPrecAmount) {
                        this.TotalPrecAmount = TotalPrecAmount;
                    }

                    public String getTotalBankAmount() {
                        return TotalBankAmount;
                    }

                    public void setTotalBankAmount(String TotalBankAmount) {
                        this.TotalBankAmount = TotalBankAmount;
                    }

                    public String getTotalMayPayAmount() {
                        return TotalMayPayAmount;
                    }

                    public void setTotalMayPayAmount(String TotalMayPayAmount) {
                        this.TotalMayPayAmount = TotalMayPayAmount;
                    }

                    public String getTotalDebtsAmount() {
                        return TotalDebtsAmount;
                    }

                    public void setTotalDebtsAmount(String TotalDebtsAmount) {
                        this.TotalDebtsAmount = TotalDebtsAmount;
                    }

                    public String getTotalFreezeAmount() {
                        return TotalFreezeAmount;
                    }

                    public void setTotalFreezeAmount(String TotalFreezeAmount) {
                        this.TotalFreezeAmount = TotalFreezeAmount;
                    }

                    public String getTotalWaivAmount() {
                        return TotalWaivAmount;
                    }

                    public void setTotalWaivAmount(String TotalWaivAmount) {
                        this.TotalWaivAmount = TotalWaivAmount;
                    }

                    public String getTotalRefundAmount() {
                        return TotalRefundAmount;
                    }

                    public void setTotalRefundAmount(String TotalRefundAmount) {
                        this.TotalRefundAmount = TotalRefundAmount;
                    }

                    public String getYearMonth() {
                        return YearMonth;
                    }

                    public void setYearMonth(String YearMonth) {
                        this.YearMonth = YearMonth;
                    }

                    public String getTotalPrePaidAmount() {
                        return TotalPrePaidAmount;
                    }

                    public void setTotalPrePaidAmount(String TotalPrePaidAmount) {
                        this.TotalPrePaidAmount = TotalPrePaidAmount;
                    }

                    public String getTotalPaidAmount() {
                        return TotalPaidAmount;
                    }

                    public void setTotalPaidAmount(String TotalPaidAmount) {
                        this.TotalPaidAmount = TotalPaidAmount;
                    }

                    public List<DetailListBean> getDetailList() {
                        return DetailList;
                    }

                    /**
                     * Stores the given list by reference, exactly like setList above.
                     */
                    public void setDetailList(List<DetailListBean> DetailList) {
                        this.DetailList = DetailList;
                    }

                    /**
                     * One item holds eighteen String fields: amounts, dates, identifiers and
                     * flag-like values, all kept as the text that was set.
                     */
                    public static class DetailListBean {

                        private String BankAmount;
                        private String CostName;
                        private String DueAmount;
                        /**
                         * FeesChargeDate and FeesDueDate are unparsed Strings. Comparing them as
                         * dates needs an explicit parse, since string comparison only matches date
                         * order for fixed-width formats.
                         */
                        private String FeesChargeDate;
                        private String FreezeAmount;
                        /**
                         * LateFeeAmount has no Total counterpart in ListBean.
                         */
                        private String LateFeeAmount;
                        private String SysCostSign;
                        /**
                         * SysCostSign, CostID and FeesID are opaque text. No method reads or
                         * interprets them.
                         */
                        private String PrePaidAmount;
                        private String CostID;
                        private String PrecAmount;
                        private String FeesDueDate;
                        private String WaivAmount;
                        /**
                         * IsPrec and IsCharge are Strings, not booleans, so whatever text was
                         * stored is returned. Test them with String.equals, because == compares
                         * references.
                         */
                        private String IsPrec;
                        private String FeesID;
                        private String PaidAmount;
                        private String RefundAmount;
                        private String IsCharge;
                        private String DebtsAmount;

                        public String getBankAmount() {
                            return BankAmount;
                        }

                        public void setBankAmount(String BankAmount) {
                            this.BankAmount = BankAmount;
                        }

                        public String getCostName() {
                            return CostName;
                        }

                        public void setCostName(String CostName) {
                            this.CostName = CostName;
                        }

                        public String getDueAmount() {
                            return DueAmount;
                        }

                        public void setDueAmount(String DueAmount) {
                            this.DueAmount = DueAmount;
                        }

                        public String getFeesChargeDate() {
                            return FeesChargeDate;
                        }

                        public void setFeesChargeDate(String FeesChargeDate) {
                            this.FeesChargeDate = FeesChargeDate;
                        }

                        public String getFreezeAmount() {
                            return FreezeAmount;
                        }

                        public void setFreezeAmount(String FreezeAmount) {
                            this.FreezeAmount = FreezeAmount;
                        }

                        public String getLateFeeAmount() {
                            return LateFeeAmount;
                        }

                        public void setLateFeeAmount(String LateFeeAmount) {
                            this.LateFeeAmount = LateFeeAmount;
                        }

                        public String getSysCostSign() {
                            return SysCostSign;
                        }

                        public void setSysCostSign(String SysCostSign) {
                            this.SysCostSign = SysCostSign;
                        }

                        public String getPrePaidAmount() {
                            return PrePaidAmount;
                        }

                        public void setPrePaidAmount(String PrePaidAmount) {
                            this.PrePaidAmount = PrePaidAmount;
                        }

                        public String getCostID() {
                            return CostID;
                        }

                        public void setCostID(String CostID) {
                            this.CostID = CostID;
                        }

                        public String getPrecAmount() {
                            return PrecAmount;
                        }

                        public void setPrecAmount(String PrecAmount) {
                            this.PrecAmount = PrecAmount;
                        }

                        public String getFeesDueDate() {
                            return FeesDueDate;
                        }

                        public void setFeesDueDate(String FeesDueDate) {
                            this.FeesDueDate = FeesDueDate;
                        }

                        public String getWaivAmount() {
                            return WaivAmount;
                        }

                        public void setWaivAmount(String WaivAmount) {
                            this.WaivAmount = WaivAmount;
                        }

                        public String getIsPrec() {
                            return IsPrec;
                        }

                        public void setIsPrec(String IsPrec) {
                            this.IsPrec = IsPrec;
                        }

                        public String getFeesID() {
                            return FeesID;
                        }

                        public void setFeesID(String FeesID) {
                            this.FeesID = FeesID;
                        }

                        public String getPaidAmount() {
                            return PaidAmount;
                        }

                        public void setPaidAmount(String PaidAmount) {
                            this.PaidAmount = PaidAmount;
                        }

                        public String getRefundAmount() {
                            return RefundAmount;
                        }

                        public void setRefundAmount(String RefundAmount) {
                            this.RefundAmount = RefundAmount;
                        }

                        public String getIsCharge() {
                            return IsCharge;
                        }

                        public void setIsCharge(String IsCharge) {
                            this.IsCharge = IsCharge;
                        }

                        public String getDebtsAmount() {
                            return DebtsAmount;
                        }

                        public void setDebtsAmount(String DebtsAmount) {
                            this.DebtsAmount = DebtsAmount;
                        }
                    }
                }
            }

            /**
             * All three values are Strings. IsSucc is not a boolean, and Counts and PageCount must
             * be parsed before they can be used as numbers.
             */
            public static class HeadBean {

                private String Counts;
                private String IsSucc;
                private String PageCount;

                public String getCounts() {
                    return Counts;
                }

                public void setCounts(String Counts) {
                    this.Counts = Counts;
                }

                public String getIsSucc() {
                    return IsSucc;
                }

                public void setIsSucc(String IsSucc) {
                    this.IsSucc = IsSucc;
                }

                public String getPageCount() {
                    return PageCount;
                }

                public void setPageCount(String PageCount) {
                    this.PageCount = PageCount;
                }
            }
        }
    }
}
