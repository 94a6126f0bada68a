/*
 * Ticket detail held in public fields, with its goods and handle entries in nested lists. The
 * outer class and both nested classes implement Serializable; because the outer object holds lists
 * of them, Java serialization of a filled instance would throw NotSerializableException if either
 * nested class lacked it.
 */
package com.torbelio.kh.business.menuOther.data.remote;

import java.io.Serializable;
import java.util.List;

public class GoTicketDetailResponse implements Serializable{
    public String goodsPicture;
    public String carNumber;
    public String communityName;
    public int status;
    public String statusStr;
    public int communityId;
    public String carryName;
    public int userId;
    public List<GoodsListBean> goodsList;
    public String roomName;
    public long roomId;
    public int isLose;
    public String qrCode;
    public int carType;
    public String carryDate;
    public int id;
    public int opener;

    public List<HandleListBean> handleList;
    public List<String> fileList;

    public static class GoodsListBean implements Serializable{
        public String name;
        public int number;
        public int releasePassId;
        public int id;
    }

    public static class HandleListBean implements Serializable{
        public String nodeStr;
        /**
         * handleDate is a String here but a long in GoTicketResponse.HandleList.
         */
        public String handleDate;
        public int releasePassId;
        public String name;
        public String photo;
        public String remark;
        public int id;
        public int userId;
        public int node;
        public int status;
        public String statusStr;
        public String createDate;
    }
}
