/*
 * A flat, serializable holder for one entry in a multi-layout list. `TYPE` picks the row layout
 * from the `TYPE_ONE` to `TYPE_TEN` constants. The many public fields and nested-bean lists hold
 * the content that the different entry kinds fill in. Equality, hashing and ordering all look only
 * at `sort`. Two entries with the same `sort` therefore count as the same element in sets, maps
 * and `contains()` lookups, whatever their other fields hold.
 */
package com.torbelio.kh.old.bean.ui;

import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.torbelio.kh.old.bean.ActiveListBean;
import com.torbelio.kh.old.bean.BannerBean;
import com.torbelio.kh.old.bean.BulterInfoBean;
import com.torbelio.kh.old.bean.CaiDanBean;
import com.torbelio.kh.old.bean.GridPictureBean;
import com.torbelio.kh.old.bean.NewListBean;
import com.torbelio.kh.old.bean.ZxhdDetailsBean;
import com.torbelio.kh.old.bean.ZxhdListHomeBean;
import com.torbelio.kh.old.util.ComplexItemEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Mutable public fields with no getters. Which fields matter depends on the `TYPE` a caller
 * assigns, and the unset ones keep Java defaults (null, 0, false).
 */
public class MainUIBean implements Comparable<MainUIBean>,Serializable{

    /**
     * 内容描述：tv_一级标题 content二级标题  TYPE类型，ItemBg图标背景颜色 resId 图标 time 时间
     */
    public int settingId;

    /**
     * 类型 （固定）
     */
    public int TYPE;

    public int resId;
    public int resColor;

    public String time;
    public String text;
    public String titleBar;

    /**
     * Starts as the string "0" rather than null, so a count label has a value before any report
     * data is assigned.
     */
    public String tv_report_num="0";

    public int TYPEREMARK;
    public String banner;
    public String BANNER;

    public int readCount;
    public String url;
    public String EmptyLable;
    public String coverPhoto;

    public String createTime;
    public String limitCount;
    public String purchaseInformation;
    public String appointmentTime;
    public String contactPhone;
    public String incidentSource;
    public String incidentKind;
    public int incidentHandled;
    public int incidentHandling;
    public int incidentHandle;
    public String userNickName;
    public int releaseFlag;
    public boolean iscurrentHome;
    public String tv_Lable;
    public String tv_Content;
    public int ItemBg;
    public String userMobilePhoneVerified;//用户电话号码
    public String userMobilePhone;
    public String contacts;
    public String contactsPhone;
    public int status;
    public String name;//活动名称
    public String startTime;//活动开始时间
    public String endTime;
    public String photo;//活动封面
    public String label;//标签
    public String descript;//介绍
    public String detail;

    public ArrayList<String> photos;
    public String issueContent;
    public int issueType;
    public long diffTime;
    public boolean isEnd;
    public String itemPicName;
    public long id;
    public String path;
    public String nickname;
    public String userPhoto;
    public String subject;
    public String body;
    public int releaseType;
    public String releaseTime;

    public int likeCount;
    public String userName;
    public String mobilePhone;
    public String portraitUri;
    public String signature;
    public String birthday;
    public String locale;

    public long roomId;
    public String roomCode;
    public String scope;

    public boolean isVote;
    public int partakeCount;
    public int type;
    public int sort;
    public int dislikeCount;
    public boolean liked;
    public int sex;
    public String weChat;
    public double score;
    public boolean partaked;
    public int jumpFlag;
    public int replyFlag;
    public int commentCount;
    public int identityType;
    public String Token;

    public int childPostion;
    public List<BulterInfoBean.PdBean.BuildsBean> builds;
    public List<ZxhdListHomeBean.PdBean> OptimizationCommodityList;
    public List<ActiveListBean.PdBean.BusinessBean> business;
    public List<NewListBean.NewListBeanPd> newlist;
    public List<BulterInfoBean.PdBean.EvaluateBean> evaluate;
    public String evaluateId;
    public boolean isEvaluate;
    public String roomName;
    public String communityName;
    public int shareCount;
    public String title;
    public String writeTime;

    //布局类型标识
        public static final int TYPE_ONE = 1;
        public static final int TYPE_TWO = 2;
        public static final int TYPE_THREE = 3;
        public static final int TYPE_FOUR = 4;
        public static final int TYPE_FIVE = 5;
        public static final int TYPE_SIX = 6;
        public static final int TYPE_SEVEN = 7;
        public static final int TYPE_EIGHT = 8;
        public static final int TYPE_NINE = 9;
        public static final int TYPE_TEN = 10;

    public int communityId;
    public int communityGroupId;//社区组id
    public String releaseLocation;

    /**
     * Builds a banner row: only `TYPE` and `mBinnerList` are set, and `sort` stays 0.
     */
    public MainUIBean(int TYPE, List<BannerBean.PdBean.BusinessBean> mBinnerList) {
        this.TYPE = TYPE;
        this.mBinnerList = mBinnerList;
    }

    /**
     * Sets only `sort`. Because `equals()` and `hashCode()` read nothing else, such an instance
     * matches any other entry with the same `sort`.
     */
    public MainUIBean(int sort) {
        this.sort = sort;
    }

    public MainUIBean() {
    }

    /**
     * Builds a label/content row with a background value. `sort` stays 0, so all entries made this
     * way are equal to one another.
     */
    public MainUIBean(int TYPE, int ItemBg, String tv_Lable, String tv_Content) {
        this.TYPE = TYPE;
        this.ItemBg = ItemBg;
        this.tv_Lable = tv_Lable;
        this.tv_Content = tv_Content;
    }

    /**
     * Null unless the banner constructor set it or a caller assigns it.
     */
    public List<BannerBean.PdBean.BusinessBean> mBinnerList;
    public List<CaiDanBean.PdBean> pdBeans;

    public List<CaiDanBean.PdBean> mAllMenue;
    public List<ComplexItemEntity> mMarQueeList;
    /**
     * Final and created empty, so it is never null. Callers must add to this list; they cannot
     * replace it.
     */
    public final List<GridPictureBean> mPirctureList = new ArrayList<>();

        /**
         * These three lists start empty, unlike `mBinnerList`, `pdBeans` and `mAllMenue`, which
         * start null.
         */
        public List<ZxhdDetailsBean.PdBean.ImgListBean> bannervp = new ArrayList<>();
        public List<ZxhdDetailsBean.PdBean.ImgListBean> bannervp2 = new ArrayList<>();
        public List<ZxhdDetailsBean.PdBean.SpecificationListBean> specificationList = new ArrayList<>();

    public String userId;

        /**
         * Only `sort` is compared: an entry with `sort` 5 and title "a" equals one with `sort` 5
         * and title "b". A subclass instance is never equal to a `MainUIBean`, because the classes
         * must match exactly.
         */
        public boolean equals(Object o) {    //修改equals方法
            //相同的java对象,返回true
            if (this == o) return true;
            //如果传过来的对象是空或者是不同的java对象.地址必不相同
            if (o == null || getClass() != o.getClass()) return false;
    
            MainUIBean user = (MainUIBean) o;
            return sort != user.sort ? false : true;//只有sort相同时才会返回true
        }
    
        /**
         * Hashes `sort` alone, which keeps it consistent with `equals()`. `Objects.hash` over one
         * int gives 31 + sort, so `sort` 5 hashes to 36. `Objects` needs API level 19, hence the
         * annotation.
         */
        @RequiresApi(api = Build.VERSION_CODES.KITKAT)
        public int hashCode() {//修改hashCode方法
            return Objects.hash(sort);//只有sort相同时,哈希码才相同
        }
    
        /**
         * Orders entries ascending by `sort`: 3 compared with 5 returns -2, so the first comes
         * earlier. The result is 0 exactly when the two `sort` values match, which agrees with
         * `equals()`.
         */
        @Override
        public int compareTo(@NonNull MainUIBean user) {//修改CompareTo方法
            //大于返回正整数
            return this.sort - user.sort;
        }

}
