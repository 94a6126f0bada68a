/*
 * Summary of one activity for the list screen: id, title, banner, place, times, like and
 * participant counts, an ended flag and the participants. It exposes the values through getters
 * and, as a Parcelable, can be passed between components. writeToParcel and the Parcel constructor
 * handle the same ten fields in the same order, and the nested PartakesBean does the same with its
 * four. BusyActAdapter reads the ended flag for its overlay and the first three participants'
 * photos for the avatar row.
 */
package com.torbelio.kh.business.busyAct.data.remote;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ActHomeResponse implements Parcelable {

    /**
     * 活动id
     */
    private int id;
    /**
     * 标题
     */
    private String title;
    /**
     * banner
     */
    private String banner;
    /**
     * 活动地点
     */
    private String locale;
    /**
     * 开始时间
     */
    private String startTime;
    /**
     * 结束时间
     */
    private String endTime;
    /**
     * 喜欢数量
     */
    private int likeCount;
    /**
     * 参与 数量
     */
    private int partakeCount;
    /**
     * 是否已结束
     */
    private boolean isEnd;
    /**
     * 参与的人员头像
     */
    private List<PartakesBean> partakes;

    public String getBanner() {
        return banner;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getId() {
        return id;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public String getLocale() {
        return locale;
    }

    public int getPartakeCount() {
        return partakeCount;
    }

    public List<PartakesBean> getPartakes() {
        return partakes;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getTitle() {
        return title;
    }


    public boolean isEnd() {
        return isEnd;
    }

    /**
     * Participant with the same fields and parcel order as ActDetailResponse.PartakesBean, but a
     * separate type, so a list of one cannot be used as a list of the other.
     */
    public static class PartakesBean implements Parcelable {

        private int userId;
        private String userPhoto;
        private String atTime;
        private String nickName;

        public String getAtTime() {
            return atTime;
        }

        public String getNickName() {
            return nickName;
        }

        public int getUserId() {
            return userId;
        }

        public String getUserPhoto() {
            return userPhoto;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes userId, atTime, nickName, userPhoto in this order, which the reading constructor
         * below must repeat.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.userId);
            dest.writeString(this.atTime);
            dest.writeString(this.nickName);
            dest.writeString(this.userPhoto);
        }

        public PartakesBean() {
        }

        protected PartakesBean(Parcel in) {
            this.userId = in.readInt();
            this.atTime = in.readString();
            this.nickName = in.readString();
            this.userPhoto = in.readString();
        }

        public static final Parcelable.Creator<PartakesBean> CREATOR = new Parcelable.Creator<PartakesBean>() {
            @Override
            public PartakesBean createFromParcel(Parcel source) {
                return new PartakesBean(source);
            }

            @Override
            public PartakesBean[] newArray(int size) {
                return new PartakesBean[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the ended flag as a byte, 1 or 0, and the participant list last through writeList;
     * the Parcel constructor must follow this exact sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.title);
        dest.writeString(this.banner);
        dest.writeString(this.locale);
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
        dest.writeInt(this.likeCount);
        dest.writeInt(this.partakeCount);
        dest.writeByte(this.isEnd ? (byte) 1 : (byte) 0);
        dest.writeList(this.partakes);
    }

    public ActHomeResponse() {
    }

    protected ActHomeResponse(Parcel in) {
        this.id = in.readInt();
        this.title = in.readString();
        this.banner = in.readString();
        this.locale = in.readString();
        this.startTime = in.readString();
        this.endTime = in.readString();
        this.likeCount = in.readInt();
        this.partakeCount = in.readInt();
        this.isEnd = in.readByte() != 0;
        // The list is created before readList fills it, so partakes is non-null after unparceling.
        this.partakes = new ArrayList<PartakesBean>();
        in.readList(this.partakes, PartakesBean.class.getClassLoader());
    }

    /**
     * Called by Parcel to rebuild items on the receiving side; newArray supplies typed arrays.
     */
    public static final Parcelable.Creator<ActHomeResponse> CREATOR = new Parcelable.Creator<ActHomeResponse>() {
        @Override
        public ActHomeResponse createFromParcel(Parcel source) {
            return new ActHomeResponse(source);
        }

        @Override
        public ActHomeResponse[] newArray(int size) {
            return new ActHomeResponse[size];
        }
    };
}
