/*
 * Carries a car's plate, park id and name, a validity window as beginTime and endTime strings,
 * remainDays, and a nested rule. Every field except cardId is private and has only a getter.
 */
package com.torbelio.kh.business.parking.data.remote;

import java.math.BigDecimal;

/**
 * 功 能 描述：判断车牌号、绑定车辆 返回实体
 */
public class ParkingRuleResponse {

    private String carCode;
    private String parkId;
    private String beginTime;
    private String endTime;
    private Integer remainDays;
    private String parkName;
    /**
     * The only public field, and a primitive, so it reads 0 when absent.
     */
    public long cardId;

    private RuleBean rule;

    public String getBeginTime() {
        return beginTime;
    }

    public String getCarCode() {
        return carCode;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getParkId() {
        return parkId;
    }

    public String getParkName() {
        return parkName;
    }

    public Integer getRemainDays() {
        return remainDays;
    }

    public RuleBean getRule() {
        return rule;
    }

    /**
     * Non-static inner class, so each RuleBean is tied to an enclosing ParkingRuleResponse; its
     * amount is a BigDecimal and its other numbers are nullable Integers.
     */
    public class RuleBean {
        private BigDecimal ruleAmount;
        private Integer ruleCount;
        private Integer ruleId;
        private String ruleName;
        private Integer ruleType;

        public BigDecimal getRuleAmount() {
            return ruleAmount;
        }

        public Integer getRuleCount() {
            return ruleCount;
        }

        public Integer getRuleId() {
            return ruleId;
        }

        public String getRuleName() {
            return ruleName;
        }

        public Integer getRuleType() {
            return ruleType;
        }
    }
}
