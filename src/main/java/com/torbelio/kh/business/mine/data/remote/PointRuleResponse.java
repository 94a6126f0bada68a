/*
 * Read-only set of point rules and counters, plus a list of ranges that each carry a point value.
 * It mirrors PointGiveListResponse but stands alone, and every field keeps its Java default until
 * filled from outside.
 */
package com.torbelio.kh.business.mine.data.remote;

import java.util.List;

public class PointRuleResponse {

    /**
     * Compared with PointGiveListResponse, this block adds afterSign, getCount and shopSign, and
     * it has no giveCount and no roomList.
     */
    private int acceptCount;
    private int afterSign;
    private int count;
    private String createDate;
    private int firstSign;
    /**
     * Because the field itself is named getCount, its getter becomes getGetCount. Renaming either
     * side breaks the name pairing that callers rely on.
     */
    private int getCount;
    private int id;
    private int overThirdConsecutiveSign;
    private int presentAccept;
    private int presentGiving;
    private int presentGivingEveryCount;
    private int questionnaireAnswer;
    private int resetSign;
    private int shopExpense;
    private int shopIntegral;
    private int shopSign;
    private int songSign;
    private int thirdConsecutiveSign;
    private int totalPoints;
    private int twoConsecutiveSign;
    private int useDeductionMoney;
    private int useHighestIntegral;
    private int useIntegerTimes;
    private int useMinimumMoney;
    private int useShopIntegral;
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

    public String getCreateDate() {
        return createDate;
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

    public int getOverThirdConsecutiveSign() {
        return overThirdConsecutiveSign;
    }

    public int getPresentAccept() {
        return presentAccept;
    }

    public int getPresentGiving() {
        return presentGiving;
    }

    public int getPresentGivingEveryCount() {
        return presentGivingEveryCount;
    }

    public int getQuestionnaireAnswer() {
        return questionnaireAnswer;
    }

    public int getResetSign() {
        return resetSign;
    }

    public int getShopExpense() {
        return shopExpense;
    }

    public int getShopIntegral() {
        return shopIntegral;
    }

    public int getShopSign() {
        return shopSign;
    }

    public int getSongSign() {
        return songSign;
    }

    public int getThirdConsecutiveSign() {
        return thirdConsecutiveSign;
    }

    public int getTotalPoints() {
        return totalPoints;
    }

    public int getTwoConsecutiveSign() {
        return twoConsecutiveSign;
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

    /**
     * Returns the stored list itself, not a copy. The value is null when no list was supplied.
     */
    public List<ListBean> getList() {
        return list;
    }

    /**
     * A reduced form of PointGiveListResponse.ListBean with no id, settingId or createDate, so two
     * entries with the same values cannot be told apart.
     */
    public static class ListBean {
        /**
         * acquirePoint : 100
         * hignLimit : 3
         * lowerLimit : 0
         */

        private int acquirePoint;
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
    }
}
