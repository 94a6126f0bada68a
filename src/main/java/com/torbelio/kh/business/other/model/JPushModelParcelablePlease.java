/*
 * Copies every JPushModel field to and from a Parcel in one fixed order: int communityId, long
 * roomId, communityName, int messageId, pushContent, pushType, data.
 */
package com.torbelio.kh.business.other.model;

import android.os.Parcel;

public class JPushModelParcelablePlease {

    /**
     * Reads in exactly the order writeToParcel wrote; swapping two lines would shift each later
     * value onto the wrong field.
     */
    public static void readFromParcel(JPushModel object, Parcel in) {
        object.communityId = in.readInt();
        object.roomId = in.readLong();
        object.communityName = in.readString();
        object.messageId = in.readInt();
        object.pushContent = in.readString();
        object.pushType = in.readString();
        object.data = in.readString();
    }

    public static void writeToParcel(JPushModel object, Parcel dest, int flags) {
        dest.writeInt(object.communityId);
        dest.writeLong(object.roomId);
        dest.writeString(object.communityName);
        dest.writeInt(object.messageId);
        dest.writeString(object.pushContent);
        dest.writeString(object.pushType);
        dest.writeString(object.data);
    }
}
