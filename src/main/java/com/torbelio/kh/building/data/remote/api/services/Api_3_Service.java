/*
 * Declares the HTTP contract a residential-community client uses to reach its backend. Each
 * abstract method maps to one endpoint: every method but queryTradeStatus is a POST whose @Body
 * object the configured converter serialises, and queryTradeStatus is a GET with an orderId query
 * parameter. Retrofit builds the implementation and resolves each relative path against the
 * client's base URL. Every method returns an RxJava Flowable, which sends the request when
 * subscribed and emits the decoded response. All methods except pointGiveCount wrap that response
 * in BaseResult, whose type argument names the decoded payload; the interface itself holds no
 * state.
 */
package com.torbelio.kh.building.data.remote.api.services;

import com.torbelio.kh.building.base.Base2Request;
import com.torbelio.kh.building.base.Base3Request;
import com.torbelio.kh.building.base.BaseResult;
import com.torbelio.kh.business.OkAndSuggestion.data.remote.OkSuggestionAddRequest;
import com.torbelio.kh.business.OkAndSuggestion.data.remote.OkSuggestionDetailRequest;
import com.torbelio.kh.business.OkAndSuggestion.data.remote.OkSuggestionDetailResponse;
import com.torbelio.kh.business.OkAndSuggestion.data.remote.OkSuggestionModel;
import com.torbelio.kh.business.OkAndSuggestion.data.remote.OkSuggestionReplyRequest;
import com.torbelio.kh.business.OkAndSuggestion.data.remote.OkSuggestionResponse;
import com.torbelio.kh.business.account.model.CallBackAddResponse;
import com.torbelio.kh.business.account.model.CallBackNoteResponse;
import com.torbelio.kh.business.account.model.DeleteAccountRequest;
import com.torbelio.kh.business.busyAct.data.bean.InvitedModel;
import com.torbelio.kh.business.busyAct.data.bean.ReplyModel;
import com.torbelio.kh.business.busyAct.data.remote.ActAddReplyRequest;
import com.torbelio.kh.business.busyAct.data.remote.ActDetailRequest;
import com.torbelio.kh.business.busyAct.data.remote.ActHomeResponse;
import com.torbelio.kh.business.busyAct.data.remote.ActJoinResponse;
import com.torbelio.kh.business.busyAct.data.remote.ActPartakeRequest;
import com.torbelio.kh.business.busyAct.data.remote.ActReplyResponse;
import com.torbelio.kh.business.busyAct.data.remote.ActSignRequest;
import com.torbelio.kh.business.busyAct.data.remote.ActivitiesDetailResponse;
import com.torbelio.kh.business.community.data.remote.AccountForgetPwdRequest;
import com.torbelio.kh.business.community.data.remote.AccountLoginResponse;
import com.torbelio.kh.business.community.data.remote.AccountPwdLoginRequest;
import com.torbelio.kh.business.community.data.remote.AccountSmsLoginRequest;
import com.torbelio.kh.business.community.data.remote.AccountSmsRequest;
import com.torbelio.kh.business.community.data.remote.AccountUpdateRequest;
import com.torbelio.kh.business.community.data.remote.BindCityResponse;
import com.torbelio.kh.business.community.data.remote.BindCommunityRequest;
import com.torbelio.kh.business.community.data.remote.BindCommunityResponse;
import com.torbelio.kh.business.community.data.remote.BindRoomRequest;
import com.torbelio.kh.business.community.data.remote.BindRoomResponse;
import com.torbelio.kh.business.community.data.remote.ChangePwdRequest;
import com.torbelio.kh.business.community.data.remote.SettingHouseResponse;
import com.torbelio.kh.business.complain.data.rote.ComplainDetailResponse;
import com.torbelio.kh.business.complain.data.rote.ComplaintAddRequest;
import com.torbelio.kh.business.complain.data.rote.ComplaintDiscussRequest;
import com.torbelio.kh.business.complain.data.rote.ComplaintIdRequest;
import com.torbelio.kh.business.complain.data.rote.RoteResponse;
import com.torbelio.kh.business.door.yunZhiYiSupport.model.remote.LoginParam;
import com.torbelio.kh.business.find.data.remote.NeighbourAddRequest;
import com.torbelio.kh.business.find.data.remote.NeighbourDeleteRequest;
import com.torbelio.kh.business.find.data.remote.NeighbourDetailResponse;
import com.torbelio.kh.business.find.data.remote.NeighbourJoinResponse;
import com.torbelio.kh.business.find.data.remote.NeighbourReplyRequest;
import com.torbelio.kh.business.find.data.remote.NeighbourResponse;
import com.torbelio.kh.business.find.data.remote.NeighbourSignRequest;
import com.torbelio.kh.business.find.data.remote.SubjectAddReplyRequest;
import com.torbelio.kh.business.find.data.remote.SubjectDetailRequest;
import com.torbelio.kh.business.find.data.remote.SubjectDetailResponse;
import com.torbelio.kh.business.find.data.remote.SubjectResponse;
import com.torbelio.kh.business.find.data.remote.VoteAccountModel;
import com.torbelio.kh.business.find.data.remote.VoteAccountResponse;
import com.torbelio.kh.business.find.data.remote.VoteDetailRequest;
import com.torbelio.kh.business.find.data.remote.VoteDetailResponse;
import com.torbelio.kh.business.find.data.remote.VoteRequest;
import com.torbelio.kh.business.find.data.remote.VoteResponse;
import com.torbelio.kh.business.fixRoom.data.remote.FMApplyDetailRequest;
import com.torbelio.kh.business.fixRoom.data.remote.FMApplyDetailResponse;
import com.torbelio.kh.business.fixRoom.data.remote.FMApplyHistoryResponse;
import com.torbelio.kh.business.fixRoom.data.remote.FMApplyResponse;
import com.torbelio.kh.business.fixRoom.data.remote.FMApplySaveRequest;
import com.torbelio.kh.business.fixRoom.data.remote.FMCheckSaveRequest;
import com.torbelio.kh.business.fixRoom.data.remote.FMDelayDetailRequest;
import com.torbelio.kh.business.fixRoom.data.remote.FMDelayDetailResponse;
import com.torbelio.kh.business.fixRoom.data.remote.FMDelaySaveRequest;
import com.torbelio.kh.business.fixRoom.data.remote.FMHomeRequest;
import com.torbelio.kh.business.fixRoom.data.remote.FMIsAgreeResponse;
import com.torbelio.kh.business.fixRoom.data.remote.FMPatrolOrderRequest;
import com.torbelio.kh.business.fixRoom.data.remote.FMPatrolOrderResponse;
import com.torbelio.kh.business.fixRoom.data.remote.FMReformDetailRequest;
import com.torbelio.kh.business.fixRoom.data.remote.FMReformDetailResponse;
import com.torbelio.kh.business.fixRoom.data.remote.FMRemoveRecordRequest;
import com.torbelio.kh.business.fixRoom.data.remote.FMVerifyDetailRequest;
import com.torbelio.kh.business.fixRoom.data.remote.FMVerifyDetailResponse;
import com.torbelio.kh.business.fixRoom.data.remote.FMVerifySaveRequest;
import com.torbelio.kh.business.fixThing.data.remote.FTDetailRequest;
import com.torbelio.kh.business.fixThing.data.remote.FTDetailResponse;
import com.torbelio.kh.business.fixThing.data.remote.FTDiscussRequest;
import com.torbelio.kh.business.fixThing.data.remote.FTFastAddRequest;
import com.torbelio.kh.business.fixThing.data.remote.FTListRequestModel;
import com.torbelio.kh.business.fixThing.data.remote.FTListResponse;
import com.torbelio.kh.business.healthQR.activity.model.remote.ElectronAddPassRequest;
import com.torbelio.kh.business.healthQR.activity.model.remote.ElectronBannerRequest;
import com.torbelio.kh.business.healthQR.activity.model.remote.ElectronBannerResponse;
import com.torbelio.kh.business.healthQR.activity.model.remote.ElectronDangerAreInfo;
import com.torbelio.kh.business.healthQR.activity.model.remote.ElectronQRDetailResponse;
import com.torbelio.kh.business.healthQR.activity.model.remote.ElectronQRInfoResponse;
import com.torbelio.kh.business.homeOther.data.remote.EverythingAddReplyRequest;
import com.torbelio.kh.business.homeOther.data.remote.EverythingDetailModel;
import com.torbelio.kh.business.homeOther.data.remote.EverythingDetailResponse;
import com.torbelio.kh.business.homeOther.data.remote.EverythingResponse;
import com.torbelio.kh.business.homeOther.data.remote.EverythingSignRequest;
import com.torbelio.kh.business.homeOther.data.remote.EverythingTypeModel;
import com.torbelio.kh.business.homeOther.data.remote.EverythingTypeResponse;
import com.torbelio.kh.business.homeOther.data.remote.NoticeDetailRequest;
import com.torbelio.kh.business.homeOther.data.remote.NoticeResponse;
import com.torbelio.kh.business.homeOther.data.remote.TeamDiscussRequest;
import com.torbelio.kh.business.homeOther.data.remote.TeamDiscussResponse;
import com.torbelio.kh.business.homeOther.data.remote.TeamEmployeeResponse;
import com.torbelio.kh.business.houseKeeper.data.remote.DiscussRequest;
import com.torbelio.kh.business.houseKeeper.data.remote.KeeperHomeResponse;
import com.torbelio.kh.business.housingRentalCenter.data.bean.HouseBean;
import com.torbelio.kh.business.housingRentalCenter.data.remote.BaiduCityResponse;
import com.torbelio.kh.business.housingRentalCenter.data.remote.DetailRequest;
import com.torbelio.kh.business.housingRentalCenter.data.remote.DetailResponse;
import com.torbelio.kh.business.housingRentalCenter.data.remote.HomeResponse;
import com.torbelio.kh.business.housingRentalCenter.data.remote.HouseCollectionRequest;
import com.torbelio.kh.business.housingRentalCenter.data.remote.HouseHomeCityModel;
import com.torbelio.kh.business.housingRentalCenter.data.remote.HouseTypeModel;
import com.torbelio.kh.business.menuOther.data.bean.ComplainModel;
import com.torbelio.kh.business.menuOther.data.bean.ComplaintModel;
import com.torbelio.kh.business.menuOther.data.bean.FixThingListModel;
import com.torbelio.kh.business.menuOther.data.bean.MsgModel;
import com.torbelio.kh.business.menuOther.data.remote.ClassCallTelResponse;
import com.torbelio.kh.business.menuOther.data.remote.ComplainAddRequest;
import com.torbelio.kh.business.menuOther.data.remote.ComplainDiscussRequest;
import com.torbelio.kh.business.menuOther.data.remote.ComplainIdRequest;
import com.torbelio.kh.business.menuOther.data.remote.ComplaintDetailResponse;
import com.torbelio.kh.business.menuOther.data.remote.ComplaintResponse;
import com.torbelio.kh.business.menuOther.data.remote.FixThingAddRequest;
import com.torbelio.kh.business.menuOther.data.remote.FixThingDetailRequest;
import com.torbelio.kh.business.menuOther.data.remote.FixThingDetailResponse;
import com.torbelio.kh.business.menuOther.data.remote.FixThingDiscussRequest;
import com.torbelio.kh.business.menuOther.data.remote.FixThingResponse;
import com.torbelio.kh.business.menuOther.data.remote.FixThingTalkRequest;
import com.torbelio.kh.business.menuOther.data.remote.GoTicketAddRequest;
import com.torbelio.kh.business.menuOther.data.remote.GoTicketDetailResponse;
import com.torbelio.kh.business.menuOther.data.remote.GoTicketIdRequest;
import com.torbelio.kh.business.menuOther.data.remote.GoTicketResponse;
import com.torbelio.kh.business.menuOther.data.remote.MsgReadARequest;
import com.torbelio.kh.business.menuOther.data.remote.MsgReadAllRequest;
import com.torbelio.kh.business.menuOther.data.remote.MsgSubResponse;
import com.torbelio.kh.business.menuOther.data.remote.MsgTypeRequest;
import com.torbelio.kh.business.menuOther.data.remote.MsgTypeResponse;
import com.torbelio.kh.business.mine.data.remote.CheckInLogRequest;
import com.torbelio.kh.business.mine.data.remote.CheckInLogResponse;
import com.torbelio.kh.business.mine.data.remote.CheckInResponse;
import com.torbelio.kh.business.mine.data.remote.MineNumCheckResponse;
import com.torbelio.kh.business.mine.data.remote.PointGiveCountResponse;
import com.torbelio.kh.business.mine.data.remote.PointGiveListResponse;
import com.torbelio.kh.business.mine.data.remote.PointGiveRequest;
import com.torbelio.kh.business.mine.data.remote.PointLogResponse;
import com.torbelio.kh.business.mine.data.remote.PointRuleResponse;
import com.torbelio.kh.business.other.model.VersionRequest;
import com.torbelio.kh.business.other.model.VersionResponse;
import com.torbelio.kh.business.parking.data.bean.FreeModel;
import com.torbelio.kh.business.parking.data.remote.AliPayResponse;
import com.torbelio.kh.business.parking.data.remote.CarInfoRequest;
import com.torbelio.kh.business.parking.data.remote.CarResponse;
import com.torbelio.kh.business.parking.data.remote.EntranceResponse;
import com.torbelio.kh.business.parking.data.remote.FreeOrderDetailRequest;
import com.torbelio.kh.business.parking.data.remote.ParkBillResponse;
import com.torbelio.kh.business.parking.data.remote.ParkWaitPayBillResponse;
import com.torbelio.kh.business.parking.data.remote.ParkingBillDetailResponse;
import com.torbelio.kh.business.parking.data.remote.ParkingInfoResponse;
import com.torbelio.kh.business.parking.data.remote.ParkingRuleResponse;
import com.torbelio.kh.business.parking.data.remote.PayBeforeHandRequest;
import com.torbelio.kh.business.parking.data.remote.PayStatusRequest;
import com.torbelio.kh.business.parking.data.remote.VisitorAddRequest;
import com.torbelio.kh.business.parking.data.remote.VisitorDeleteRequest;
import com.torbelio.kh.business.parking.data.remote.VisitorListResponse;
import com.torbelio.kh.business.pay.data.remote.AlibabaPayResponse;
import com.torbelio.kh.business.pay.data.remote.AllinResultResponse;
import com.torbelio.kh.business.pay.data.remote.PayBillResponse;
import com.torbelio.kh.business.pay.data.remote.PayCheckResponse;
import com.torbelio.kh.business.pay.data.remote.PayFormRequest;
import com.torbelio.kh.business.pay.data.remote.PayInquiryResponse;
import com.torbelio.kh.business.pay.data.remote.PayPreStoreTypeResponse;
import com.torbelio.kh.business.pay.data.remote.PayPreStoredResponse;
import com.torbelio.kh.business.pay.data.remote.PayRequest;
import com.torbelio.kh.business.pay.data.remote.WeChatPayResponse;
import com.torbelio.kh.business.serviceReport.bean.ServiceReportListBean;
import com.torbelio.kh.business.serviceReport.request.ServiceReportDetailRequest;
import com.torbelio.kh.business.serviceReport.request.ServiceReportListRequest;
import com.torbelio.kh.business.serviceReport.request.ServiceReportReadRequest;
import com.torbelio.kh.business.shell.data.remote.HomeActResponse;
import com.torbelio.kh.business.shell.data.remote.HomeBannerResponse;
import com.torbelio.kh.business.shell.data.remote.HomeEverythingResponse;
import com.torbelio.kh.business.shell.data.remote.HomeMenuResponse;
import com.torbelio.kh.business.shell.data.remote.HomeMsgLooperResponse;
import com.torbelio.kh.business.shell.data.remote.IsQuestionnaireResponse;
import com.torbelio.kh.business.shell.data.remote.QuestionnaireRequest;
import com.torbelio.kh.business.shell.data.remote.QuestionnaireResponse;
import com.torbelio.kh.business.shell.data.remote.QuestionnaireSubmitRequest;
import com.torbelio.kh.business.user.model.common.HouseInfoBean;
import com.torbelio.kh.business.user.model.common.UserInfoBean;
import com.torbelio.kh.business.user.model.request.DeleteHouseRequest;
import com.torbelio.kh.business.user.model.request.FindHouseRequest;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface Api_3_Service {

    //1通用接口

    /**
     * 上传文件
     * @return
     */
    @Multipart
     @POST("common/upload/files")
    Flowable<BaseResult<ArrayList<String>>> appUploadFile(@Part List<MultipartBody.Part> parts);

    /**
     * 点击消息跟栏，设置小红点
     * @param request
     * @return
     */
    @POST("common/index/mailflag")
    Flowable<BaseResult<Integer>> shellTabStyle(@Body Base2Request request);

    //版本更新信息
    @POST("common/index/appVersionInfo")
    Flowable<BaseResult<VersionResponse>> updateVersion(@Body VersionRequest request);



    //2我的

    //绑定小区
    @POST("common/index/city/list")
    Flowable<BaseResult<List<BindCityResponse>>> bindCity();

    /**
     * Returns a list inside the BaseResult envelope, like bindCity above and bindRoom below.
     * Callers therefore unwrap the envelope first and then read the list from it; the Flowable
     * itself emits the envelope, not the list.
     */
    @POST("common/index/getCommunity")
    Flowable<BaseResult<List<BindCommunityResponse>>> bindCommunity(@Body BindCommunityRequest request);

    /**
     * Filters by the fields of BindRoomRequest and decodes a list of BindRoomResponse. It shares
     * the common/index prefix with the other binding lookups, so a change to that prefix must be
     * made in all of them.
     */
    @POST("common/index/getCommunityBuilding")
    Flowable<BaseResult<List<BindRoomResponse>>> bindRoom(@Body BindRoomRequest request);

    /**
     * The body is a CallBackAddResponse even though it is sent as a request. The converter
     * serialises whatever fields that object holds, so renaming its fields changes the JSON keys
     * the server receives.
     */
    @POST("common/index/saveopinion")
    Flowable<BaseResult> callbackSuggestionAdd(@Body CallBackAddResponse request);

    /**
     * Takes the plain Base2Request, so only the fields that type carries are sent. The result is
     * decoded as a list of CallBackNoteResponse inside BaseResult.
     */
    @POST("common/index/opinions")
    Flowable<BaseResult<List<CallBackNoteResponse>>> callbackSuggestionNote(@Body Base2Request request);

    //报事统计
    @POST("common/pms/incidentStatis")
    Flowable<BaseResult<MineNumCheckResponse>> mineNumCheck(@Body Base2Request request);

    //账号功能


    //自动登录的接口
    @POST("common/index/userDetail")
    Flowable<BaseResult<UserInfoBean>> accountUserInfo(@Body Base2Request request);

    /**
     * Password login decodes into AccountLoginResponse, the same payload type accountSmsLogin
     * returns. Code that handles a login result can therefore serve both login paths unchanged.
     */
    @POST("common/login/inRej/password")
    Flowable<BaseResult<AccountLoginResponse>> accountPwdLogin(@Body AccountPwdLoginRequest request);

    /**
     * Returns a raw BaseResult, so no payload is decoded; success or failure can only be read from
     * the envelope itself.
     */
    @POST("common/login/sendCode")
    Flowable<BaseResult> accountSms(@Body AccountSmsRequest request);

    /**
     * Code-based login posts AccountSmsLoginRequest and decodes the same AccountLoginResponse as
     * password login.
     */
    @POST("common/login/inRej/code")
    Flowable<BaseResult<AccountLoginResponse>> accountSmsLogin(@Body AccountSmsLoginRequest request);

    /**
     * Posts AccountForgetPwdRequest and binds no payload type, so only the envelope reports the
     * outcome.
     */
    @POST("common/login/forget/password")
    Flowable<BaseResult> accountForgetPwd(@Body AccountForgetPwdRequest request);

    //修改用户信息
    @POST("common/login/update/user")
    Flowable<BaseResult> accountUpdateUserInfo(@Body AccountUpdateRequest request);

    //找房管理接口
    @POST("common/index/findUserProperty")
    Flowable<BaseResult<List<HouseInfoBean>>> findHouseList(@Body FindHouseRequest request);

    //修改密码
    @POST("common/login/change/password")
    Flowable<BaseResult> accountPwdChange(@Body ChangePwdRequest request);

    /**
     * 是否屏蔽功能列表
     * @param request
     * @return
     */
    @POST("common/index/getUserAgreement")
    Flowable<BaseResult<Integer>> concealVersion(@Body Base2Request request);

    /**
     * Sends the base request and binds no payload, so callers see only the envelope.
     */
    @POST("common/login/loginOut")
    Flowable<BaseResult> loginOut(@Body Base2Request request);



    //3积分相关接口
    //积分明细
    @POST("common/sales/pointLogList")
    Flowable<BaseResult<PointLogResponse>> pointLogs(@Body Base3Request request);
    //签到
    @POST("common/index/checkIn")
    Flowable<BaseResult<CheckInResponse>> pointSign(@Body Base2Request request);
    //签到记录
    @POST("common/index/getCheckIn")
    Flowable<BaseResult<CheckInLogResponse>> pointSignLog(@Body CheckInLogRequest request);
    //规则
    @POST("common/sales/pointRule")
    Flowable<BaseResult<PointRuleResponse>> pointRule(@Body Base2Request request);
    //赠送
    @POST("common/sales/givePoint")
    Flowable<BaseResult> pointGive(@Body PointGiveRequest request);
    //赠送记录
    @POST("common/sales/giveList")
    Flowable<BaseResult<PointGiveListResponse>> pointGiveList(@Body Base3Request request);
    //赠送次数
    @POST("common/sales/getGiveCount")
    Flowable<PointGiveCountResponse> pointGiveCount(@Body Base2Request request);



    //4主页相关接口
    //首页视频和bannder
    @POST("common/pms/newses")
    Flowable<BaseResult<List<HomeBannerResponse>>> homeBanner(@Body Base2Request request);
    /**
     * The path string is resolved exactly as written, so it does not share homeBanner's common/pms
     * prefix character for character. The result is a raw BaseResult with no decoded payload.
     */
    @POST("common//pms/newsRead")
    Flowable<BaseResult> homeBannerReadOurLink(@Body Base2Request request);

    /**
     * 物业轮播的信息
     * @param request
     * @return
     */
    @POST("common/pms/indexAnnouncements")
    Flowable<BaseResult<List<HomeMsgLooperResponse>>> homeMsgLooper(@Body Base2Request request);
    /**
     * 首页活动
     * @param request
     * @return
     */
    @POST("common/csns/indexEvents")
    Flowable<BaseResult<List<HomeActResponse>>> homeActList(@Body Base2Request request);
    //首页 万物互联
    @POST("common/issue/new/list")
    Flowable<BaseResult<List<HomeEverythingResponse>>> homeEverything(@Body Base2Request request);
    //首页调查问卷
    @POST("common/questionnaire/exist")
    Flowable<BaseResult<IsQuestionnaireResponse>> homeIsQuestionnaire(@Body Base2Request request);
    //问卷详情
    @POST("common/questionnaire/detail/info")
    Flowable<BaseResult<QuestionnaireResponse>> homeQuestionnaireDetail(@Body QuestionnaireRequest request);
    //问卷提交
    @POST("common/questionnaire/save/answer")
    Flowable<BaseResult<Integer>> homeQuestionnaireSubmit(@Body QuestionnaireSubmitRequest request);
    //菜单功能
    @POST("common/index/rejMenuList")
    Flowable<BaseResult<List<HomeMenuResponse>>>homeMenu(@Body Base2Request request);


    //我的兴趣圈
    @POST("common/csns/topics")
    Flowable<BaseResult<List<NeighbourResponse>>> findNeighbour(@Body Base3Request request);
    //圈子详情
    @POST("common/csns/topicDetail")
    Flowable<BaseResult<NeighbourDetailResponse>> findNeighbourDetail(@Body Base3Request request);
    //我创建的圈子
    @POST("common/csns/myTopics")
    Flowable<BaseResult<List<NeighbourResponse>>> findNeighbourCreateList(@Body Base3Request request);
    //我加入的圈子
    @POST("common/csns/myTopicNews")
    Flowable<BaseResult<List<NeighbourJoinResponse>>> findNeighbourJoinList(@Body Base3Request request);
    //删除我参加的圈子
    @POST("common/csns/deleteTopicNews")
    Flowable<BaseResult> findNeighbourJoinDelete(@Body NeighbourDeleteRequest request);
    //删除我创建的圈子
    @POST("common/csns/deleteTopic")
    Flowable<BaseResult> findNeighbourCreateDelete(@Body NeighbourDeleteRequest request);
    //创建圈子
    @POST("common/csns/addTopic")
    Flowable<BaseResult> findNeighbourAdd(@Body NeighbourAddRequest request);
    //圈子点赞
    @POST("common/csns/toggleLike")
    Flowable<BaseResult> findNeighbourSign(@Body NeighbourSignRequest request);
    //圈子评论
    @POST("common/csns/addTopicReplay")
    Flowable<BaseResult> findNeighbourDiscuss(@Body NeighbourReplyRequest request);

    /**
     * 投票
     */
    @POST("common/csns/votes")
    Flowable<BaseResult<List<VoteResponse>>>findVoteList(@Body Base3Request request);
    /**
     * Posts VoteDetailRequest directly rather than wrapping it in Base3Request, unlike
     * findVoteAccount below.
     */
    @POST("common/csns/voteDetail")
    Flowable<BaseResult<VoteDetailResponse>>findVoteDetail(@Body VoteDetailRequest request);
    /**
     * Casts a vote described by VoteRequest; the response binds no payload type.
     */
    @POST("common/csns/doVote")
    Flowable<BaseResult> findVoteTicket(@Body VoteRequest request);
    /**
     * The body is declared as Base3Request<VoteAccountModel>. Retrofit passes that full generic
     * type to the converter, so the nested model is serialised by its declared type, not by raw
     * reflection on Base3Request.
     */
    @POST("common/csns/voteUserDetails")
    Flowable<BaseResult<VoteAccountResponse>>findVoteAccount(@Body Base3Request<VoteAccountModel> request);
    /**
     * 画廊
     */
    @POST("common/csns/galleries")
    Flowable<BaseResult<List<SubjectResponse>>> findSubject(@Body Base3Request request);
    /**
     * Wraps SubjectDetailRequest inside Base3Request, whereas the vote detail call above sends its
     * request type bare. Changing either wrapper changes the JSON shape the server receives.
     */
    @POST("common/csns/galleryDetail")
    Flowable<BaseResult<SubjectDetailResponse>> findSubjectDetail(@Body Base3Request<SubjectDetailRequest> request);
    /**
     * Adds a gallery reply from SubjectAddReplyRequest and returns only the raw envelope.
     */
    @POST("common/csns/addGalleryReplay")
    Flowable<BaseResult> findSubjectAddReply(@Body SubjectAddReplyRequest request);

    /**
     * 活动
     */
    @POST("common/csns/events")
    Flowable<BaseResult<List<ActHomeResponse>>> busyActHome(@Body Base3Request request);
    /**
     * Posts ActDetailRequest bare and decodes a single ActivitiesDetailResponse, not a list.
     */
    @POST("common/csns/activityDetail")
    Flowable<BaseResult<ActivitiesDetailResponse>> busyActDetail(@Body ActDetailRequest request);
    /**
     * Uses Base3Request<InvitedModel> so that the model's fields travel nested in the generic
     * wrapper. It decodes a list of ActJoinResponse.
     */
    @POST("common/csns/eventUserLikeList")
    Flowable<BaseResult<List<ActJoinResponse>>> busyActInvitedList(@Body Base3Request<InvitedModel> request);
    /**
     * Posts ActPartakeRequest to a path under common/csns and binds no payload type.
     */
    @POST("common/csns/togglePartake")
    Flowable<BaseResult> busyActPartake(@Body ActPartakeRequest request);
    /**
     * Paired with busyActAddReply and busyActSign below, which act on the same event comments.
     * This call decodes the comment list as ActReplyResponse items through
     * Base3Request<ReplyModel>.
     */
    @POST("common/csns/eventCommentList")
    Flowable<BaseResult<List<ActReplyResponse>>> busyActReplyList(@Body Base3Request<ReplyModel> request);
    /**
     * Adds an event comment from ActAddReplyRequest and returns only the envelope.
     */
    @POST("common/csns/addEventComment")
    Flowable<BaseResult> busyActAddReply(@Body ActAddReplyRequest request);
    /**
     * Posts ActSignRequest to the eventCommentLike path and returns only the envelope.
     */
    @POST("common/csns/eventCommentLike")
    Flowable<BaseResult> busyActSign(@Body ActSignRequest request);

    /**
     * 房产租赁中心
     */
    //获取首页房源信息
    @POST("common/hm/house/home/list")
    Flowable<BaseResult<HomeResponse>> heMeiHouseHome(@Body Base3Request<HouseHomeCityModel> request);
    /**
     * Decodes a list of HouseBean, the same element type heMeiHouseCollectedList returns. This
     * lets both result lists share item handling, and it means changing HouseBean affects both
     * calls.
     */
    @POST("common/hm/house/list")
    Flowable<BaseResult<List<HouseBean>>>he_meiHouseSearch(@Body Base3Request<HouseTypeModel> request);
    //获取百度城市列表
    @POST("common/hm/house/cities/list")
    Flowable<BaseResult<List<BaiduCityResponse>>> baiduCity(@Body Base2Request request);
    //获取房源详情
    @POST("common/hm/house/get")
    Flowable<BaseResult<DetailResponse>> heMeiHouseDetail(@Body DetailRequest request);

    /**
     * 发布的事件
     * @param request
     * @return
     */
    @POST("common/issue/list/by-type")
    Flowable<BaseResult<List<EverythingResponse>>>thingListType(@Body Base3Request<EverythingTypeModel> request);
    /**
     * Takes only Base2Request and returns a list of EverythingTypeResponse. thingListType above
     * takes an EverythingTypeModel inside Base3Request to filter its list.
     */
    @POST("common/issue/type/list")
    Flowable<BaseResult<List<EverythingTypeResponse>>>thingType(@Body Base2Request request);
    /**
     * Wraps EverythingDetailModel in Base3Request and decodes a single EverythingDetailResponse.
     */
    @POST("common/issue/detail")
    Flowable<BaseResult<EverythingDetailResponse>>thingDetail(@Body Base3Request<EverythingDetailModel> request);
    /**
     * Posts EverythingAddReplyRequest to the add/comment path and returns the raw envelope.
     */
    @POST("common/issue/add/comment")
    Flowable<BaseResult>thingAdd(@Body EverythingAddReplyRequest request);
    /**
     * Posts EverythingSignRequest to the toggleLiking path and returns the raw envelope.
     */
    @POST("common/issue/toggleLiking")
    Flowable<BaseResult>thingSign(@Body EverythingSignRequest request);


    /**
     * 报事
     * @param request
     * @return
     */
    @POST("common/pms/saveIncident")
    Flowable<BaseResult> fixThingAdd(@Body FixThingAddRequest request);

    /**
     * Lists incidents with filters carried by FixThingListModel inside Base3Request. It decodes
     * FixThingResponse items, which differ from the FTListResponse items of the common/repair
     * endpoints below.
     */
    @POST("common/pms/getIncident")
    Flowable<BaseResult<List<FixThingResponse>>>fixThingList(@Body Base3Request<FixThingListModel> request);
    /**
     * Posts FixThingDiscussRequest to addComment; the response binds no payload type.
     */
    @POST("common/pms/addComment")
    Flowable<BaseResult> fixThingDiscuss(@Body FixThingDiscussRequest request);
    /**
     * Posts FixThingTalkRequest to a separate addTalk path. It shares nothing with fixThingDiscuss
     * except the common/pms prefix.
     */
    @POST("common/pms/addTalk")
    Flowable<BaseResult> fixThingTalk(@Body FixThingTalkRequest request);

    /**
     * Posts FixThingDetailRequest bare and decodes one FixThingDetailResponse.
     */
    @POST("common/pms/incidentDetail")
    Flowable<BaseResult<FixThingDetailResponse>>fixThingDetail(@Body FixThingDetailRequest request);

    /**
     * 报修
     * @param request
     * @return
     */
    @POST("common/repair/rej/save")
    Flowable<BaseResult> fixThingFastAdd(@Body FTFastAddRequest request);

    /**
     * The common/repair/rej endpoints use their own FT request and response types, so they are not
     * interchangeable with the common/pms incident types above. This call lists FTListResponse
     * items.
     */
    @POST("common/repair/rej/list")
    Flowable<BaseResult<List<FTListResponse>>>fixThingFastList(@Body Base3Request<FTListRequestModel> request);
    /**
     * Posts FTDiscussRequest to the score path and returns only the envelope.
     */
    @POST("common/repair/rej/score")
    Flowable<BaseResult> fixThingFastDiscuss(@Body FTDiscussRequest request);
    /**
     * Decodes one FTDetailResponse for the identifiers in FTDetailRequest.
     */
    @POST("common/repair/rej/detail")
    Flowable<BaseResult<FTDetailResponse>>fixThingFastDetail(@Body FTDetailRequest request);

    /**
     * 投诉
     * @param request
     * @return
     */
    @POST("common/pms/addComplaint")
    Flowable<BaseResult> complainAdd(@Body ComplainAddRequest request);

    /**
     * Uses the same common/pms/complaints path as suggestionList further down, but decodes
     * ComplaintResponse items where suggestionList decodes OkSuggestionResponse. The two calls
     * read the same endpoint through different models.
     */
    @POST("common/pms/complaints")
    Flowable<BaseResult<List<ComplaintResponse>>>complainList(@Body Base3Request<ComplainModel> request);
    /**
     * Posts ComplainDiscussRequest to feedBackComplaint and returns the raw envelope.
     */
    @POST("common/pms/feedBackComplaint")
    Flowable<BaseResult> complainDiscuss(@Body ComplainDiscussRequest request);
    /**
     * Posts ComplainIdRequest to the complaintInfo path, which differs from the complaintDetail
     * path used by suggestionDetail.
     */
    @POST("common/pms/complaintInfo")
    Flowable<BaseResult<ComplaintDetailResponse>>complainDetail(@Body ComplainIdRequest request);


    /**
     * 投诉
     * @param request
     * @return
     */
    @POST("common/complaint/rej/list")
    Flowable<BaseResult<List<RoteResponse>>>complainList2(@Body Base3Request<ComplaintModel> request);

    /**
     * Part of the common/complaint/rej group, which uses the complain.data.rote types rather than
     * the menuOther complaint types above. Mixing request types across the two groups would send
     * fields the other endpoint does not declare.
     */
    @POST("common/complaint/rej/add")
    Flowable<BaseResult> complainAdd2(@Body ComplaintAddRequest request);

    /**
     * Posts ComplaintDiscussRequest to the evaluation path and returns only the envelope.
     */
    @POST("common/complaint/rej/evaluation")
    Flowable<BaseResult> complainDiscuss2(@Body ComplaintDiscussRequest request);

    /**
     * Takes ComplaintIdRequest and decodes ComplainDetailResponse, both from the rote package.
     */
    @POST("common/complaint/rej/detail")
    Flowable<BaseResult<ComplainDetailResponse>>complainDetail2(@Body ComplaintIdRequest request);

    /**
     * 电话列表
     * @param request
     * @return
     */
    @POST("common/pms/telephones")
    Flowable<BaseResult<List<ClassCallTelResponse>>> callList(@Body Base3Request request);
    /**
     * 车辆管理
     */
    //查询车辆待缴费用
    @POST("guard/park/car/fee")
    Flowable<BaseResult<ParkWaitPayBillResponse>> parkingFreeCarSearch(@Body CarInfoRequest request);
    //绑定车辆
    @POST("guard/park/bind/car")
    Flowable<BaseResult> parkingBindCar(@Body CarInfoRequest request);
    //车辆列表
    @POST("guard/park/myCar/list")
    Flowable<BaseResult<List<CarResponse>>> parkingBindCarList(@Body Base2Request request);
    //解绑车辆
    @POST("guard/park/unbind/car")
    Flowable<BaseResult> parkingUnbindCar(@Body CarInfoRequest request);
    //车辆缴费记录列表
    @POST("guard/park/fee/list")
    Flowable<BaseResult<List<ParkBillResponse>>> parkingFreeBillCarList(@Body Base3Request<FreeModel> request);
    //车辆缴费记录详情
    @POST("guard/park/fee/detail")
    Flowable<BaseResult<ParkingBillDetailResponse>> parkingFreeCarDetail(@Body FreeOrderDetailRequest request);
    //续费规则详情
    @POST("guard/park/renewal/rule")
    Flowable<BaseResult<ParkingRuleResponse>> parkingSpaceRule(@Body CarInfoRequest request);
    /**
     * 访客车辆
     */
    //列表
    @POST("guard/park/visitor/list")
    Flowable<BaseResult<List<VisitorListResponse>>> parkingVisitorCarList(@Body Base3Request request);
    //添加访客
    @POST("guard/park/visitor/add")
    Flowable<BaseResult> parkingVisitorCarAdd(@Body VisitorAddRequest request);
    //删除访客
    @POST("guard/park/visitor/delete")
    Flowable<BaseResult> parkingVisitorCarRemove(@Body VisitorDeleteRequest request);
    //修改访客
    @POST("guard/park/visitor/update")
    Flowable<BaseResult>parkingVisitorCarUpdate(@Body VisitorDeleteRequest request);
    /**
     * 停车缴费
     */
    //停车入口
    @POST("guard/park/entrance/info")
    Flowable<BaseResult<EntranceResponse>> parkingEntrance(@Body Base2Request request);
    //获取微信预付款
    @POST("pay/park/wxAppPayInfo")
    Flowable<BaseResult<WeChatPayResponse>> parkingPayWechatBeforehand(@Body PayBeforeHandRequest request);
    //获取支付宝预付款
    @POST("pay/park/aliAppPayInfo")
    Flowable<BaseResult<AliPayResponse>> parkingPayAliBeforehand(@Body PayBeforeHandRequest request);
    //新支付结果验证
    @POST("pay/xlink/status")
    Flowable<BaseResult<ParkingBillDetailResponse>> parkingPayStatusCheck_Xlink(@Body PayStatusRequest request);
    /**
     * Posts only the base request under guard/park and decodes one ParkingInfoResponse.
     */
    @POST("guard/park/tongtong/parkInfo")
    Flowable<BaseResult<ParkingInfoResponse>> tongtong_parkingInfo2(@Body Base2Request request);


    //6消息
    @POST("common/mns/userMessageType")
    Flowable<BaseResult<List<MsgTypeResponse>>> msgTypeList(@Body MsgTypeRequest request);
    /**
     * Posts MsgReadAllRequest to messageReadFlag; msgReadSingle below posts MsgReadARequest to
     * messageRead instead.
     */
    @POST("common/mns/messageReadFlag")
    Flowable<BaseResult> msgReadAll(@Body MsgReadAllRequest request);
    /**
     * Marks one message through MsgReadARequest and binds no payload type.
     */
    @POST("common/mns/messageRead")
    Flowable<BaseResult> msgReadSingle(@Body MsgReadARequest request);
    /**
     * Lists messages through Base3Request<MsgModel>, decoding MsgSubResponse items.
     */
    @POST("common/mns/userMessages")
    Flowable<BaseResult<List<MsgSubResponse>>> msgSubList(@Body Base3Request<MsgModel> request);
    /**
     * Decodes the count as a boxed Integer inside BaseResult. The value can be null if the
     * envelope carries no data, so unboxing it without a check can throw.
     */
    @POST("common/mns/messageCount")
    Flowable<BaseResult<Integer>> msgCount(@Body Base2Request request);

    /**
     * 账户删除接口
     * @param request
     * @return
     */
    @POST("common/login/inRej/cancellation")
    Flowable<BaseResult> deleteAccount(@Body DeleteAccountRequest request);

    /**
     * Posts DeleteHouseRequest to deleteProperty and returns only the envelope.
     */
    @POST("common/index/deleteProperty")
    Flowable<BaseResult> deleteCheckingRoom(@Body DeleteHouseRequest request);

    /**
     * The body type is SettingHouseResponse. The result decodes as HouseInfoBean, the same element
     * type findHouseList returns, so both share one house model.
     */
    @POST("common/index/roomVerifies")
    Flowable<BaseResult<HouseInfoBean>> settingHouse(@Body SettingHouseResponse request);

    /**
     * 云智易门禁相关接口
     */
    @POST("common/xlink/aiot/cust/login")
    Flowable<BaseResult<LoginParam>> yunZhiYiLoginLoginParam(@Body Base2Request request);

    /**
     * 健康码接口
     * @param request
     * @return
     */

    @POST("common/personpass/personpassBanner")
    Flowable<BaseResult<ElectronBannerResponse>> electronPassShow(@Body Base2Request request);
    /**
     * Sends only the base request and decodes a list of ElectronQRInfoResponse.
     */
    @POST("common/personpass/personpassList")
    Flowable<BaseResult<List<ElectronQRInfoResponse>>> electronPassList(@Body Base2Request request);
    /**
     * Shares ElectronBannerRequest with electronPassDangerAre below but decodes one
     * ElectronQRDetailResponse.
     */
    @POST("common/personpass/personpassDetail")
    Flowable<BaseResult<ElectronQRDetailResponse>> electronPassDetail(@Body ElectronBannerRequest request);
    /**
     * Decodes a list of ElectronDangerAreInfo from the same request type as the pass detail call.
     */
    @POST("common/personpass/danageousList")
    Flowable<BaseResult<List<ElectronDangerAreInfo>>> electronPassDangerAre(@Body ElectronBannerRequest request);
    /**
     * Posts ElectronAddPassRequest and reads a boxed Integer from the envelope, which may be null.
     */
    @POST("common/personpass/savePersonPassRecord")
    Flowable<BaseResult<Integer>> electronAddPass(@Body ElectronAddPassRequest request);

    /**
     * 支付相关
     */
    //支付首页
    @POST("pay/appcost/inquiryBill")
    Flowable<BaseResult<PayBillResponse>> payInquiryBill(@Body PayFormRequest request);
    //账单核查
    @POST("pay/appcost/checkInfo")
    Flowable<BaseResult<PayCheckResponse>> payCheckInfo(@Body PayFormRequest request);
    //账单详情
    @POST("pay/appcost/inquire")
    Flowable<BaseResult<PayInquiryResponse>> payInquiry(@Body PayFormRequest request);

    //支付宝支付
    @POST("pay/appPayInfo/aliAppPayInfo")
    Flowable<BaseResult<AlibabaPayResponse>> payBillAliPay(@Body PayRequest request);

    //微信支付
    @POST("pay/appPayInfo/wxAppPayInfo")
    Flowable<BaseResult<WeChatPayResponse>> payBillWeChatPay(@Body PayRequest request);



    //水电费缴纳记录
    @POST("common/invoice/getInvoiceHistory")
    Flowable<BaseResult> invoiceCostHistory(@Body Base2Request request);
    //全部缴费记录
    @POST("common/invoice/orderList")
    Flowable<BaseResult> invoiceHistory(@Body Base2Request request);
    //保存发票内容
    @POST("common/invoice/saveInvoice")
    Flowable<BaseResult> invoiceSave(@Body Base2Request request);
    //查看是否开票
    @POST("common/invoice/checkInvoice")
    Flowable<BaseResult<Integer>> invoiceCheck(@Body Base2Request request);

    //查询通联支付系统Api
    @GET("pay/allinPay/tranxQuery")
    Flowable<BaseResult<AllinResultResponse>> queryTradeStatus(@Query(value = "orderId") String orderId );
    //预存缴费
    @POST("pay/appprestore/getPrestoreAmount")
    Flowable<BaseResult<PayPreStoredResponse>> payPre_storedAmount(@Body PayFormRequest request);
    //查询预存款信息
    @POST("pay/appprestore/getPrecCostDetail")
    Flowable<BaseResult<List<PayPreStoreTypeResponse>>> payPreStoredType(@Body PayFormRequest request);
    //微信预存缴费
    @POST("pay/appRechargeInfo/wxAppPayInfo")
    Flowable<BaseResult<WeChatPayResponse>> payPreStoreWeChatPay(@Body PayRequest request);
    //支付宝预存缴费
    @POST("pay/appRechargeInfo/aliAppPayInfo")
    Flowable<BaseResult<AlibabaPayResponse>> payPreStoreAliPay(@Body PayRequest request);



    /**
     * 管家首页
     * @param request
     * @return
     */
    @POST("common/csns/stewardInfo")
    Flowable<BaseResult<KeeperHomeResponse>>keeperHome(@Body Base2Request request);
    /**
     * Posts to common/pms/doEvaluate, the same path as teamDiscuss. This call binds no payload
     * type, while teamDiscuss decodes TeamDiscussResponse, so only teamDiscuss exposes the reply
     * data.
     */
    @POST("common/pms/doEvaluate")
    Flowable<BaseResult>keeperHomeDiscuss(@Body DiscussRequest request);

    /**
     * 放行条
     * @param request
     * @return
     */
    @POST("common/releasepass/create")
    Flowable<BaseResult>goTicketAdd(@Body GoTicketAddRequest request);
    /**
     * Sends a raw Base3Request and decodes a list of GoTicketResponse.
     */
    @POST("common/releasepass/rej/releasePassList")
    Flowable<BaseResult<List<GoTicketResponse>>>goTicketList(@Body Base3Request request);
    /**
     * goTicketDetail and goTicketRemove both take GoTicketIdRequest, so one id object can drive
     * both the detail view and the withdraw call.
     */
    @POST("common/releasepass/releasePassDetail")
    Flowable<BaseResult<GoTicketDetailResponse>> goTicketDetail(@Body GoTicketIdRequest request);
    /**
     * Posts to withdrawReleasePass and returns only the envelope.
     */
    @POST("common/releasepass/withdrawReleasePass")
    Flowable<BaseResult>goTicketRemove(@Body GoTicketIdRequest request);

    /**
     * 管家团队
     * @param request
     * @return
     */
    @POST("common/pms/employeeEvaluates")
    Flowable<BaseResult<List<TeamEmployeeResponse>>>teamList(@Body Base3Request request);
    /**
     * Uses the same endpoint as keeperHomeDiscuss but a different request type,
     * TeamDiscussRequest. The server receives whichever fields that type serialises.
     */
    @POST("common/pms/doEvaluate")
    Flowable<BaseResult<TeamDiscussResponse>>teamDiscuss(@Body TeamDiscussRequest request);

    /**
     * 投诉
     * @param request
     * @return
     */
    @POST("common/pms/complaints")
    Flowable<BaseResult<List<OkSuggestionResponse>>>suggestionList(@Body Base3Request<OkSuggestionModel> request);
    /**
     * Posts OkSuggestionDetailRequest to complaintDetail, a different path from the complaintInfo
     * path used by complainDetail.
     */
    @POST("common/pms/complaintDetail")
    Flowable<BaseResult<OkSuggestionDetailResponse>>suggestionDetail(@Body OkSuggestionDetailRequest request);
    /**
     * Posts to the same addComplaint path as complainAdd, but with OkSuggestionAddRequest as the
     * body.
     */
    @POST("common/pms/addComplaint")
    Flowable<BaseResult>suggestionAdd(@Body OkSuggestionAddRequest request);
    /**
     * Posts OkSuggestionReplyRequest to addComplaintReply and returns only the envelope.
     */
    @POST("common/pms/addComplaintReply")
    Flowable<BaseResult>suggestionAddReply(@Body OkSuggestionReplyRequest request);

    //通知公告
    @POST("common/pms/announcements")
    Flowable<BaseResult<List<NoticeResponse>>> noticeList(@Body Base3Request request);
    /**
     * Returns a raw BaseResult, so the notice detail is not decoded into a typed model here.
     */
    @POST("common/pms/announcementDetail")
    Flowable<BaseResult> noticeDetail(@Body NoticeDetailRequest request);

    /**
     * 服务报告
     *
     *
     */
   @POST("common/reb/servicebrief/list")
    Flowable<BaseResult<List<ServiceReportListBean>>> getReportList(@Body ServiceReportListRequest request);

    /**
     * Decodes the detail as ServiceReportListBean, the same type used for list items. A field
     * added to that bean therefore applies to both the list and the detail response.
     */
    @POST("common/reb/servicebrief/detail")
    Flowable<BaseResult<ServiceReportListBean>> getReportDetail(@Body ServiceReportDetailRequest request);

    /**
     * Posts ServiceReportReadRequest to setRead and returns only the envelope.
     */
    @POST("common/reb/servicebrief/setRead")
    Flowable<BaseResult> setReportRead(@Body ServiceReportReadRequest request);


     //获取待改造列表
    @POST("common/decorationcheck/list")
    Flowable<BaseResult<ArrayList<FMPatrolOrderResponse>>> fmPatrolOrder(@Body FMPatrolOrderRequest requestModel);

    /**
     * Sends only the base request to addFieMentProtocol and binds no payload.
     */
    @POST("common/fitment/addFieMentProtocol")
    Flowable<BaseResult> fmAgreeIntroduce(@Body Base2Request base2Request);

    /**
     * Decodes FMIsAgreeResponse for the user the base request identifies, and returns it inside
     * BaseResult.
     */
    @POST("common/fitment/findfieMentProtocolByUserId")
    Flowable<BaseResult<FMIsAgreeResponse>> fmHaveXy(@Body Base2Request base2Request);







    //装修配置
    /**
     * 申请装修记录
     * @param fmApplyHomeRequestModel
     * @return
     */
    @POST("common/decorationrecord/list")
    Flowable<BaseResult<FMApplyResponse>> fmApplyList(@Body FMHomeRequest fmApplyHomeRequestModel);


    /**
     * Posts FMApplyDetailRequest and decodes one FMApplyDetailResponse.
     */
    @POST("common/decorationrecord/detail")
    Flowable<BaseResult<FMApplyDetailResponse>> fmApplyDetail(@Body FMApplyDetailRequest fmApplyDetailRequestModel);

    /**
     * Sends only the base request and decodes a list of FMApplyHistoryResponse.
     */
    @POST("common/decorationrecord/history")
    Flowable<BaseResult<List<FMApplyHistoryResponse>>> fmApplyHistory(@Body Base2Request base2Request);

    /**
     * Posts FMRemoveRecordRequest to undoRecord and returns only the envelope.
     */
    @POST("common/decorationrecord/undoRecord")
    Flowable<BaseResult> fmRemoveRecord(@Body FMRemoveRecordRequest fmRemoveRecordRequestModel);


    //巡检单
    @POST("common/decorationcheck/detail")
    Flowable<BaseResult<FMReformDetailResponse>>fmPatrolOrderDetail(@Body FMReformDetailRequest fmReformDetailRequestModel);



    /**
     * 新建装修记录
     * @param fmApplyRequestModel
     * @return
     */
    @POST("common/decorationrecord/save")
    Flowable<BaseResult> fmApplySave(@Body FMApplySaveRequest fmApplyRequestModel );



    //装修延期
    @POST("common/decorationdelay/detail")
    Flowable<BaseResult<FMDelayDetailResponse>>fmDelayDetail(@Body FMDelayDetailRequest fmDelayDetailRequestModel);

    /**
     * Posts FMDelaySaveRequest and returns only the envelope. fmDelayDetail above uses a separate
     * request type for reading.
     */
    @POST("common/decorationdelay/save")
    Flowable<BaseResult>fmDelaySave(@Body  FMDelaySaveRequest fmDelaySaveRequestModel);



    //复装核验
    @POST("common/decorationverify/detail")
    Flowable<BaseResult<FMVerifyDetailResponse>>fmVerifyDetail(@Body FMVerifyDetailRequest fmVerifyDetailRequestModel);

    /**
     * Posts FMVerifySaveRequest and binds no payload; fmCheckSave below follows the same pattern
     * under decorationcheck.
     */
    @POST("common/decorationverify/save")
    Flowable<BaseResult>fmVerifySave(@Body  FMVerifySaveRequest fmVerifySaveRequestModel);
    //巡检整改
    @POST("common/decorationcheck/save")
    Flowable<BaseResult>fmCheckSave(@Body  FMCheckSaveRequest fmCheckSaveRequestModel);



    //房屋租赁中心收藏
    @POST("common/hm/house/collected")
    Flowable<BaseResult> heMeiHouseCollected(@Body HouseCollectionRequest request);

    /**
     * Takes the same HouseCollectionRequest as heMeiHouseCollected, posted to the del sub-path, so
     * one request object serves both collecting and removing a collection.
     */
    @POST("common/hm/house/collected/del")
    Flowable<BaseResult> heMeiHouseCollectedCancel(@Body HouseCollectionRequest request);

    /**
     * Sends a raw Base3Request and decodes HouseBean items, the same element type as
     * he_meiHouseSearch.
     */
    @POST("common/hm/house/user/collected/list")
    Flowable<BaseResult<List<HouseBean>>> heMeiHouseCollectedList(@Body Base3Request request);
}
