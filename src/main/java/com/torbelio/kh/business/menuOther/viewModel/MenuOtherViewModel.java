/*
 * Fetches lists and details of complaints, fault reports, release passes, duty phone entries and
 * messages, and submits new items, comments and read marks, all through
 * apiServiceProvider.getApi_3_service(). Each do method builds a request, composes the RxUtils
 * transformers onto the call and hands the subscription to addDisposable. Its callbacks then set a
 * result MutableLiveData, or pass the ErrorResponse on to the inherited msgLiveData. Every
 * LiveData field declared here is created lazily by its getter, but the callbacks write the field
 * directly. A screen therefore has to call the getter, normally to observe it, before it calls the
 * matching do method. Several submit calls share one success LiveData, so its value alone does not
 * show which call finished.
 */
package com.torbelio.kh.business.menuOther.viewModel;

import androidx.lifecycle.MutableLiveData;

import com.torbelio.kh.building.base.Base3Request;
import com.torbelio.kh.building.base.BaseResult;
import com.torbelio.kh.building.base.BaseViewModel;
import com.torbelio.kh.building.data.model.error.ErrorResponse;
import com.torbelio.kh.building.utils.BaseSubscriber;
import com.torbelio.kh.building.utils.RxUtils;
import com.torbelio.kh.business.menuOther.data.bean.ComplainModel;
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

import java.util.List;

public class MenuOtherViewModel extends BaseViewModel {

    /**
     * Latest page of complaints from doComplaintList; setValue replaces the previous page rather
     * than appending, so any accumulation across pages is up to the observer.
     */
    private MutableLiveData<List<ComplaintResponse>> complaintListLD; //投诉列表
    /**
     * Shared success signal carrying the raw BaseResult, posted by doComplaintAdd,
     * doComplaintDiscuss, doFixThingAdd and doMsgReadAll, so an observer cannot tell from it which
     * of the four calls succeeded.
     */
    private MutableLiveData<BaseResult> submitForm2SuccessLD;//提交成功

    /**
     * Creates the LiveData on first access; doComplaintList's success callback writes
     * complaintListLD without this getter, so the getter must run before the first response
     * arrives or that callback meets a null field.
     */
    public MutableLiveData<List<ComplaintResponse>> getComplaintListLD() {
        if (complaintListLD == null) {
            complaintListLD = new MutableLiveData<List<ComplaintResponse>>();
        }
        return complaintListLD;
    }

    /**
     * Requests one page of complaints filtered by a status index passed in as responseStatus; the
     * page number and the status both travel inside one Base3Request.
     */
    public void doComplaintList(int pageNum,int responseStatus) {
        Base3Request request = new Base3Request();
        ComplainModel model = new ComplainModel();
        request.setPageNum(pageNum);
        request.setModel(model);
        // Index 1 calls setWait, 2 calls setDoing and 3 calls setFinish on the model; any other
        // value, for example 0, sends page pageNum with no status setter applied.
        switch (responseStatus){
            case 1:
                model.setWait();
                break;
            case 2:
                model.setDoing();
                break;
            case 3:
                model.setFinish();
                break;
        }
        // handleResult comes before rxSchedulerHelper and turns the call into a stream of
        // List<ComplaintResponse>, the type the subscriber is declared for.
        addDisposable(apiServiceProvider.getApi_3_service()
                .complainList(request)
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<List<ComplaintResponse>>() {
                    @Override
                    public void onSuccess(List<ComplaintResponse> result) {
                        // LiveData.setValue has to run on the main thread, so this callback relies
                        // on the thread that rxSchedulerHelper delivers results on.
                        complaintListLD.setValue(result);
                    }

                    @Override
                    public void onError(ErrorResponse errorResponse) {
                        // Failures go to msgLiveData inherited from BaseViewModel; every onError
                        // in this class writes there except those of doTicketDetail and
                        // doMsgReadSingle.
                        msgLiveData.setValue(errorResponse);
                    }
                }));
    }

    /**
     * Must run before any of the four submit calls completes, since their callbacks set
     * submitForm2SuccessLD without going through this getter.
     */
    public MutableLiveData<BaseResult> getSubmitForm2SuccessLD() {
        if (submitForm2SuccessLD == null) {
            submitForm2SuccessLD = new MutableLiveData<BaseResult>();
        }
        return submitForm2SuccessLD;
    }

    /**
     * 新增投诉
     */
    public void doComplaintAdd(ComplainAddRequest complainAddRequest){
        // No handleResult here, so the subscriber receives the whole BaseResult and passes it to
        // the observer unchanged for inspection.
        addDisposable(apiServiceProvider.getApi_3_service()
                .complainAdd(complainAddRequest)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<BaseResult>() {
                    @Override
                    public void onError(ErrorResponse errorResponse) {
                        msgLiveData.setValue(errorResponse);
                    }

                    @Override
                    public void onSuccess(BaseResult result) {
                        submitForm2SuccessLD.setValue(result);
                    }
                }));
    }

    /**
     * Detail of one complaint, published with status2 already filled in by doComplaintDetail's
     * success callback.
     */
    private MutableLiveData<ComplaintDetailResponse> complaintDetailResponseMutableLiveData;

    public MutableLiveData<ComplaintDetailResponse> getComplaintDetailResponseMutableLiveData() {
        if (complaintDetailResponseMutableLiveData == null){
            complaintDetailResponseMutableLiveData = new MutableLiveData<>();
        }
        return complaintDetailResponseMutableLiveData;
    }

    /**
     * 投诉详情
     */
    public void doComplaintDetail(String complaintId){
        // The complaint id is passed through as a string, with no check on it.
        ComplainIdRequest request = new ComplainIdRequest();
        request.setComplaintId(complaintId);
        addDisposable(apiServiceProvider.getApi_3_service()
                .complainDetail(request)
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<ComplaintDetailResponse>() {
                    @Override
                    public void onError(ErrorResponse errorResponse) {
                        msgLiveData.setValue(errorResponse);
                    }

                    @Override
                    public void onSuccess(ComplaintDetailResponse result) {
                        // Converts the numeric status into a display label in status2 before
                        // publishing: 1 gives 待处理, 2 gives 待处理中 and 3 gives 已关闭. Any other status
                        // leaves status2 untouched by this code.
                        switch (result.status){
                            case 1:
                                result.status2 = "待处理";
                                break;
                            case 2:
                                result.status2 = "待处理中";
                                break;
                            case 3:
                                result.status2 = "已关闭";
                                break;
                        }
                        // The label is written onto the result object itself, so observers get
                        // status and status2 together in one value.
                        complaintDetailResponseMutableLiveData.setValue(result);
                    }
                }));
    }

    /**
     * 投诉评论
     */
    public void doComplaintDiscuss(ComplainDiscussRequest discussRequest){
        // Success is reported on submitForm2SuccessLD exactly as for doComplaintAdd, with the
        // BaseResult forwarded without unwrapping.
        addDisposable(apiServiceProvider.getApi_3_service()
                .complainDiscuss(discussRequest)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<BaseResult>() {
                    @Override
                    public void onError(ErrorResponse errorResponse) {
                        msgLiveData.setValue(errorResponse);
                    }

                    @Override
                    public void onSuccess(BaseResult result) {
                        submitForm2SuccessLD.setValue(result);
                    }

                }));
    }

    /**
     * Boolean success flag shared by doTicketRemove and doMsgReadSingle. Both post only true;
     * failures of the first go to msgLiveData, and failures of the second post nothing.
     */
    private MutableLiveData<Boolean> submitFormSuccessLD;
    public MutableLiveData<Boolean> getSubmitFormSuccessLD() {
        if (submitFormSuccessLD == null) {
            submitFormSuccessLD = new MutableLiveData<Boolean>();
        }
        return submitFormSuccessLD;
    }

    /**
     * 故障列表
     */
    private MutableLiveData<List<FixThingResponse>> fixThingList;

    /**
     * Lazily creates the fault list LiveData; like the other getters it must run before
     * doFixThingList's response arrives.
     */
    public MutableLiveData<List<FixThingResponse>> getFixThingList() {
        if (fixThingList == null) {
            fixThingList = new MutableLiveData<>();
        }
        return fixThingList;
    }

    /**
     * 报事/故障列表
     *
     * @param pageNum     页码
     * @param statusIndex 1：待处理，2：处理中，3：已完成
     */
    public void doFixThingList(int pageNum, int statusIndex) {
        // statusIndex picks the status setter: 1 calls setStatusWait, 2 calls setStatusDoing and 3
        // calls setStatusFinish. Any other value, such as 0, leaves the model with none of them
        // applied.
        FixThingListModel model = new FixThingListModel();
        Base3Request request = new Base3Request();
        request.setPageNum(pageNum);
        switch (statusIndex) {
            case 1:
                model.setStatusWait();
                break;
            case 2:
                model.setStatusDoing();
                break;
            case 3:
                model.setStatusFinish();
                break;
        }
        // Here the model is attached after the switch, whereas doComplaintList attaches it before.
        request.setModel(model);
        addDisposable(apiServiceProvider.getApi_3_service()
                .fixThingList(request)
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<List<FixThingResponse>>() {
                    @Override
                    public void onError(ErrorResponse errorResponse) {
                        msgLiveData.setValue(errorResponse);
                    }

                    @Override
                    public void onSuccess(List<FixThingResponse> returnResultResult) {
                        // The new page replaces the previous value, exactly as in the complaint
                        // list.
                        fixThingList.setValue(returnResultResult);
                    }
                }));
    }

    /**
     * 添加故障
     */
    public void doFixThingAdd(FixThingAddRequest fixThingAddRequest) {
        // A new fault report reports success on the shared submitForm2SuccessLD, not on a
        // fault-specific LiveData.
        addDisposable(apiServiceProvider.getApi_3_service()
                .fixThingAdd(fixThingAddRequest)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<BaseResult>() {
                    @Override
                    public void onError(ErrorResponse errorResponse) {
                        msgLiveData.setValue(errorResponse);
                    }

                    @Override
                    public void onSuccess(BaseResult result) {
                        submitForm2SuccessLD.setValue(result);
                    }

                }));
    }

    /**
     * Detail of one fault report, set by doFixThingDetail exactly as received.
     */
    private MutableLiveData<FixThingDetailResponse> fixThingDetailResponseMutableLiveData;

    public MutableLiveData<FixThingDetailResponse> getFixThingDetailResponseMutableLiveData() {
        if (fixThingDetailResponseMutableLiveData == null) {
            fixThingDetailResponseMutableLiveData = new MutableLiveData<>();
        }
        return fixThingDetailResponseMutableLiveData;
    }

    /**
     * 故障详情
     */
    public void doFixThingDetail(String id) {
        // Unlike doComplaintDetail, the result is published with no status label added.
        FixThingDetailRequest request = new FixThingDetailRequest();
        request.setId(id);
        addDisposable(apiServiceProvider.getApi_3_service()
                .fixThingDetail(request)
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<FixThingDetailResponse>() {
                    @Override
                    public void onError(ErrorResponse errorResponse) {
                        msgLiveData.setValue(errorResponse);
                    }

                    @Override
                    public void onSuccess(FixThingDetailResponse result) {
                        fixThingDetailResponseMutableLiveData.setValue(result);
                    }
                }));
    }

    /**
     * 故障评价
     */
    public void doFixThingDiscuss(FixThingDiscussRequest request) {
        // Success posts true to discussSuccessLD, which is declared further down;
        // getDiscussSuccessLD must have run before the response arrives.
        addDisposable(apiServiceProvider.getApi_3_service()
                .fixThingDiscuss(request)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<BaseResult>() {
                    @Override
                    public void onError(ErrorResponse errorResponse) {
                        msgLiveData.setValue(errorResponse);
                    }

                    @Override
                    public void onSuccess(BaseResult result) {
                        discussSuccessLD.setValue(true);
                    }
                }));
    }

    /**
     * Written only by doFixThingTalk, and only ever with true.
     */
    private MutableLiveData<Boolean> talkSuccessLD;

    public MutableLiveData<Boolean> getTalkSuccessLD() {
        if (talkSuccessLD == null) {
            talkSuccessLD = new MutableLiveData<>();
        }
        return talkSuccessLD;
    }

    /**
     * 故障评论
     */
    public void doFixThingTalk(String incidentId, String content) {
        // Both arguments go into one FixThingTalkRequest; the content is attached to the given
        // incidentId.
        FixThingTalkRequest request = new FixThingTalkRequest();
        request.setIncidentId(incidentId);
        request.setContent(content);
        addDisposable(apiServiceProvider.getApi_3_service()
                .fixThingTalk(request)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<BaseResult>() {
                    @Override
                    public void onError(ErrorResponse errorResponse) {
                        msgLiveData.setValue(errorResponse);
                    }

                    @Override
                    public void onSuccess(BaseResult result) {
                        talkSuccessLD.setValue(true);
                    }
                }));
    }

    /**
     * Written only by doFixThingDiscuss, and only ever with true.
     */
    private MutableLiveData<Boolean> discussSuccessLD;

    public MutableLiveData<Boolean> getDiscussSuccessLD() {
        if (discussSuccessLD == null) {
            discussSuccessLD = new MutableLiveData<>();
        }
        return discussSuccessLD;
    }

    /**
     * 放行车辆列表
     */
    private MutableLiveData<List<GoTicketResponse>> ticketListLD;

    /**
     * Lazily creates the release pass list LiveData that doTicketList fills.
     */
    public MutableLiveData<List<GoTicketResponse>> getTicketListLD() {
        if (ticketListLD == null) {
            ticketListLD = new MutableLiveData<List<GoTicketResponse>>();
        }
        return ticketListLD;
    }

    /**
     * 放行车辆列表
     */
    public void doTicketList(int pageNum) {
        // Only the page number is set; no model is attached, unlike the complaint and fault lists,
        // so no status filter is sent.
        Base3Request request = new Base3Request();
        request.setPageNum(pageNum);
        addDisposable(apiServiceProvider.getApi_3_service()
                .goTicketList(request)
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<List<GoTicketResponse>>() {
                    @Override
                    public void onSuccess(List<GoTicketResponse> result) {
                        ticketListLD.setValue(result);
                    }

                    @Override
                    public void onError(ErrorResponse errorResponse) {
                        msgLiveData.setValue(errorResponse);
                    }
                }));
    }

    /**
     * 移除放行车辆
     */
    public void doTicketRemove(String releasePassId) {
        // Uses the same releasePassId key as doTicketDetail. Success posts true to
        // submitFormSuccessLD, the flag that doMsgReadSingle also sets.
        GoTicketIdRequest goTicketIdRequest = new GoTicketIdRequest();
        goTicketIdRequest.setReleasePassId(releasePassId);
        addDisposable(apiServiceProvider.getApi_3_service()
                .goTicketRemove(goTicketIdRequest)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<BaseResult>() {
                    @Override
                    public void onSuccess(BaseResult result) {
                        submitFormSuccessLD.setValue(true);
                    }

                    @Override
                    public void onError(ErrorResponse errorResponse) {
                        msgLiveData.setValue(errorResponse);
                    }
                }));
    }

    //新增车辆
    public void doTicketAdd(GoTicketAddRequest goTicketAddRequest) {
        // Success has its own flag, ticketAddSuccessLD, so adding a pass is not confused with
        // removing one.
        addDisposable(apiServiceProvider.getApi_3_service()
                .goTicketAdd(goTicketAddRequest)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<BaseResult>() {
                    @Override
                    public void onSuccess(BaseResult result) {
                        ticketAddSuccessLD.setValue(true);
                    }

                    @Override
                    public void onError(ErrorResponse errorResponse) {
                        msgLiveData.setValue(errorResponse);
                    }
                }));
    }

    /**
     * Written only by doTicketAdd, and only ever with true.
     */
    private MutableLiveData<Boolean> ticketAddSuccessLD;

    public MutableLiveData<Boolean> getTicketAddSuccessLD() {
        if (ticketAddSuccessLD == null) {
            ticketAddSuccessLD = new MutableLiveData<>();
        }
        return ticketAddSuccessLD;
    }

    /**
     * Detail of one release pass, set by doTicketDetail as received.
     */
    private MutableLiveData<GoTicketDetailResponse> ticketDetailResponseMutableLiveData;

    public MutableLiveData<GoTicketDetailResponse> getTicketDetailResponseMutableLiveData() {
        if (ticketDetailResponseMutableLiveData == null) {
            ticketDetailResponseMutableLiveData = new MutableLiveData<>();
        }
        return ticketDetailResponseMutableLiveData;
    }

    /**
     * Builds the detail request from the same GoTicketIdRequest type that doTicketRemove uses.
     */
    public void doTicketDetail(String releasePassId) {
        GoTicketIdRequest goTicketIdRequest = new GoTicketIdRequest();
        goTicketIdRequest.setReleasePassId(releasePassId);
        addDisposable(apiServiceProvider.getApi_3_service()
                .goTicketDetail(goTicketIdRequest)
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<GoTicketDetailResponse>() {
                    @Override
                    public void onSuccess(GoTicketDetailResponse result) {
                        ticketDetailResponseMutableLiveData.setValue(result);
                    }

                    // Failures are dropped: nothing is sent to msgLiveData and
                    // ticketDetailResponseMutableLiveData keeps its old value, so the observer
                    // simply does not fire.
                    @Override
                    public void onError(ErrorResponse errorResponse) {

                    }
                }));
    }

    /**
     * Duty phone list, replaced on each doClassTelList call.
     */
    private MutableLiveData<List<ClassCallTelResponse>> telListMutableLiveData;

    public MutableLiveData<List<ClassCallTelResponse>> getTelListMutableLiveData() {
        if (telListMutableLiveData == null) {
            telListMutableLiveData = new MutableLiveData<>();
        }
        return telListMutableLiveData;
    }

    /**
     * 值班电话列表
     */
    public void doClassTelList(int pageNum) {
        // Same page-only Base3Request shape as doTicketList, with no model attached.
        Base3Request request = new Base3Request();
        request.setPageNum(pageNum);
        addDisposable(apiServiceProvider.getApi_3_service()
                .callList(request)
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<List<ClassCallTelResponse>>() {
                    @Override
                    public void onSuccess(List<ClassCallTelResponse> result) {
                        telListMutableLiveData.setValue(result);
                    }

                    @Override
                    public void onError(ErrorResponse errorResponse) {
                        msgLiveData.setValue(errorResponse);
                    }
                }));
    }

    /**
     * 消息类型列表
     */
    private MutableLiveData<List<MsgTypeResponse>> msgTypeListLD;

    /**
     * Lazily creates the category LiveData; doMsgTypeList writes the field directly, so this must
     * run first.
     */
    public MutableLiveData<List<MsgTypeResponse>> getMsgTypeListLD() {
        if (msgTypeListLD == null) {
            msgTypeListLD = new MutableLiveData<>();
        }
        return msgTypeListLD;
    }

    /**
     * MsgTypeRequest carries only its fixed targetAppTypes of "customer", so this call takes no
     * arguments and has no paging.
     */
    public void doMsgTypeList() {
        MsgTypeRequest request = new MsgTypeRequest();
        addDisposable(apiServiceProvider.getApi_3_service()
                .msgTypeList(request)
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<List<MsgTypeResponse>>() {
                    @Override
                    public void onError(ErrorResponse errorResponse) {
                        msgLiveData.setValue(errorResponse);
                    }

                    @Override
                    public void onSuccess(List<MsgTypeResponse> result) {
                        // Each category in the list carries the relatedModule key that
                        // doMsgSubList and doMsgReadAll expect.
                        msgTypeListLD.setValue(result);
                    }
                }));
    }

    /**
     * 子类消息列表
     */

    private MutableLiveData<List<MsgSubResponse>> msgSubListLD;

    /**
     * Lazily creates the message list LiveData that doMsgSubList fills.
     */
    public MutableLiveData<List<MsgSubResponse>> getMsgSubListLD() {
        if (msgSubListLD == null) {
            msgSubListLD = new MutableLiveData<>();
        }
        return msgSubListLD;
    }

    /**
     * type goes into MsgModel as relatedModule, the same key that MsgTypeResponse.getRelatedModule
     * returns and doMsgReadAll sends. The list and the read-all call for one category therefore
     * take the same string.
     */
    public void doMsgSubList(int pageNum,String type) {
        Base3Request request = new Base3Request();
        MsgModel model = new MsgModel();
        model.setRelatedModule(type);
        request.setPageNum(pageNum);
        request.setModel(model);
        addDisposable(apiServiceProvider.getApi_3_service()
                .msgSubList(request)
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<List<MsgSubResponse>>() {
                    @Override
                    public void onError(ErrorResponse errorResponse) {
                        msgLiveData.setValue(errorResponse);
                    }

                    @Override
                    public void onSuccess(List<MsgSubResponse> result) {
                        // Each call replaces the list with the requested page; earlier pages are
                        // not kept here.
                        msgSubListLD.setValue(result);
                    }
                }));
    }

    /**
     * 标记已读
     */
    public void doMsgReadSingle(int id) {
        // id is the int message id, matching MsgSubResponse.getId. Success posts true to
        // submitFormSuccessLD, the flag that doTicketRemove also sets.
        MsgReadARequest request = new MsgReadARequest();
        request.setMessageId(id);
        addDisposable(apiServiceProvider.getApi_3_service()
                .msgReadSingle(request)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<BaseResult>() {
                    @Override
                    public void onSuccess(BaseResult result) {
                        submitFormSuccessLD.setValue(true);
                    }

                    // Errors are ignored: a failed mark changes no LiveData, and msgLiveData
                    // receives nothing.
                    @Override
                    public void onError(ErrorResponse errorResponse) {

                    }
                }));
    }

    /**
     * Marks all messages under one relatedModule as read, then forwards the raw BaseResult on the
     * shared submitForm2SuccessLD.
     */
    public void doMsgReadAll(String type){
        MsgReadAllRequest request = new MsgReadAllRequest();
        request.setRelatedModule(type);
        addDisposable(apiServiceProvider.getApi_3_service()
                .msgReadAll(request)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<BaseResult>() {
                    @Override
                    public void onError(ErrorResponse errorResponse) {
                        msgLiveData.setValue(errorResponse);
                    }

                    @Override
                    public void onSuccess(BaseResult result) {
                        submitForm2SuccessLD.setValue(result);
                    }
                }));
    }
}
