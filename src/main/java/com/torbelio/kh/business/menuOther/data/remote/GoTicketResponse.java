/*
 * A ticket list entry with public fields; unlike GoTicketDetailResponse, it isn't Serializable,
 * stores dates as long values, and holds communityId, userId and carType as Strings, so copying
 * between the two needs conversion.
 */
package com.torbelio.kh.business.menuOther.data.remote;

import java.util.List;

public class GoTicketResponse {
    public String goodsPicture;
    public String communityName;
    public long createDate;
    public int status;
    public String statusStr;
    public String communityId;
    public String carryName;
    public String roomName;
    public String userId;
    public String carryDate;
    public int id;
    public String carType;
    public int isLose;
    public String qrCode;

    public List<HandleList> handleList;
    public List<GoodsList> goodsList;
    public List<String> fileList;

    /**
     * HandleList has no remark field, unlike HandleListBean in the detail class.
     */
    public static class HandleList {
        public String nodeStr;
        public long handleDate;
        public int releasePassId;
        public String name;
        public String photo;
        public int id;
        public int userId;
        public int status;
        public String statusStr;
        public long createDate;
        public int node;
    }

    public static class GoodsList{
        public String name;
        public int number;
        public int releasePassId;
        public int id;
    }
}
