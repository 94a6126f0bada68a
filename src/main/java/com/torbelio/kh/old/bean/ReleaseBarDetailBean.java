/*
 * Holds the reply for a release pass detail request: a result code and message, and pd with the
 * pass itself, its goods entries and its handling steps. The nested types only hold data;
 * GoodsList and HandleList are static and can be built on their own, while ReleaseBarDetailBeanPd
 * is an inner class whose instances are tied to an enclosing ReleaseBarDetailBean.
 */
package com.torbelio.kh.old.bean;

import java.io.Serializable;
import java.util.List;

/*
 *
 * 类 描述   ：放行条详情
 *
 */
public class ReleaseBarDetailBean {
    /**
     * result : 1
     * message :
     */

    public String result;
    public String message;
    /**
     * Null until filled, so any read of the pass fields must check it first.
     */
    public ReleaseBarDetailBeanPd pd;

    /*
     *
     * 类 描述   ：列表参数
     *
     */
    public class ReleaseBarDetailBeanPd implements Serializable {
        public String communityName;
        public String userId;
        /**
         * Kept as a long, while carryDate is a String, so the two need different formatting.
         */
        public long createDate;
        public int isLose;
        public String qrCode;
        public int carType;
        public String carryDate;
        public String carryName;
        public String roomName;
        public String communityId;
        public int id;
        public int status;
        public String statusStr;
        public String carNumber;
        public List<String> goodsPicture;
        public List<GoodsList> goodsList;
        /**
         * Each step carries its own status, node, handler and two long time values.
         */
        public List<HandleList> handleList;
    }

    /*
     * 类 描述   ：物品列表
     *
     */
    public static class GoodsList implements Serializable{
        /**
         * number : 12345
         * id : 228
         * name : 地方的点点滴滴
         * releasePassId : 155
         */
        public int number;
        public int id;
        public String name;
        /**
         * An int here, while HandleList keeps releasePassId as a String, so comparing the two
         * needs a conversion.
         */
        public int releasePassId;
    }

    /*
     * 类 描述   ：流程列表
     */
    public static class HandleList implements Serializable{
        /**
         * name : admin
         * createDate : 15610154100
         * handleDate : 15610154100
         * id : 1
         * releasePassId : 155
         * status : 2
         * node : 5
         * statusStr : 已批准
         * nodeStr : 管理员批准，放行物品
         * remark : 通过，请放行
         */
        public String userId;
        public String name;
        public int id;
        public String releasePassId;
        public int status;
        public int node;
        public String statusStr;
        public String nodeStr;
        public String remark;
        public long createDate;
        public long handleDate;
        public String photo;
    }
}
