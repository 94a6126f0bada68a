/*
 * Holds a paged list of release passes. Each pass has status text, carrier and community details,
 * lists of goods, goods pictures and handling records. HandleList and GoodsList entries each carry
 * an int releasePassId alongside their own id. The fields are public with no accessors.
 */
package com.torbelio.kh.old.bean;

import java.util.List;

public class ReleaseBarBean {

    public static class HandleList {

        public int id;

        public int status;

        public String name;

        public int userId;

        public long createDate;

        public long handleDate;

        public String statusStr;

        public String photo;

        public int node;

        public String nodeStr;

        public int releasePassId;
    }

    public static class GoodsList {

        public int id;  
        
        public String name; 
        
        public int number;   
        
        public int releasePassId; 
    }

    public static class ReleasePass {

        public int id;
        
        public int status; // 状态
        
        public String statusStr; //状态文字，便于前端显示
        
        /**
         * carryDate is a String, while createDate is a long. The two need different handling
         * before they can be compared.
         */
        public String carryDate; //携带物品折返日期
        
        public String carType; //车辆类型
        
        public String carryName; // 携带人名称
        
        /**
         * communityId and userId are Strings here, even though HandleList.userId is an int.
         */
        public String communityId;   // 小区ID
        
        public String communityName; // 小区名字
        
        public String qrCode; //二维码
        
        public long createDate; //创建日期
        
        public String roomName; //房间名称
        
        public String userId; //用户ID
        
        public List<GoodsList> goodsList; //物品列表
        
        public List<String> goodsPicture; //物品图片列表
        
        public List<HandleList> handleList; //处理记录列表
    }

    public static class ReleaseBarBeanPd {

        public List<ReleasePass> releasePass;

        public PageInfo pageInfo;
    }

    public String message;

    public ReleaseBarBean.ReleaseBarBeanPd pd;

    public String result;
}
