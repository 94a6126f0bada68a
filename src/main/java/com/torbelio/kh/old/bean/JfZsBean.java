/*
 * Holds a response whose PdBean mixes single int counters with a PageInfoBean of paging counters
 * and a List of RoomListBean rows, each row having an int id and flag plus name, phone, photo and
 * type strings. All types only store and return the values given to them, with no validation,
 * copying or derived fields. Unset ints read as 0 and unset references as null, so a caller
 * walking pd, pageInfo or roomList must check each level for null.
 */
package com.torbelio.kh.old.bean;

import java.util.List;

public class JfZsBean {

    private String message;
    /**
     * Null until setPd runs; every read of the counters below goes through it.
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
         * These counters are independent primitives; nothing here checks that totalPoints relates
         * to acceptCount or giveCount, and any of them reads 0 when absent.
         */
        private int acceptCount;
        private int count;
        private int giveCount;
        private PageInfoBean pageInfo;
        private int songSign;
        private int totalPoints;
        /**
         * Declared as List rather than ArrayList, so setRoomList accepts any List implementation;
         * the same object is returned by getRoomList.
         */
        private List<RoomListBean> roomList;

        public int getAcceptCount() {
            return acceptCount;
        }

        public int getCount() {
            return count;
        }

        public int getGiveCount() {
            return giveCount;
        }

        public PageInfoBean getPageInfo() {
            return pageInfo;
        }

        public int getSongSign() {
            return songSign;
        }

        public int getTotalPoints() {
            return totalPoints;
        }

        public List<RoomListBean> getRoomList() {
            return roomList;
        }

        public void setAcceptCount(int acceptCount) {
            this.acceptCount = acceptCount;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setGiveCount(int giveCount) {
            this.giveCount = giveCount;
        }

        public void setPageInfo(PageInfoBean pageInfo) {
            this.pageInfo = pageInfo;
        }

        public void setSongSign(int songSign) {
            this.songSign = songSign;
        }

        public void setTotalPoints(int totalPoints) {
            this.totalPoints = totalPoints;
        }

        public void setRoomList(List<RoomListBean> roomList) {
            this.roomList = roomList;
        }

        /**
         * Counters are stored as given; for example, setting totalResult to 30 leaves totalPage at
         * 0 until setTotalPage is called.
         */
        public static class PageInfoBean {

            /**
             * CurrentPage and ShowCount are capitalised while their accessors are getCurrentPage
             * and getShowCount, so field-name mapping and bean-property mapping see different
             * names.
             */
            private int CurrentPage;
            private int ShowCount;
            private int currentResult;
            private int totalPage;
            private int totalResult;

            public int getCurrentPage() {
                return CurrentPage;
            }

            public int getCurrentResult() {
                return currentResult;
            }

            public int getShowCount() {
                return ShowCount;
            }

            public int getTotalPage() {
                return totalPage;
            }

            public int getTotalResult() {
                return totalResult;
            }

            public void setCurrentPage(int currentPage) {
                // The parameter name differs in case from the field, so no this. is needed to
                // reach it.
                CurrentPage = currentPage;
            }

            public void setCurrentResult(int currentResult) {
                this.currentResult = currentResult;
            }

            public void setShowCount(int showCount) {
                ShowCount = showCount;
            }

            public void setTotalPage(int totalPage) {
                this.totalPage = totalPage;
            }

            public void setTotalResult(int totalResult) {
                this.totalResult = totalResult;
            }
        }

        /**
         * One row of roomList; flag is an int while type is a String, and this class attaches no
         * meaning to either value.
         */
        public static class RoomListBean {

            /**
             * Primitive int, so a row without a flag reads as 0.
             */
            private int flag;
            private int id;
            private String name;
            private String phone;
            private String photo;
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

            public String getType() {
                return type;
            }

            public void setFlag(int flag) {
                this.flag = flag;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public void setPhoto(String photo) {
                this.photo = photo;
            }

            public void setType(String type) {
                this.type = type;
            }
        }
    }
}
