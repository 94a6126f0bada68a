/*
 * Read-only snapshot for giving points: a block of integer settings and counters, a list of range
 * entries that each carry a point value, and a roomList whose entries each carry a name, phone,
 * photo, type and flag. There are no setters, so every field keeps its Java default until filled
 * from outside, and either list may be null.
 */
package com.torbelio.kh.business.mine.data.remote;

import java.util.List;

public class PointGiveListResponse {

    /**
     * Most of these integers share names with fields in PointRuleResponse. The two classes are not
     * linked by inheritance, and nothing here copies one into the other, so a field added to one
     * is not present in the other.
     */
    private int acceptCount;
    private int count;
    private String createDate;
    private int firstSign;
    private int giveCount;
    private int id;
    private int overThirdConsecutiveSign;
    private int presentAccept;
    private int presentGiving;
    private int presentGivingEveryCount;
    private int questionnaireAnswer;
    private int resetSign;
    private int shopExpense;
    private int shopIntegral;
    private int songSign;
    private int thirdConsecutiveSign;
    private int totalPoints;
    private int twoConsecutiveSign;
    private int useDeductionMoney;
    private int useHighestIntegral;
    private int useIntegerTimes;
    private int useMinimumMoney;
    private int useShopIntegral;
    /**
     * Entries arrive in whatever order they were filled in. The class keeps no rule about ordering
     * or overlap between ranges.
     */
    private List<ListBean> list;
    private List<RoomListBean> roomList;

    public int getAcceptCount() {
        return acceptCount;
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

    public int getGiveCount() {
        return giveCount;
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
     * Returns the stored list itself, not a copy, so a caller that edits it also edits this
     * response. It is null if no list was supplied.
     */
    public List<ListBean> getList() {
        return list;
    }

    /**
     * Hands back the same live reference as getList does, so the same rules apply: edits go
     * through to this response, and the value may be null.
     */
    public List<RoomListBean> getRoomList() {
        return roomList;
    }

    /**
     * One range entry: a lowerLimit and hignLimit pair with the acquirePoint value tied to it. id
     * and settingId identify the entry, and createDate is kept as a raw string with no parsing.
     */
    public static class ListBean {

        private int acquirePoint;
        private String createDate;
        private int hignLimit;
        private int id;
        private int lowerLimit;
        private int settingId;

        public int getAcquirePoint() {
            return acquirePoint;
        }

        public String getCreateDate() {
            return createDate;
        }

        /**
         * The getter keeps the field's spelling, hignLimit. Callers use this name, so renaming one
         * side without the other breaks them.
         */
        public int getHignLimit() {
            return hignLimit;
        }

        public int getId() {
            return id;
        }

        public int getLowerLimit() {
            return lowerLimit;
        }

        public int getSettingId() {
            return settingId;
        }
    }

    /**
     * One roomList entry. flag and residentType are plain integers with no constants defined here,
     * and type is a free string, so any meaning they carry is decided by the code that reads them.
     */
    public static class RoomListBean {

        private int flag;
        private int id;
        private String name;
        private String phone;
        private String photo;
        private int residentType;
        private String type;

        public int getFlag() {
            return flag;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getPhoto() {
            return photo;
        }

        public int getResidentType() {
            return residentType;
        }

        public String getType() {
            return type;
        }
    }
}
