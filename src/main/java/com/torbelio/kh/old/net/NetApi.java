/*
 * Declares the endpoints as a Retrofit interface: Retrofit generates an implementation in which
 * each method builds an HTTP POST to its annotated path, resolved against the service's base URL.
 * The methods that take a RequestBody send it as the request entity, while uploadImg sends a
 * multipart form of the given parts. Each method only returns an unexecuted Call, and nothing
 * reaches the network until the caller runs execute or enqueue on it. A Call runs at most once, so
 * a retry needs clone(). The reply arrives as a raw ResponseBody, which the caller must read and
 * close.
 */
package com.torbelio.kh.old.net;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * The older screens' Retrofit service, built by {@link NetManager}. Every request is a POST of the
 * caller's JSON post bean; the reply is read as text and parsed by the caller. No URL paths of the
 * server survive, so each path is the method's own name.
 */
public interface NetApi {

    /**
     * A relative path with no leading slash is appended to the base URL's path, which Retrofit
     * requires to end with "/". A leading slash would instead replace that path.
     */
    @POST("toBindHome")
    Call<ResponseBody> toBindHome(@Body RequestBody body);

    /**
     * Typing the result as ResponseBody bypasses any converter, so the body stays a stream. The
     * caller has to consume and close it, or the connection is not released.
     */
    @POST("getHomeList")
    Call<ResponseBody> getHomeList(@Body RequestBody body);

    @POST("getHouseList")
    Call<ResponseBody> getHouseList(@Body RequestBody body);

    @POST("getMyHomeList")
    Call<ResponseBody> getMyHomeList(@Body RequestBody body);

    @POST("getDevicesInfo")
    Call<ResponseBody> getDevicesInfo(@Body RequestBody body);

    /**
     * The annotation string, not the method name, is what reaches the server. Renaming the method
     * is harmless, but editing this string changes the endpoint.
     */
    @POST("getDeviecsParameter")
    Call<ResponseBody> getDeviecsParameter(@Body RequestBody body);

    /**
     * URL paths are case-sensitive, so the capital initial is part of the endpoint and must stay
     * as written.
     */
    @POST("InspectionAndmaintenance")
    Call<ResponseBody> InspectionAndmaintenance(@Body RequestBody body);

    @POST("getRecordDetailsData")
    Call<ResponseBody> getRecordDetailsData(@Body RequestBody body);

    @POST("getRepairRecordList")
    Call<ResponseBody> getRepairRecordList(@Body RequestBody body);

    @POST("getDeviceFix")
    Call<ResponseBody> getDeviceFix(@Body RequestBody body);

    @POST("getVoteList")
    Call<ResponseBody> getVoteList(@Body RequestBody body);

    @POST("activeToggle")
    Call<ResponseBody> activeToggle(@Body RequestBody body);

    @POST("activeZan")
    Call<ResponseBody> activeZan(@Body RequestBody body);

    @POST("getJoinActivePeopleList")
    Call<ResponseBody> getJoinActivePeopleList(@Body RequestBody body);

    @POST("getPraiseList")
    Call<ResponseBody> getPraiseList(@Body RequestBody body);

    @POST("addPraise")
    Call<ResponseBody> addPraise(@Body RequestBody body);

    @POST("getDoors")
    Call<ResponseBody> getDoors(@Body RequestBody body);

    @POST("getDoorList")
    Call<ResponseBody> getDoorList(@Body RequestBody body);

    @POST("getDoorShareList")
    Call<ResponseBody> getDoorShareList(@Body RequestBody body);

    @POST("doorPasswordRecord")
    Call<ResponseBody> doorPasswordRecord(@Body RequestBody body);

    @POST("doorPasswordDetail")
    Call<ResponseBody> doorPasswordDetail(@Body RequestBody body);

    @POST("getDoorPassword")
    Call<ResponseBody> getDoorPassword(@Body RequestBody body);

    @POST("createDnkQrCode")
    Call<ResponseBody> createDnkQrCode(@Body RequestBody body);

    @POST("createKeQRCode")
    Call<ResponseBody> createKeQRCode(@Body RequestBody body);

    @POST("qrShare")
    Call<ResponseBody> qrShare(@Body RequestBody body);

    @POST("findFaceInfo")
    Call<ResponseBody> findFaceInfo(@Body RequestBody body);

    @POST("getPayMoney")
    Call<ResponseBody> getPayMoney(@Body RequestBody body);

    /**
     * With enqueue on Android, Retrofit's default delivers callbacks on the main thread, so a
     * handler may touch views but must not block.
     */
    @POST("getPayMoneyList")
    Call<ResponseBody> getPayMoneyList(@Body RequestBody body);

    @POST("checkPay")
    Call<ResponseBody> checkPay(@Body RequestBody body);

    @POST("zhifubao")
    Call<ResponseBody> zhifubao(@Body RequestBody body);

    @POST("weixin")
    Call<ResponseBody> weixin(@Body RequestBody body);

    @POST("ycNameList")
    Call<ResponseBody> ycNameList(@Body RequestBody body);

    @POST("ycYE")
    Call<ResponseBody> ycYE(@Body RequestBody body);

    @POST("ycZfb")
    Call<ResponseBody> ycZfb(@Body RequestBody body);

    @POST("ycWx")
    Call<ResponseBody> ycWx(@Body RequestBody body);

    @POST("getInvoiceHistory")
    Call<ResponseBody> getInvoiceHistory(@Body RequestBody body);

    @POST("checkInvoice")
    Call<ResponseBody> checkInvoice(@Body RequestBody body);

    @POST("saveInvoice")
    Call<ResponseBody> saveInvoice(@Body RequestBody body);

    @POST("orderDetail")
    Call<ResponseBody> orderDetail(@Body RequestBody body);

    @POST("abandonOrder")
    Call<ResponseBody> abandonOrder(@Body RequestBody body);

    @POST("orderList")
    Call<ResponseBody> orderList(@Body RequestBody body);

    @POST("cancleOrder")
    Call<ResponseBody> cancleOrder(@Body RequestBody body);

    @POST("applyAfter")
    Call<ResponseBody> applyAfter(@Body RequestBody body);

    @POST("applyAfterdetails")
    Call<ResponseBody> applyAfterdetails(@Body RequestBody body);

    @POST("UserPointInfo")
    Call<ResponseBody> UserPointInfo(@Body RequestBody body);

    @POST("createDdZxhd")
    Call<ResponseBody> createDdZxhd(@Body RequestBody body);

    @POST("zxhdDetails")
    Call<ResponseBody> zxhdDetails(@Body RequestBody body);

    @POST("zxhdSaveAndUpdateAddr")
    Call<ResponseBody> zxhdSaveAndUpdateAddr(@Body RequestBody body);

    @POST("getArea")
    Call<ResponseBody> getArea(@Body RequestBody body);

    @POST("chexiaoZX")
    Call<ResponseBody> chexiaoZX(@Body RequestBody body);

    @POST("sqAdd")
    Call<ResponseBody> sqAdd(@Body RequestBody body);

    @POST("sqList")
    Call<ResponseBody> sqList(@Body RequestBody body);

    @POST("sqDetails")
    Call<ResponseBody> sqDetails(@Body RequestBody body);

    @POST("getSCList")
    Call<ResponseBody> getSCList(@Body RequestBody body);

    @POST("getDetailsSC")
    Call<ResponseBody> getDetailsSC(@Body RequestBody body);

    @POST("toHfSC")
    Call<ResponseBody> toHfSC(@Body RequestBody body);

    @POST("uploadSC")
    Call<ResponseBody> uploadSC(@Body RequestBody body);

    @POST("readXy")
    Call<ResponseBody> readXy(@Body RequestBody body);

    @POST("parkInfo")
    Call<ResponseBody> parkInfo(@Body RequestBody body);

    @POST("getWork")
    Call<ResponseBody> getWork(@Body RequestBody body);

    @POST("changePwd")
    Call<ResponseBody> changePwd(@Body RequestBody body);

    @POST("getServer")
    Call<ResponseBody> getServer(@Body RequestBody body);

    @POST("zxAdd")
    Call<ResponseBody> zxAdd(@Body RequestBody body);

    @POST("zxDetails")
    Call<ResponseBody> zxDetails(@Body RequestBody body);

    @POST("zxList")
    Call<ResponseBody> zxList(@Body RequestBody body);

    @POST("zxhdDdDetails")
    Call<ResponseBody> zxhdDdDetails(@Body RequestBody body);

    @POST("zxhdMrAddr")
    Call<ResponseBody> zxhdMrAddr(@Body RequestBody body);

    @POST("zxhdWX")
    Call<ResponseBody> zxhdWX(@Body RequestBody body);

    @POST("zxhdWddd")
    Call<ResponseBody> zxhdWddd(@Body RequestBody body);

    @POST("zxhdWdddDelete")
    Call<ResponseBody> zxhdWdddDelete(@Body RequestBody body);

    @POST("zxhdZfJy")
    Call<ResponseBody> zxhdZfJy(@Body RequestBody body);

    @POST("zxhdZfb")
    Call<ResponseBody> zxhdZfb(@Body RequestBody body);

    @Multipart
    @POST("uploadImg")
    Call<ResponseBody> uploadImg(@Part List<MultipartBody.Part> parts);
}
