/*
 * Request carrying a single int checkId that can also travel inside an Android Parcel, for example
 * in an Intent or Bundle.
 */
package com.torbelio.kh.business.fixRoom.data.remote;

import android.os.Parcel;
import android.os.Parcelable;

import com.torbelio.kh.building.base.Base2Request;

public class FMReformDetailRequest extends Base2Request implements Parcelable {
    private int checkId;

    public void setCheckId(int checkId) {
        this.checkId = checkId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only checkId is written, so after unparcelling, any Base2Request fields hold whatever
        // that class's constructor sets.
        dest.writeInt(this.checkId);
    }

    public FMReformDetailRequest() {
    }

    protected FMReformDetailRequest(Parcel in) {
        // Reads must match writeToParcel in order and type. A new field needs writing and reading
        // at the same position in both.
        this.checkId = in.readInt();
    }

    public static final Parcelable.Creator<FMReformDetailRequest> CREATOR = new Parcelable.Creator<FMReformDetailRequest>() {
        @Override
        public FMReformDetailRequest createFromParcel(Parcel source) {
            return new FMReformDetailRequest(source);
        }

        @Override
        public FMReformDetailRequest[] newArray(int size) {
            return new FMReformDetailRequest[size];
        }
    };
}
