/*
 * One home-screen menu entry that can be passed through a Parcel. Four string fields are public
 * and can be assigned directly. id, menuModuleName, type and sort are private with getters only,
 * so outside the Parcel constructor they keep their defaults (0 or null).
 */
package com.torbelio.kh.business.shell.data.remote;

import android.os.Parcel;
import android.os.Parcelable;

public class HomeMenuResponse implements Parcelable {
    private int id;//编号
    /**
     * Public, so any caller can overwrite it, and writeToParcel sends whatever value it holds at
     * that moment.
     */
    public String menuName;//功能名
    public String menuCode;//功能码
    public String menuPictureUrl;//图片地址
    private String menuModuleName;//功能模块名
    public String menuModuleCode;//功能模块码
    private int type;//首页类型
    /**
     * Only stored, returned and parcelled; this class does no ordering by it.
     */
    private int sort;//排序

    public HomeMenuResponse() {
    }

    public int getId() {
        return this.id;
    }

    public String getMenuCode() {
        return this.menuCode;
    }

    public String getMenuModuleCode() {
        return this.menuModuleCode;
    }

    public String getMenuModuleName() {
        return this.menuModuleName;
    }

    public String getMenuName() {
        return this.menuName;
    }

    public String getMenuPictureUrl() {
        return this.menuPictureUrl;
    }

    public int getSort() {
        return this.sort;
    }

    public int getType() {
        return this.type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.menuName);
        dest.writeString(this.menuCode);
        dest.writeString(this.menuPictureUrl);
        dest.writeString(this.menuModuleName);
        dest.writeString(this.menuModuleCode);
        dest.writeInt(this.type);
        dest.writeInt(this.sort);
    }

    /**
     * Mirrors writeToParcel field by field. For example, type is the first int after the five
     * strings.
     */
    protected HomeMenuResponse(Parcel in) {
        this.id = in.readInt();
        this.menuName = in.readString();
        this.menuCode = in.readString();
        this.menuPictureUrl = in.readString();
        this.menuModuleName = in.readString();
        this.menuModuleCode = in.readString();
        this.type = in.readInt();
        this.sort = in.readInt();
    }

    /**
     * Lets the platform recreate entries from a Parcel, for example when menus are passed in a
     * Bundle. newArray returns an array of nulls.
     */
    public static final Creator<HomeMenuResponse> CREATOR = new Creator<HomeMenuResponse>() {
        @Override
        public HomeMenuResponse createFromParcel(Parcel source) {
            return new HomeMenuResponse(source);
        }

        @Override
        public HomeMenuResponse[] newArray(int size) {
            return new HomeMenuResponse[size];
        }
    };
}
