/*
 * Holds one evaluation entry (label, text, photo, nickname, creation time and an integer score) as
 * read-only values that can be passed between Android components through a Parcel. writeToParcel
 * and the Parcel constructor handle the fields in the same fixed order, and CREATOR lets the
 * platform rebuild single instances and arrays.
 */
package com.torbelio.kh.business.houseKeeper.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class EvaluateBean implements Parcelable {
    private String label;
    private String text;
    private String photo;
    private String nickname;
    private String createTime;
    private int score;

    public EvaluateBean(){}

    public String getCreateTime() {
        return createTime;
    }

    public String getLabel() {
        return label;
    }
    public String getNickname() {
        return nickname;
    }

    public String getPhoto() {
        return photo;
    }

    public int getScore() {
        return score;
    }

    public String getText() {
        return text;
    }




    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.label);
        dest.writeString(this.text);
        dest.writeString(this.photo);
        dest.writeString(this.nickname);
        dest.writeString(this.createTime);
        dest.writeInt(this.score);
    }

    protected EvaluateBean(Parcel in) {
        this.label = in.readString();
        this.text = in.readString();
        this.photo = in.readString();
        this.nickname = in.readString();
        this.createTime = in.readString();
        this.score = in.readInt();
    }

    public static final Creator<EvaluateBean> CREATOR = new Creator<EvaluateBean>() {
        @Override
        public EvaluateBean createFromParcel(Parcel source) {
            return new EvaluateBean(source);
        }

        @Override
        public EvaluateBean[] newArray(int size) {
            return new EvaluateBean[size];
        }
    };
}
