/*
 * Declares the Retrofit endpoints for door access: remote device search, face data, door passwords
 * and their details, password, entry/exit and share records, authorization codes, quick opening,
 * and QR codes with their door list. Each method POSTs its request object as the JSON-style body
 * to a path relative to the Retrofit base URL. Each returns an RxJava Flowable of a BaseResult
 * envelope, so the Retrofit instance that creates this interface needs an RxJava call adapter and
 * a body converter. The component builds it from the guard Retrofit provider and passes it to the
 * data manager. Because no path starts with a slash, any path segment in that base URL is kept in
 * front of these paths.
 */
package com.torbelio.kh.building.data.remote.api.services;

import com.torbelio.kh.building.base.Base2Request;
import com.torbelio.kh.building.base.Base3Request;
import com.torbelio.kh.building.base.BaseResult;
import com.torbelio.kh.business.door.data.remote.DoorCheckResponse;
import com.torbelio.kh.business.door.data.remote.DoorFaceUpRequest;
import com.torbelio.kh.business.door.data.remote.DoorFastOpenRequest;
import com.torbelio.kh.business.door.data.remote.DoorLLBeanResponse;
import com.torbelio.kh.business.door.data.remote.DoorMakePwdResponse;
import com.torbelio.kh.business.door.data.remote.DoorOpenResponse;
import com.torbelio.kh.business.door.data.remote.DoorPwdDetailRequest;
import com.torbelio.kh.business.door.data.remote.DoorPwdDetailResponse;
import com.torbelio.kh.business.door.data.remote.DoorPwdMakeRequest;
import com.torbelio.kh.business.door.data.remote.DoorPwdMakeResponse;
import com.torbelio.kh.business.door.data.remote.DoorQRDNKResponse;
import com.torbelio.kh.business.door.data.remote.DoorQRLLCustomResponse;
import com.torbelio.kh.business.door.data.remote.DoorQRLLMasterResponse;
import com.torbelio.kh.business.door.data.remote.DoorQRShareRequest;
import com.torbelio.kh.business.door.data.remote.DoorQRShareResponse;
import com.torbelio.kh.business.door.data.remote.DoorRemoteFindResponse;
import com.torbelio.kh.business.door.data.remote.QRDNKRequest;
import com.torbelio.kh.business.door.data.remote.QRLLCustomRequest;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * doorFaceUpload and doorQRShareUpdate use a raw BaseResult, so only the envelope is typed for
 * callers. The record queries (password records, entry/exit records and share records) send a
 * Base3Request and get a List back. Single lookups send a Base2Request or a dedicated request
 * class. doorOpenFast carries a Boolean payload and doorFaceInfo a String. No method declares
 * headers or query parameters, so anything beyond the body comes from the Retrofit and OkHttp
 * setup behind the instance.
 */
public interface GuardService {
    //门禁搜索设备
    @POST("guard/app/findRemoteDoors")
    Flowable<BaseResult<List<DoorRemoteFindResponse>>> doorFindRemote(@Body Base2Request request);

    //人脸信息
    @POST("guard/app/findFaceInfo")
    Flowable<BaseResult<String>> doorFaceInfo(@Body Base2Request request);

    //人脸上传
    @POST("guard/app/addFaceData")
    Flowable<BaseResult> doorFaceUpload(@Body DoorFaceUpRequest request);

    //密码
    @POST("guard/app/getDoorPassword")
    Flowable<BaseResult<DoorPwdMakeResponse>> doorMakePwd(@Body DoorPwdMakeRequest request);

    //获取密码详情
    @POST("guard/app/doorPasswordDetail")
    Flowable<BaseResult<DoorPwdDetailResponse>> doorPwdDetail(@Body DoorPwdDetailRequest request);

    //密码记录
    @POST("guard/app/doorPasswordRecord")
    Flowable<BaseResult<List<DoorMakePwdResponse>>> doorMakePwdLog(@Body Base3Request request);

    //进出记录
    @POST("guard/app/device/guard_use_record")
    Flowable<BaseResult<List<DoorOpenResponse>>> doorOpenLog(@Body Base3Request request);

    //编码记录
    @POST("guard/app/device/share_record")
    Flowable<BaseResult<List<DoorQRShareResponse>>> doorQRShareLog(@Body Base3Request request);

    //编码删除
    @POST("guard/app/device/update_share_record")
    Flowable<BaseResult> doorQRShareUpdate(@Body DoorQRShareRequest request);

    //添加授权码
    @POST("guard/app/device/create/qrcode")
    Flowable<BaseResult<DoorQRDNKResponse>>doorQRDNKPro(@Body QRDNKRequest qrdnkRequest);

    //快速开门
    @POST("guard/app/send_open_command")
    Flowable<BaseResult<Boolean>> doorOpenFast(@Body DoorFastOpenRequest doorFastOpenRequest);

    //访客二维码
    @POST("guard/app/lingling/visitor_qrcode")
    Flowable<BaseResult<DoorQRLLCustomResponse>> doorQRLLCustom(@Body QRLLCustomRequest request);

    //二维码
    @POST("guard/app/lingling/qrcode")
    Flowable<BaseResult<DoorQRLLMasterResponse>> doorQRLLMaster(@Body Base2Request request);

    //二维码门
    @POST("guard/app/lingling/qrcode/door_name")
    Flowable<BaseResult<List<DoorLLBeanResponse>>> doorLLList(@Body Base2Request request);

    //门禁授权检测
    @POST("guard/app/guard_entry")
    Flowable<BaseResult<DoorCheckResponse>> doorCheck(@Body Base2Request request);
}
