/*
 * Holds one activity's full detail: texts, times, counts, three flags, a photo list, participants
 * and comments. As a Parcelable it can be passed between Android components. The outer class and
 * its two nested classes each write their fields in writeToParcel and read them back in a Parcel
 * constructor in exactly the same order. Each CREATOR is what Parcel calls to rebuild instances.
 * Outside the Parcel path, the outer class has setters only for id and startTime.
 */
package com.torbelio.kh.business.busyAct.data.remote;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ActDetailResponse implements Parcelable {

    private int id;
    private String title;
    private String banner;
    private String descript;
    private String urls;
    private List<String> photos;
    private String locale;
    private String contacts;
    private String contactsPhone;
    private String startTime;
    private String endTime;
    private int limitCount;
    private int likeCount;
    private int partakeCount;
    private boolean liked;
    private boolean partaked;
    private boolean isEnd;
    private String limitCountStr;
    private int commentTotalCount;
    /**
     * Both lists hold the nested classes below; inside this file the name CommentsBean means the
     * nested class.
     */
    private List<PartakesBean> partakes;
    private List<CommentsBean> comments;

    public String getBanner() {
        return banner;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCommentTotalCount() {
        return commentTotalCount;
    }

    public List<CommentsBean> getComments() {
        return comments;
    }

    public String getContacts() {
        return contacts;
    }

    public String getContactsPhone() {
        return contactsPhone;
    }

    public String getDescript() {
        return descript;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getId() {
        return id;
    }

    public boolean isEnd() {
        return isEnd;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public int getLimitCount() {
        return limitCount;
    }

    public String getLimitCountStr() {
        return limitCountStr;
    }

    public String getLocale() {
        return locale;
    }

    public boolean isPartaked() {
        return partaked;
    }

    public int getPartakeCount() {
        return partakeCount;
    }

    public List<PartakesBean> getPartakes() {
        return partakes;
    }

    public List<String> getPhotos() {
        return photos;
    }

    public String getStartTime() {
        return startTime;
    }

    /**
     * One of only two setters on the outer class, so the start time can be rewritten after the
     * object is filled.
     */
    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getTitle() {
        return title;
    }

    public String getUrls() {
        return urls;
    }

    public boolean isLiked() {
        return liked;
    }

    /**
     * Comment entry with a setter for every field. Its parcel layout is commentId, userId,
     * userName, comment, userPhoto, likeCount, liked, createTime.
     */
    public static class CommentsBean implements Parcelable {

        private int commentId;
        private int userId;
        private String userName;
        private String comment;
        private String userPhoto;
        private int likeCount;
        private boolean liked;
        private String createTime;

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public int getCommentId() {
            return commentId;
        }

        public void setCommentId(int commentId) {
            this.commentId = commentId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getLikeCount() {
            return likeCount;
        }

        public void setLikeCount(int likeCount) {
            this.likeCount = likeCount;
        }

        public boolean isLiked() {
            return liked;
        }

        public void setLiked(boolean liked) {
            this.liked = liked;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserPhoto() {
            return userPhoto;
        }

        public void setUserPhoto(String userPhoto) {
            this.userPhoto = userPhoto;
        }

        public CommentsBean () {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.commentId);
            dest.writeInt(this.userId);
            dest.writeString(this.userName);
            dest.writeString(this.comment);
            dest.writeString(this.userPhoto);
            dest.writeInt(this.likeCount);
            // The boolean goes out as one byte, 1 for true and 0 for false, matching the != 0 test
            // on the read side.
            dest.writeByte(this.liked ? (byte) 1 : (byte) 0);
            dest.writeString(this.createTime);
        }

        /**
         * Must read in the write order above. Swapping two string reads would silently exchange
         * their values, and misplacing an int among the strings would misread everything after it.
         */
        protected CommentsBean(Parcel in) {
            this.commentId = in.readInt();
            this.userId = in.readInt();
            this.userName = in.readString();
            this.comment = in.readString();
            this.userPhoto = in.readString();
            this.likeCount = in.readInt();
            this.liked = in.readByte() != 0;
            this.createTime = in.readString();
        }

        /**
         * Parcel uses this to rebuild each entry, including while the outer object's comment list
         * is read back.
         */
        public static final Creator<CommentsBean> CREATOR = new Creator<CommentsBean>() {
            @Override
            public CommentsBean createFromParcel(Parcel source) {
                return new CommentsBean(source);
            }

            @Override
            public CommentsBean[] newArray(int size) {
                return new CommentsBean[size];
            }
        };
    }

    /**
     * Participant entry with getters only; apart from the Parcel constructor, nothing here sets
     * its fields.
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
         * Parcel order is userId, atTime, nickName, userPhoto, which differs from the declaration
         * order. The reading constructor follows this order, not the declarations.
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

        /**
         * Reads the four values in the same sequence writeToParcel used.
         */
        protected PartakesBean(Parcel in) {
            this.userId = in.readInt();
            this.atTime = in.readString();
            this.nickName = in.readString();
            this.userPhoto = in.readString();
        }

        public static final Creator<PartakesBean> CREATOR = new Creator<PartakesBean>() {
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

    /**
     * Zero states that the parceled data holds no file descriptors; the nested classes return the
     * same.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes strings and ints directly, photos as a string list and the three booleans as single
     * bytes. The participant and comment lists go last through writeList, which records each
     * element's class so it can be rebuilt on reading.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.title);
        dest.writeString(this.banner);
        dest.writeString(this.descript);
        dest.writeString(this.urls);
        dest.writeStringList(this.photos);
        dest.writeString(this.locale);
        dest.writeString(this.contacts);
        dest.writeString(this.contactsPhone);
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
        dest.writeInt(this.limitCount);
        dest.writeInt(this.likeCount);
        dest.writeInt(this.partakeCount);
        dest.writeByte(this.liked ? (byte) 1 : (byte) 0);
        dest.writeByte(this.partaked ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isEnd ? (byte) 1 : (byte) 0);
        // commentTotalCount is written before limitCountStr, the reverse of their declaration
        // order; the reader keeps this sequence.
        dest.writeInt(this.commentTotalCount);
        dest.writeString(this.limitCountStr);
        dest.writeList(this.partakes);
        dest.writeList(this.comments);
    }

    public ActDetailResponse() {
    }

    /**
     * Mirrors writeToParcel step for step. A field added on one side must be added at the same
     * position on the other, or every later value is read from the wrong place.
     */
    protected ActDetailResponse(Parcel in) {
        this.id = in.readInt();
        this.title = in.readString();
        this.banner = in.readString();
        this.descript = in.readString();
        this.urls = in.readString();
        // Builds a new string list from the entries written by writeStringList.
        this.photos = in.createStringArrayList();
        this.locale = in.readString();
        this.contacts = in.readString();
        this.contactsPhone = in.readString();
        this.startTime = in.readString();
        this.endTime = in.readString();
        this.limitCount = in.readInt();
        this.likeCount = in.readInt();
        this.partakeCount = in.readInt();
        this.liked = in.readByte() != 0;
        this.partaked = in.readByte() != 0;
        this.isEnd = in.readByte() != 0;
        this.commentTotalCount = in.readInt();
        this.limitCountStr = in.readString();
        // Both lists are created before readList fills them, so after reading, partakes and
        // comments are non-null lists.
        this.partakes = new ArrayList<PartakesBean>();
        // The element type's class loader lets Parcel find PartakesBean's CREATOR while reading
        // each element.
        in.readList(this.partakes, PartakesBean.class.getClassLoader());
        this.comments = new ArrayList<CommentsBean>();
        in.readList(this.comments, CommentsBean.class.getClassLoader());
    }

    /**
     * Called by Parcel to rebuild an ActDetailResponse; newArray supplies typed arrays of it.
     */
    public static final Parcelable.Creator<ActDetailResponse> CREATOR = new Parcelable.Creator<ActDetailResponse>() {
        @Override
        public ActDetailResponse createFromParcel(Parcel source) {
            return new ActDetailResponse(source);
        }

        @Override
        public ActDetailResponse[] newArray(int size) {
            return new ActDetailResponse[size];
        }
    };
}
