/*
 * Holds one home-screen activity record and lets it travel between Android components as a Parcel.
 * BannerFragment packs one into its arguments and reads it back in onCreate. There are no setters,
 * so the only way this class's own code fills the fields is the Parcel constructor.
 */
package com.torbelio.kh.business.shell.data.remote;

import android.os.Parcel;
import android.os.Parcelable;

public class HomeActResponse implements Parcelable {
    private int id;//活动ID
    private String title;//标题
    private String banner;//图片
    private String locale;//地点
    private String startTime;//开始时间
    private String endTime;//结束时间
    /**
     * Decides whether BannerFragment shows its end marker image (true) or hides it (false).
     */
    private boolean isEnd;

    public String getBanner() {
        return this.banner;
    }

    public String getEndTime() {
        return this.endTime;
    }

    public int getId() {
        return this.id;
    }

    public String getLocale() {
        return this.locale;
    }

    public String getStartTime() {
        return this.startTime;
    }

    public String getTitle() {
        return this.title;
    }

    public boolean isEnd() {
        return this.isEnd;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.title);
        dest.writeString(this.banner);
        dest.writeString(this.locale);
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
        dest.writeByte(this.isEnd ? (byte) 1 : (byte) 0);
    }

    public HomeActResponse() {
    }

    /**
     * Reads the fields back in the same order writeToParcel wrote them. Any nonzero byte becomes
     * true.
     */
    protected HomeActResponse(Parcel in) {
        this.id = in.readInt();
        this.title = in.readString();
        this.banner = in.readString();
        this.locale = in.readString();
        this.startTime = in.readString();
        this.endTime = in.readString();
        this.isEnd = in.readByte() != 0;
    }

    /**
     * The platform uses this static field to rebuild instances from a Parcel. newArray returns a
     * typed array filled with nulls.
     */
    public static final Creator<HomeActResponse> CREATOR = new Creator<HomeActResponse>() {
        @Override
        public HomeActResponse createFromParcel(Parcel source) {
            return new HomeActResponse(source);
        }

        @Override
        public HomeActResponse[] newArray(int size) {
            return new HomeActResponse[size];
        }
    };
}
