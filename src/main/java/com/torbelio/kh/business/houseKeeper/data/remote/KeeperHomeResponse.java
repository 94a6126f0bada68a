/*
 * Carries a keeper's profile (identity, contact details, portrait, buildings text, score string
 * and evaluation state) along with lists of buildings, contact accounts and EvaluateBean entries,
 * and makes the whole tree Parcelable. The outer writeToParcel writes the scalars first and the
 * three lists last, and the Parcel constructor reads them back in the same order. Each nested bean
 * has its own matching write/read pair and CREATOR, which writeList and readList use for the list
 * elements. Apart from setContactBeans and the setters on ContactBean, values are only read
 * through getters.
 */
package com.torbelio.kh.business.houseKeeper.data.remote;

import android.os.Parcel;
import android.os.Parcelable;

import com.torbelio.kh.business.houseKeeper.data.bean.EvaluateBean;

import java.util.ArrayList;
import java.util.List;

public class KeeperHomeResponse implements Parcelable {
    private String userId;

    private String name;

    private String mobilePhone;

    private String portraitUri;

    private String weChat;

    private String buildings;

    private String score;

    private boolean evaluateFlag;

    private int evaluateId;

    private List<BuildsBean> builds;

    private List<ContactBean> contactBeans;

    private List<EvaluateBean> evaluate;


    public KeeperHomeResponse(){}

    public String getBuildings() {
        return buildings;
    }

    public List<BuildsBean> getBuilds() {
        return builds;
    }

    public List<ContactBean> getContactBeans() {
        return contactBeans;
    }

    public List<EvaluateBean> getEvaluate() {
        return evaluate;
    }

    public int getEvaluateId() {
        return evaluateId;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getName() {
        return name;
    }

    public String getPortraitUri() {
        return portraitUri;
    }

    public String getScore() {
        return score;
    }

    public String getUserId() {
        return userId;
    }

    public String getWeChat() {
        return weChat;
    }

    public boolean isEvaluateFlag() {
        return evaluateFlag;
    }
    /**
     * This is the only setter on the outer class. It replaces the list reference, so the list
     * passed in is the one that gets parcelled.
     */
    public void setContactBeans(List<ContactBean> contactBeans) {
        this.contactBeans = contactBeans;
    }

    /**
     * A building id and name pair. The int is written before the string and read back in the same
     * order.
     */
    public static class BuildsBean implements Parcelable {
        private int buildId;

        private String buildName;

        public int getBuildId() {
            return buildId;
        }

        public String getBuildName() {
            return buildName;
        }


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.buildId);
            dest.writeString(this.buildName);
        }

        public BuildsBean(){}

        protected BuildsBean(Parcel in) {
            this.buildId = in.readInt();
            this.buildName = in.readString();
        }

        public static final Creator<BuildsBean> CREATOR = new Creator<BuildsBean>() {
            @Override
            public BuildsBean createFromParcel(Parcel source) {
                return new BuildsBean(source);
            }

            @Override
            public BuildsBean[] newArray(int size) {
                return new BuildsBean[size];
            }
        };
    }

    /**
     * One contact account with an integer type. Both values have setters, so an entry can be
     * filled in before it is attached through setContactBeans.
     */
    public static class ContactBean implements Parcelable {
        private int type;
        private String account;//账号

        public String getAccount() {
            return account;
        }

        public int getType() {
            return type;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public void setType(int type) {
            this.type = type;
        }

        @Override
        public int describeContents() {
           return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
           dest.writeInt(this.type);
           dest.writeString(this.account);
        }

        public ContactBean(){}

        protected ContactBean(Parcel in) {
           this.type = in.readInt();
           this.account = in.readString();
        }

        public static final Creator<ContactBean> CREATOR = new Creator<ContactBean>() {
           @Override
           public ContactBean createFromParcel(Parcel source) {
               return new ContactBean(source);
           }
           @Override
           public ContactBean[] newArray(int size) {
               return new ContactBean[size];
           }
        };
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.userId);
        dest.writeString(this.name);
        dest.writeString(this.mobilePhone);
        dest.writeString(this.portraitUri);
        dest.writeString(this.weChat);
        dest.writeString(this.buildings);
        dest.writeString(this.score);
        // The flag goes out as a single byte, 1 for true and 0 for false. It is read back as true
        // for any non-zero byte.
        dest.writeByte(this.evaluateFlag ? (byte) 1 : (byte) 0);
        dest.writeInt(this.evaluateId);
        dest.writeList(this.builds);
        dest.writeList(this.contactBeans);
        dest.writeList(this.evaluate);
    }

    protected KeeperHomeResponse(Parcel in) {
        this.userId = in.readString();
        this.name = in.readString();
        this.mobilePhone = in.readString();
        this.portraitUri = in.readString();
        this.weChat = in.readString();
        this.buildings = in.readString();
        this.score = in.readString();
        this.evaluateFlag = in.readByte() != 0;
        this.evaluateId = in.readInt();
        // Each list field gets a fresh ArrayList before readList fills it, so all three list
        // fields are non-null after unparcelling. The element type's class loader is passed so
        // readList can load each element class.
        this.builds = new ArrayList<BuildsBean>();
        in.readList(this.builds, BuildsBean.class.getClassLoader());
        this.contactBeans = new ArrayList<ContactBean>();
        in.readList(this.contactBeans, ContactBean.class.getClassLoader());
        this.evaluate = new ArrayList<EvaluateBean>();
        in.readList(this.evaluate, EvaluateBean.class.getClassLoader());
    }

    public static final Creator<KeeperHomeResponse> CREATOR = new Creator<KeeperHomeResponse>() {
        @Override
        public KeeperHomeResponse createFromParcel(Parcel source) {
            return new KeeperHomeResponse(source);
        }

        @Override
        public KeeperHomeResponse[] newArray(int size) {
            return new KeeperHomeResponse[size];
        }
    };
}
