/*
 * Holds a payment amount response: result, message and a PdBean with a date range, fee ids, room
 * code and total amount, all stored as strings.
 */
package com.torbelio.kh.old.bean;

public class GetPayMoneyBean {

    private String result;
    private PdBean pd;
    private String message;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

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

    public static class PdBean {

        /**
         * The dates are strings with no range check here. beginDate is not required to come before
         * endDate.
         */
        private String beginDate;
        private String endDate;
        private String feesIds;
        private String roomCode;
        private String totalAmount;

        public String getBeginDate() {
            return beginDate;
        }

        public void setBeginDate(String beginDate) {
            this.beginDate = beginDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        /**
         * feesIds is one string, not a list of ids.
         */
        public String getFeesIds() {
            return feesIds;
        }

        public void setFeesIds(String feesIds) {
            this.feesIds = feesIds;
        }

        public String getRoomCode() {
            return roomCode;
        }

        public void setRoomCode(String roomCode) {
            this.roomCode = roomCode;
        }

        /**
         * totalAmount is a string, so any arithmetic or comparison on it needs parsing first.
         */
        public String getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(String totalAmount) {
            this.totalAmount = totalAmount;
        }
    }
}
