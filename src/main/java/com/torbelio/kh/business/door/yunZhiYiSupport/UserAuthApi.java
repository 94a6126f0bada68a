/*
 * Retrofit interface for the two user endpoints used during login, plus the Gson-mapped response
 * shapes. AuthPresenter builds it from XLinkRestful's Retrofit instance. It calls getUserInfo
 * first, and calls getSyncPhone only when the returned profile has a null phone.
 */
package com.torbelio.kh.business.door.yunZhiYiSupport;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface UserAuthApi {

    /**
     * Both paths start with a slash, so Retrofit resolves them from the host root of the base URL
     * and ignores any path segment in it. The body here is a JSON text that the caller builds
     * beforehand.
     */
    @Headers("Content-Type: application/json")
    @PUT("/v2/user/third/sync-phone")
    Call<ResponsePhone> getSyncPhone(@Body String requestBody);

    /**
     * 根据用户id获取用户信息
     */
    @GET("/v2/user/{user_id}")
    @Headers("Content-Type: application/json")
    Call<ResponseUserInfo> getUserInfo(@Path("user_id") String userId);

    /**
     * Only phone is read from this response; AuthPresenter copies it into ResponseUserInfo.phone.
     */
    class ResponsePhone{
        @SerializedName("phone")
        public String phone;
    }

    class ResponseUserInfo {
        /**
         * Keys absent from the JSON leave Java defaults: for example, id becomes 0, passwdInited
         * false, and tags and setting null.
         */
        public int id;
        @SerializedName("corpId")
        public String corpId;
        public String phone;
        public String emaild;
        @SerializedName("nickname")
        public String nickName;
        @SerializedName("create_date")
        public String createDate;
        public int status;
        public int source;
        @SerializedName("region_id")
        public String regionId;
        @SerializedName("is_vaild")
        public String isVaild;
        @SerializedName("tags")
        public List<String> tags;
        public String avatar;
        @SerializedName("qq_open_id")
        public String qqOpenId;
        @SerializedName("wx_open_id")
        public String wxOpenId;
        @SerializedName("wb_open_id")
        public String wbOpenId;
        @SerializedName("other_open_id")
        public String otherOpenId;
        public String country;
        public String province;
        public String city;
        public String gender;
        @SerializedName("passwd_inited")
        public boolean passwdInited;
        public int age;
        /**
         * setting holds the nested notification preferences: message_inform and message each carry
         * a flag and an int type.
         */
        public Setting setting;

        public static class Setting {

            @SerializedName("message_inform")
            public MessageInform messageInform;
            public Message message;

            public static class MessageInform {
                public boolean enable;
                public int type;
            }

            public static class Message {
                public boolean receive;
                public int type;
            }
        }

        /**
         * Setting does not override toString, so it prints as Object's class-name-and-hash form,
         * or as null.
         */
        @Override
        public String toString() {
            return "ResponseUserInfo{" +
                    "id=" + id +
                    ", corpId='" + corpId + '\'' +
                    ", phone='" + phone + '\'' +
                    ", emaild='" + emaild + '\'' +
                    ", nickName='" + nickName + '\'' +
                    ", createDate='" + createDate + '\'' +
                    ", status=" + status +
                    ", source=" + source +
                    ", regionId='" + regionId + '\'' +
                    ", isVaild='" + isVaild + '\'' +
                    ", tags=" + tags +
                    ", avatar='" + avatar + '\'' +
                    ", qqOpenId='" + qqOpenId + '\'' +
                    ", wxOpenId='" + wxOpenId + '\'' +
                    ", wbOpenId='" + wbOpenId + '\'' +
                    ", otherOpenId='" + otherOpenId + '\'' +
                    ", country='" + country + '\'' +
                    ", province='" + province + '\'' +
                    ", city='" + city + '\'' +
                    ", gender='" + gender + '\'' +
                    ", passwdInited=" + passwdInited +
                    ", age=" + age +
                    ", setting=" + setting +
                    '}';
        }
    }

}
