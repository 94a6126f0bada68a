/*
 * Holds one row of a fee list, whose kind is set by TYPE and by the constructor used. The four
 * forms are TYPE alone, TYPE with a text (tv_yc), a month summary with the Total* amounts, and a
 * fee detail with per-fee amounts plus a link to its month row. Every amount is kept as a String
 * as given, with no parsing here. Selection (ischeck, priceRemar) and grouping (group, groupsize,
 * groupIndex, groupLength) are public ints that code outside changes.
 */
package com.torbelio.kh.old.bean;

/**
 * 缴费列表行：TYPE 1 预存账户，2 月份汇总，3 费用明细。
 * ischeck：-1 未选，1 已选，2 已缴，3 不可选（已绑定代扣）。
 */
public class RejPayBean {
    public int TYPE;
    /**
     * ischeck starts at -1, so every new row begins unselected. The other int fields start at 0,
     * which for priceRemar means not counted in the total.
     */
    public int ischeck = -1;
    public int group;
    public int groupsize;
    public int groupIndex;
    public int groupLength;
    public int isBind;
    /** 1 once this fee row's DueAmount is in the selected total, else 0 */
    public int priceRemar;
    public String tv_money;
    public String tv_yc;

    public String TotalBankAmount;
    public String TotalDebtsAmount;
    public String TotalDueAmount;
    public String TotalFreezeAmount;
    public String TotalMayPayAmount;
    public String TotalPaidAmount;
    public String TotalPrePaidAmount;
    public String TotalPrecAmount;
    public String TotalRefundAmount;
    public String TotalWaivAmount;
    public String YearMonth;

    public String BankAmount;
    public String CostID;
    public String CostName;
    public String DebtsAmount;
    public String DueAmount;
    public String FeesChargeDate;
    public String FeesDueDate;
    public String FeesID;
    public String FreezeAmount;
    public String IsCharge;
    public String IsPrec;
    public String LateFeeAmount;
    public String MayPayAmount;
    public String PaidAmount;
    public String PrePaidAmount;
    public String PrecAmount;
    public String RefundAmount;
    public String SysCostSign;
    public String WaivAmount;
    /** 明细所属的月份行 */
    public RejPayBean mRejPayBean;

    public RejPayBean(int TYPE) {
        this.TYPE = TYPE;
    }

    public RejPayBean(int TYPE, String tv_yc) {
        this.TYPE = TYPE;
        this.tv_yc = tv_yc;
    }

    /**
     * The month constructor sets group and isBind. It leaves ischeck at -1 and groupsize,
     * groupIndex and groupLength at 0, to be set afterwards if needed.
     */
    public RejPayBean(int TYPE, String totalBankAmount, String totalDebtsAmount, String totalDueAmount,
                      String totalFreezeAmount, String totalMayPayAmount, String totalPaidAmount,
                      String totalPrePaidAmount, String totalPrecAmount, String totalRefundAmount,
                      String totalWaivAmount, String yearMonth, int group, int isBind) {
        this.TYPE = TYPE;
        TotalBankAmount = totalBankAmount;
        TotalDebtsAmount = totalDebtsAmount;
        TotalDueAmount = totalDueAmount;
        TotalFreezeAmount = totalFreezeAmount;
        TotalMayPayAmount = totalMayPayAmount;
        TotalPaidAmount = totalPaidAmount;
        TotalPrePaidAmount = totalPrePaidAmount;
        TotalPrecAmount = totalPrecAmount;
        TotalRefundAmount = totalRefundAmount;
        TotalWaivAmount = totalWaivAmount;
        YearMonth = yearMonth;
        this.group = group;
        this.isBind = isBind;
    }

    /**
     * The detail constructor takes the month row the fee belongs to and copies that row's
     * YearMonth, so a detail shows the same month as its summary. The copy happens once, so a
     * later change to the month row's YearMonth does not reach the detail.
     */
    public RejPayBean(int TYPE, int group, String bankAmount, String costID, String costName, String debtsAmount,
                      String dueAmount, String feesChargeDate, String feesDueDate, String feesID, String freezeAmount,
                      String isCharge, String isPrec, String lateFeeAmount, String mayPayAmount, String paidAmount,
                      String prePaidAmount, String precAmount, String refundAmount, String sysCostSign,
                      String waivAmount, RejPayBean rejPayBean, int isBind) {
        this.TYPE = TYPE;
        this.group = group;
        BankAmount = bankAmount;
        CostID = costID;
        CostName = costName;
        DebtsAmount = debtsAmount;
        DueAmount = dueAmount;
        FeesChargeDate = feesChargeDate;
        FeesDueDate = feesDueDate;
        FeesID = feesID;
        FreezeAmount = freezeAmount;
        IsCharge = isCharge;
        IsPrec = isPrec;
        LateFeeAmount = lateFeeAmount;
        MayPayAmount = mayPayAmount;
        PaidAmount = paidAmount;
        PrePaidAmount = prePaidAmount;
        PrecAmount = precAmount;
        RefundAmount = refundAmount;
        SysCostSign = sysCostSign;
        WaivAmount = waivAmount;
        mRejPayBean = rejPayBean;
        this.isBind = isBind;
        // With a null month row, YearMonth stays null and mRejPayBean is null instead of throwing
        // a NullPointerException here.
        if (rejPayBean != null) {
            YearMonth = rejPayBean.YearMonth;
        }
    }
}
