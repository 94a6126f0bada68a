/*
 * Carries the fields of a push message (community, room, message id, content, type and a raw data
 * string) and moves them between Android components as a Parcelable. Parceling is handed to
 * JPushModelParcelablePlease: writeToParcel calls its writeToParcel, and CREATOR builds an empty
 * instance and fills it with readFromParcel. Both directions therefore depend on the helper
 * keeping one field order.
 */
package com.torbelio.kh.business.other.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.hannesdorfmann.parcelableplease.annotation.ParcelablePlease;

@ParcelablePlease
public class JPushModel implements Parcelable {

    public int communityId;
    public long roomId;
    public String communityName;
    public int messageId;
    public String pushContent;
    public String pushType;
    /**
     * Public like the others but without a getter; it still travels through the parcel and appears
     * in toString.
     */
    public String data;

    public int getCommunityId() {
        return communityId;
    }

    public String getCommunityName() {
        return communityName;
    }

    public int getMessageId() {
        return messageId;
    }

    public String getPushContent() {
        return pushContent;
    }

    public String getPushType() {
        return pushType;
    }

    public long getRoomId(){
        return roomId;
    }

    @Override
    public String toString() {
        return "JPushModel{" +
                "communityId=" + communityId +
                ", roomId=" + roomId +
                ", communityName='" + communityName + '\'' +
                ", messageId=" + messageId +
                ", pushContent='" + pushContent + '\'' +
                ", pushType='" + pushType + '\'' +
                ", data='" + data + '\'' +
                '}';
    }

    public static final Creator<JPushModel> CREATOR = new Creator<JPushModel>() {
        @Override
        public JPushModel createFromParcel(Parcel source) {
            JPushModel target = new JPushModel();
            JPushModelParcelablePlease.readFromParcel(target, source);
            return target;
        }

        @Override
        public JPushModel[] newArray(int size) {
            return new JPushModel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        JPushModelParcelablePlease.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        // No file descriptors or other special objects are written, so the content flags are 0.
        return 0;
    }
}
