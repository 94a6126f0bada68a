/*
 * Sends requests for a room-decoration workflow (apply, check, delay, verify, remove, patrol
 * orders, history) through the inherited apiServiceProvider and hands each subscription to
 * addDisposable. Save and remove calls subscribe on the raw BaseResult and forward its code and
 * message as an ErrorResponse on the inherited msgLiveData, which also carries most failures.
 * Detail, list and patrol calls compose RxUtils.handleResult, then publish the emitted object on a
 * dedicated LiveData. doApplyDetail and doApplyList insert a map step that builds view entities
 * and stores them on the same response before scheduling. The LiveData fields are created lazily
 * by their getters, and success handlers write to them without a null check, so each getter must
 * run before its request completes.
 */
package com.torbelio.kh.business.fixRoom.viewModel;

import androidx.lifecycle.MutableLiveData;

import com.torbelio.kh.building.base.Base2Request;
import com.torbelio.kh.building.base.BaseResult;
import com.torbelio.kh.building.data.model.error.ErrorResponse;
import com.torbelio.kh.building.utils.BaseSubscriber;
import com.torbelio.kh.building.utils.RxUtils;
import com.torbelio.kh.business.common.viewModel.UpLoadFileViewModel;
import com.torbelio.kh.business.fixRoom.adapter.FixRoomHomeAdapter.ViewHolderFM.ViewHolderFMEntity;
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
import com.torbelio.kh.business.fixRoom.viewHolder.ViewHolderFM_1;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

/**
 * Relies on three members of UpLoadFileViewModel: apiServiceProvider for the service,
 * addDisposable to hold each subscription, and msgLiveData as the shared message channel. Every
 * request method has the same chain: build the call, compose the RxUtils transformers, subscribe
 * with a BaseSubscriber, and register the result with addDisposable.
 */
public class FMViewModel extends UpLoadFileViewModel{

    /**
     * Each field below stays null until its getter runs. onSuccess handlers call setValue on it
     * directly, so an observer must obtain it through the getter before the matching request
     * method delivers a result.
     */
    private MutableLiveData<FMApplyResponse> fmApplyResponseMutableLiveData;
    private MutableLiveData<FMApplyDetailResponse> fmApplyDetailResponseMutableLiveData;
    private MutableLiveData<FMVerifyDetailResponse> verifyDetailMutableLiveData;
    private MutableLiveData<FMDelayDetailResponse> delayDetailMutableLiveData;
    /**
     * Despite its name, this field is filled by doPatrolOrderDetail with an
     * FMReformDetailResponse. doAddCheck never writes to it.
     */
    private MutableLiveData<FMReformDetailResponse> checkDetailLiveData;
    private MutableLiveData<List<FMApplyHistoryResponse>> historyResponseMutableLiveData;
    /**
     * Filled only by doIsAgree. Nothing is posted here when that request fails.
     */
    private MutableLiveData<FMIsAgreeResponse> agreeResponseLD;
    /**
     * Filled by doPatrolOrder with the list emitted after handleResult, passed on as is.
     */
    private MutableLiveData<ArrayList<FMPatrolOrderResponse>> orderResLiveData;

    /**
     * 添加申请
     * @param request
     */
    public void doAddApply(FMApplySaveRequest request){
        // No handleResult step is composed, so the subscriber is typed on BaseResult itself, and
        // its code and message reach the observer as the server sent them.
        this.addDisposable(apiServiceProvider.getApi_3_service().fmApplySave(request)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<BaseResult>() {
                    @Override
                    public void onError(ErrorResponse err) {
                        // msgLiveData is inherited and checked for null before use. When it is
                        // absent, the error is dropped without any other report.
                        if(msgLiveData!=null){
                            msgLiveData.setValue(err);
                        }
                    }

                    @Override
                    public void onSuccess(BaseResult fmApplyResponseBaseResult) {
                        // The success result is wrapped in an ErrorResponse so outcomes and
                        // failures travel on the single msgLiveData channel. The observer has to
                        // tell them apart by the code field.
                        ErrorResponse response = new ErrorResponse();
                        response.setMessage(fmApplyResponseBaseResult.getMsg());
                        response.setCode(fmApplyResponseBaseResult.getCode());
                        if(msgLiveData!=null){
                            msgLiveData.setValue(response);
                        }
                    }

                }));
    }

    /**
     * 添加验收
     * @param fmCheckSaveRequest
     */
    public void doAddCheck(FMCheckSaveRequest fmCheckSaveRequest){
        // Same shape as doAddApply but calls fmCheckSave. Because every save call writes to the
        // same msgLiveData, the channel alone does not show which call produced a given message.
        this.addDisposable(apiServiceProvider.getApi_3_service().fmCheckSave(fmCheckSaveRequest)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<BaseResult>() {
                    @Override
                    public void onError(ErrorResponse err) {
                        if(msgLiveData!=null){
                            msgLiveData.setValue(err);
                        }
                    }

                    @Override
                    public void onSuccess(BaseResult fmApplyResponseBaseResult) {
                        ErrorResponse response = new ErrorResponse();
                        response.setCode(fmApplyResponseBaseResult.getCode());
                        response.setMessage(fmApplyResponseBaseResult.getMsg());
                        if(msgLiveData!=null){
                            msgLiveData.setValue(response);
                        }
                    }

                }));
    }

    /**
     * 添加延期
     * @param fmDelaySaveRequest
     */
    public void doAddDelay(FMDelaySaveRequest fmDelaySaveRequest){
        // Same result handling as doAddApply, against fmDelaySave. The success path copies code
        // and message into a fresh ErrorResponse.
        this.addDisposable(apiServiceProvider.getApi_3_service().fmDelaySave(fmDelaySaveRequest)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<BaseResult>() {
                    @Override
                    public void onError(ErrorResponse err) {
                        if(msgLiveData!=null){
                            msgLiveData.setValue(err);
                        }
                    }

                    @Override
                    public void onSuccess(BaseResult fmApplyResponseBaseResult) {
                        ErrorResponse response = new ErrorResponse();
                        response.setCode(fmApplyResponseBaseResult.getCode());
                        response.setMessage(fmApplyResponseBaseResult.getMsg());
                        if(msgLiveData!=null){
                            msgLiveData.setValue(response);
                        }
                    }

                }));
    }

    /**
     * 添加撤场
     * @param fmVerifySaveRequest
     */
    public void doAddVerify(FMVerifySaveRequest fmVerifySaveRequest){
        // Same result handling as doAddApply, against fmVerifySave. Failures and outcomes both
        // land on msgLiveData.
        this.addDisposable(apiServiceProvider.getApi_3_service().fmVerifySave(fmVerifySaveRequest)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<BaseResult>() {
                    @Override
                    public void onError(ErrorResponse err) {
                        if(msgLiveData!=null){
                            msgLiveData.setValue(err);
                        }
                    }

                    @Override
                    public void onSuccess(BaseResult fmApplyResponseBaseResult) {
                        ErrorResponse response = new ErrorResponse();
                        response.setCode(fmApplyResponseBaseResult.getCode());
                        response.setMessage(fmApplyResponseBaseResult.getMsg());
                        if(msgLiveData!=null){
                            msgLiveData.setValue(response);
                        }
                    }

                }));
    }

    /**
     * Sends an empty Base2Request to fmAgreeIntroduce. Failures go to msgLiveData as usual, but a
     * success only produces a message when its code is "01".
     */
    public void doAgreeIntroduce(){
        Base2Request request = new Base2Request();
        this.addDisposable(apiServiceProvider.getApi_3_service().fmAgreeIntroduce(request)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<BaseResult>() {
                    @Override
                    public void onError(ErrorResponse err) {
                        if(msgLiveData!=null){
                            msgLiveData.setValue(err);
                        }
                    }

                    @Override
                    public void onSuccess(BaseResult mFMDelayDetailResponse) {
                        // The constant is on the left of equals, so a null code falls through
                        // without an exception. Any code other than "01" posts nothing, and the
                        // posted ErrorResponse carries the code but no message text.
                        if("01".equals(mFMDelayDetailResponse.getCode())){
                            if(msgLiveData!=null){
                                ErrorResponse response = new ErrorResponse();
                                response.setCode("01");
                                msgLiveData.setValue(response);
                            }
                        }
                    }

                }));
    }

    /**
     * 申请详情
     * @param applyDetailRequest
     */
    public void doApplyDetail(FMApplyDetailRequest applyDetailRequest){
        // handleResult is composed before map, so the map function receives the
        // FMApplyDetailResponse that step emits. rxSchedulerHelper is composed after map, and the
        // result reaches onSuccess only after the view entity has been attached.
        this.addDisposable(apiServiceProvider.getApi_3_service().fmApplyDetail(applyDetailRequest)
                .compose(RxUtils.handleResult())
                .map(new Function<FMApplyDetailResponse, FMApplyDetailResponse>() {
                    @Override
                    public FMApplyDetailResponse apply(FMApplyDetailResponse fmApplyDetailResponse) throws Exception {
                        // Builds one ViewHolderFM_1.ViewEntity from the response's verify, delay,
                        // check and detail sections plus its approve list. It then attaches that
                        // entity to the same response object and returns it, instead of creating a
                        // new response.
                        ViewHolderFM_1.ViewEntity entity = new ViewHolderFM_1.ViewEntity();
                        FMApplyDetailResponse.VerifyDataBean verifyData = fmApplyDetailResponse.getVerifyData();
                        FMApplyDetailResponse.DelayDataBean delayData = fmApplyDetailResponse.getDelayData();
                        FMApplyDetailResponse.CheckDataBean checkData = fmApplyDetailResponse.getCheckData();
                        FMApplyDetailResponse.DetailDataBean detailData = fmApplyDetailResponse.getDetailData();
                        List<FMApplyDetailResponse.ApproveListBean> approveList = fmApplyDetailResponse.getApproveList();
                        // Only decorationType is copied here. The remaining detailData fields are
                        // read further down under a second null check.
                        if(detailData!=null){
                            entity.setDecorationType(detailData.getDecorationType());
                        }

                        // Notes are appended in a fixed order (verify, delay, check, approval
                        // history) and tagged with positions 1 to 4. A section is skipped when it
                        // is null or its showFlag is 0, so list index and position can differ. For
                        // example, with delay hidden, positions 1, 3, 4 sit at indices 0, 1, 2.
                        List<ViewHolderFM_1.ViewEntity.NoteBean> noteBeanList = new ArrayList<>();
                        //撤场
                        if(verifyData!=null&&verifyData.getShowFlag()!=0){
                            ViewHolderFM_1.ViewEntity.NoteBean noteBean = new ViewHolderFM_1.ViewEntity.NoteBean();
                            noteBean.setMsgNum(verifyData.getCount());
                            noteBean.setStatusCode(verifyData.getStatus());
                            noteBean.setStatusDes(verifyData.getStatusDesc());
                            noteBean.setShowFlag(verifyData.getShowFlag());
                            noteBean.setPosition(1);
                            // showRedCount is 1 only for a positive count. A count of 3 gives 1,
                            // while 0 or a negative count gives 0.
                            if(verifyData.getCount()>0){
                                noteBean.setShowRedCount(1);
                            }else {
                                noteBean.setShowRedCount(0);
                            }
                            noteBeanList.add(noteBean);
                        }
                        //延期
                        if(delayData!=null&&delayData.getShowFlag()!=0){
                            ViewHolderFM_1.ViewEntity.NoteBean noteBean = new ViewHolderFM_1.ViewEntity.NoteBean();
                            noteBean.setMsgNum(delayData.getCount());
                            noteBean.setStatusCode(delayData.getStatus());
                            noteBean.setStatusDes(delayData.getStatusDesc());
                            noteBean.setShowFlag(delayData.getShowFlag());
                            noteBean.setPosition(2);
                            // Same red-count rule as the verify note, applied to the delay count.
                            if(delayData.getCount()>0){
                                noteBean.setShowRedCount(1);
                            }else {
                                noteBean.setShowRedCount(0);
                            }
                            noteBeanList.add(noteBean);
                        }
                        //验收
                        if(checkData!=null&&checkData.getShowFlag()!=0){
                            // Unlike the verify and delay notes, the check note sets no status
                            // code and no status text. Only its count, showFlag, position and
                            // red-count flag are filled.
                            ViewHolderFM_1.ViewEntity.NoteBean noteBean = new ViewHolderFM_1.ViewEntity.NoteBean();
                            noteBean.setMsgNum(checkData.getCount());
                            noteBean.setShowFlag(checkData.getShowFlag());
                            noteBean.setPosition(3);
                            if(checkData.getCount()>0){
                                noteBean.setShowRedCount(1);
                            }else {
                                noteBean.setShowRedCount(0);
                            }
                            noteBeanList.add(noteBean);
                        }
                        //审批history
                        if (approveList!=null){
                            ViewHolderFM_1.ViewEntity.NoteBean noteBean = new ViewHolderFM_1.ViewEntity.NoteBean();
                            noteBean.setMsgNum(approveList.size());
                            noteBean.setPosition(4);
                            noteBean.setShowFlag(1);
                            noteBeanList.add(noteBean);
                        }




                        // Petitioner, fix time, company info, status and status text are set only
                        // when detailData exists. Without it, the entity carries only notes and
                        // possibly the processing list.
                        if(detailData!=null){
                            ViewHolderFM_1.ViewEntity.PetitionerBean petitionerBean = new ViewHolderFM_1.ViewEntity.PetitionerBean();
                            petitionerBean.setName(detailData.getUserName());
                            petitionerBean.setRoomID(detailData.getRoomFullName());
                            petitionerBean.setTel(detailData.getUserPhone());


                            ViewHolderFM_1.ViewEntity.FixTimeBean mFixTimeBean = new ViewHolderFM_1.ViewEntity.FixTimeBean();
                            mFixTimeBean.setStartTime(detailData.getStartDate());
                            mFixTimeBean.setEndTime(detailData.getEndDate());

                            ViewHolderFM_1.ViewEntity.FixCompanyInfoBean mFixCompanyInfoBean = new ViewHolderFM_1.ViewEntity.FixCompanyInfoBean();
                            // Document paths (license, certificate, both ID card sides, drawings)
                            // are copied from detailData as they are, with no conversion.
                            mFixCompanyInfoBean.setBusinessLicensePath(detailData.getLicense());
                            mFixCompanyInfoBean.setCompanyName(detailData.getDecorationCompany());
                            mFixCompanyInfoBean.setContentDes(detailData.getDecorationContent());
                            mFixCompanyInfoBean.setCredentialsPath(detailData.getCertificate());
                            mFixCompanyInfoBean.setIdCardPath_1(detailData.getIdCardFront());
                            mFixCompanyInfoBean.setIdCardPath_2(detailData.getIdCardBack());
                            mFixCompanyInfoBean.setRoomMapPath(detailData.getDrawingList());
                            mFixCompanyInfoBean.setDutyPerson(detailData.getDecorationPrincipalName());
                            mFixCompanyInfoBean.setTel(detailData.getDecorationPrincipalPhone());

                            entity.setStatus(detailData.getStatus());
                            entity.setStatusDes(detailData.getStatusDesc());
                            entity.setPetitionerBean(petitionerBean);
                            entity.setFixTimeBean(mFixTimeBean);
                            entity.setFixCompanyInfoBean(mFixCompanyInfoBean);
                        }
                        // Each approval record becomes one ProcessingBean, in list order. The
                        // processing list is set only when there is at least one record.
                        if (approveList!=null&& approveList.size()>0){
                            List<ViewHolderFM_1.ViewEntity.ProcessingBean> processingBeanList = new ArrayList<>();
                            for (int i=0;i<approveList.size();i++){
                                ViewHolderFM_1.ViewEntity.ProcessingBean processingBean = new ViewHolderFM_1.ViewEntity.ProcessingBean();
                                FMApplyDetailResponse.ApproveListBean approveListBean = approveList.get(i);
                                processingBean.setName(approveListBean.getNodeDesc());
                                processingBean.setTime(approveListBean.getCreateDate());
                                processingBean.setStatus(approveListBean.getStatus());
                                processingBean.setStatusDes(approveListBean.getStatusDesc());
                                processingBean.setContentDes(approveListBean.getContent());
                                processingBean.setHeadImg("");
                                // The first item gets no top line and a bottom line, and the last
                                // gets both lines. Items in between match neither branch and keep
                                // ProcessingBean's defaults. With a single record, i is both 0 and
                                // the last index, and the first branch wins, so it gets only a
                                // bottom line.
                                if(i==0){
                                    processingBean.setTopLine(false);
                                    processingBean.setBottomLine(true);
                                }else if(i==approveList.size()-1){
                                    processingBean.setTopLine(true);
                                    processingBean.setBottomLine(true);
                                }
                                processingBeanList.add(processingBean);
                            }
                            entity.setProcessingBeanList(processingBeanList);
                        }
                        // The note list is set on every pass, possibly empty, whether or not
                        // detailData or the approve list was present.
                        entity.setNoteBeanList(noteBeanList);
                        fmApplyDetailResponse.setViewEntity(entity);
                        return fmApplyDetailResponse;
                    }
                }).compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<FMApplyDetailResponse>() {
                    @Override
                    public void onError(ErrorResponse err) {
                        if(msgLiveData!=null){
                            msgLiveData.setValue(err);
                        }
                    }

                    @Override
                    public void onSuccess(FMApplyDetailResponse response) {
                        // Requires getFmApplyDetailResponseMutableLiveData to have been called
                        // first, since that getter is where the field is created.
                        fmApplyDetailResponseMutableLiveData.setValue(response);
                    }

                }));
    }

    /**
     * 申请列表
     */
    public void doApplyList(){
        // Sends an empty FMHomeRequest. The map step converts the response's three server lists
        // into three lists of ViewHolderFMEntity and stores them on the same response.
        FMHomeRequest request = new FMHomeRequest();
        this.addDisposable(apiServiceProvider.getApi_3_service().fmApplyList(request)
                .compose(RxUtils.handleResult())
                .map(new Function<FMApplyResponse, FMApplyResponse>() {
                    @Override
                    public FMApplyResponse apply(FMApplyResponse response) throws Exception {
                        List<ViewHolderFMEntity> applyBeanslist = new ArrayList<>();
                        List<ViewHolderFMEntity> decorationBeanslist = new ArrayList<>();
                        List<ViewHolderFMEntity> finishBeanslist = new ArrayList<>();
                        List<FMApplyResponse.ApproveListBean> approveListBeans = response.getApproveList();
                        List<FMApplyResponse.DecoratingListBean> decoratingListBeans = response.getDecoratingList();
                        List<FMApplyResponse.FinishedListBean> finishedListBeans = response.getFinishedList();
                        // The three source lists are iterated directly, so the response must carry
                        // all three. Each item gets the fixed title "装修申请", an empty image path,
                        // the room name as content, and a date prefixed with "提交于". For example,
                        // an applyDate value d becomes "提交于d".
                        for (FMApplyResponse.ApproveListBean approveListBean : approveListBeans) {
                            ViewHolderFMEntity mViewHolderHomeFM_1_ViewEntity = new ViewHolderFMEntity();
                            mViewHolderHomeFM_1_ViewEntity.setId(approveListBean.getRecordId());
                            mViewHolderHomeFM_1_ViewEntity.setTitle("装修申请");
                            mViewHolderHomeFM_1_ViewEntity.setDate("提交于" + approveListBean.getApplyDate());
                            mViewHolderHomeFM_1_ViewEntity.setImgPath("");
                            mViewHolderHomeFM_1_ViewEntity.setContentDes(approveListBean.getRoomFullName());
                            mViewHolderHomeFM_1_ViewEntity.setStatus(approveListBean.getStatus());
                            mViewHolderHomeFM_1_ViewEntity.setStatusDes(approveListBean.getStatusDesc());
                            mViewHolderHomeFM_1_ViewEntity.setHighlight(approveListBean.getHighlightFlag());
                            applyBeanslist.add(mViewHolderHomeFM_1_ViewEntity);
                        }
                        // Decorating items are mapped field for field like approve items,
                        // differing only in the target list.
                        for (FMApplyResponse.DecoratingListBean decoratingListBean : decoratingListBeans) {
                            ViewHolderFMEntity mViewHolderHomeFM_1_ViewEntity = new ViewHolderFMEntity();
                            mViewHolderHomeFM_1_ViewEntity.setId(decoratingListBean.getRecordId());
                            mViewHolderHomeFM_1_ViewEntity.setTitle("装修申请");
                            mViewHolderHomeFM_1_ViewEntity.setDate("提交于" + decoratingListBean.getApplyDate());
                            mViewHolderHomeFM_1_ViewEntity.setImgPath("");
                            mViewHolderHomeFM_1_ViewEntity.setContentDes(decoratingListBean.getRoomFullName());
                            mViewHolderHomeFM_1_ViewEntity.setStatus(decoratingListBean.getStatus());
                            mViewHolderHomeFM_1_ViewEntity.setStatusDes(decoratingListBean.getStatusDesc());
                            mViewHolderHomeFM_1_ViewEntity.setHighlight(decoratingListBean.getHighlightFlag());
                            decorationBeanslist.add(mViewHolderHomeFM_1_ViewEntity);
                        }
                        // Finished items follow the same mapping. The loops share no state, so
                        // each output list keeps its source list's order and size.
                        for (FMApplyResponse.FinishedListBean finishedListBean : finishedListBeans) {
                            ViewHolderFMEntity mViewHolderHomeFM_1_ViewEntity = new ViewHolderFMEntity();
                            mViewHolderHomeFM_1_ViewEntity.setId(finishedListBean.getRecordId());
                            mViewHolderHomeFM_1_ViewEntity.setTitle("装修申请");
                            mViewHolderHomeFM_1_ViewEntity.setDate("提交于" + finishedListBean.getApplyDate());
                            mViewHolderHomeFM_1_ViewEntity.setImgPath("");
                            mViewHolderHomeFM_1_ViewEntity.setContentDes(finishedListBean.getRoomFullName());
                            mViewHolderHomeFM_1_ViewEntity.setStatus(finishedListBean.getStatus());
                            mViewHolderHomeFM_1_ViewEntity.setStatusDes(finishedListBean.getStatusDesc());
                            mViewHolderHomeFM_1_ViewEntity.setHighlight(finishedListBean.getHighlightFlag());
                            finishBeanslist.add(mViewHolderHomeFM_1_ViewEntity);
                        }
                        // The source lists are left in place, and the mapped lists are set
                        // alongside them on the response.
                        response.setApproveListData(applyBeanslist);
                        response.setDecoratingListData(decorationBeanslist);
                        response.setFinishedListData(finishBeanslist);
                        return response;
                    }
                }).compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<FMApplyResponse>() {
                    @Override
                    public void onError(ErrorResponse err) {
                        if(msgLiveData!=null){
                            msgLiveData.setValue(err);
                        }
                    }

                    @Override
                    public void onSuccess(FMApplyResponse response) {
                        // Requires getFmApplyResponseMutableLiveData to have been called before
                        // the result arrives.
                        fmApplyResponseMutableLiveData.setValue(response);
                    }

                }));
    }

    /**
     * 延期详情
     * @param request
     */
    public void doDelayDetail(FMDelayDetailRequest request){
        // Fetches the delay detail and publishes it unchanged to delayDetailMutableLiveData.
        // Failures go to msgLiveData.
        this.addDisposable(apiServiceProvider.getApi_3_service().fmDelayDetail(request)
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<FMDelayDetailResponse>() {
                    @Override
                    public void onError(ErrorResponse err) {
                        if(msgLiveData!=null){
                            msgLiveData.setValue(err);
                        }
                    }

                    @Override
                    public void onSuccess(FMDelayDetailResponse mFMDelayDetailResponse) {
                        delayDetailMutableLiveData.setValue(mFMDelayDetailResponse);
                    }

                }));
    }

    /**
     * 申请历史列表
     */
    public void doHistoryList(){
        // Sends an empty Base2Request. The list emitted after handleResult is published as is, so
        // historyResponseMutableLiveData must already exist through its getter.
        Base2Request request = new Base2Request();
        this.addDisposable(apiServiceProvider.getApi_3_service().fmApplyHistory(request)
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<List<FMApplyHistoryResponse>>() {
                    @Override
                    public void onError(ErrorResponse err) {
                        if(msgLiveData!=null){
                            msgLiveData.setValue(err);
                        }
                    }

                    @Override
                    public void onSuccess(List<FMApplyHistoryResponse> mFMDelayDetailResponse) {
                        historyResponseMutableLiveData.setValue(mFMDelayDetailResponse);
                    }

                }));
    }

    //判断是否同意过装修手册
    public void doIsAgree(){
        // Sends an empty Base2Request to fmHaveXy and publishes the FMIsAgreeResponse to
        // agreeResponseLD.
        Base2Request request = new Base2Request();
        this.addDisposable(apiServiceProvider.getApi_3_service().fmHaveXy(request).compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<FMIsAgreeResponse>() {
                    @Override
                    public void onSuccess(FMIsAgreeResponse mFMIsAgreeResponse) {
                        agreeResponseLD.setValue(mFMIsAgreeResponse);
                    }

                    // Failures are not forwarded to msgLiveData, so a caller learns nothing when
                    // this request fails. agreeResponseLD simply keeps its previous value.
                    @Override
                    public void onError(ErrorResponse err) {
                    }
                }));
    }

    /**
     * 巡检工单
     * @param mFMPatrolOrderRequest
     */
    public void doPatrolOrder(FMPatrolOrderRequest mFMPatrolOrderRequest) {
        // Publishes the patrol order list to orderResLiveData. The element type is ArrayList to
        // match that field's declared type.
        this.addDisposable(apiServiceProvider.getApi_3_service().fmPatrolOrder(mFMPatrolOrderRequest)
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<ArrayList<FMPatrolOrderResponse>>() {
                    @Override
                    public void onError(ErrorResponse err) {
                        if(msgLiveData!=null){
                            msgLiveData.setValue(err);
                        }
                    }

                    @Override
                    public void onSuccess(ArrayList<FMPatrolOrderResponse> mFMPatrolOrderResponses) {
                        orderResLiveData.setValue(mFMPatrolOrderResponses);
                    }

                }));
    }

    /**
     * Takes an FMReformDetailRequest, calls fmPatrolOrderDetail, and publishes the
     * FMReformDetailResponse to checkDetailLiveData.
     */
    public void doPatrolOrderDetail(FMReformDetailRequest mFMReformDetailRequest){
        this.addDisposable(apiServiceProvider.getApi_3_service().fmPatrolOrderDetail(mFMReformDetailRequest)
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<FMReformDetailResponse>() {
                    @Override
                    public void onError(ErrorResponse err) {
                        if(msgLiveData!=null){
                            msgLiveData.setValue(err);
                        }
                    }

                    @Override
                    public void onSuccess(FMReformDetailResponse mFMDelayDetailResponse) {
                        checkDetailLiveData.setValue(mFMDelayDetailResponse);
                    }

                }));
    }

    //删除记录
    public void doRemoveApply(FMRemoveRecordRequest mFMRemoveRecordRequest){
        // Uses the same handling as the save calls. No handleResult step is composed, and both the
        // outcome and any failure are posted to msgLiveData as an ErrorResponse.
        this.addDisposable(apiServiceProvider.getApi_3_service().fmRemoveRecord(mFMRemoveRecordRequest)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<BaseResult>() {
                    @Override
                    public void onError(ErrorResponse err) {
                        if(msgLiveData!=null){
                            msgLiveData.setValue(err);
                        }
                    }

                    @Override
                    public void onSuccess(BaseResult baseResult) {

                        ErrorResponse response = new ErrorResponse();
                        response.setCode(baseResult.getCode());
                        response.setMessage(baseResult.getMsg());
                        if(msgLiveData!=null){
                            msgLiveData.setValue(response);
                        }
                    }

                }));

    }

    /**
     * 撤场详情
     * @param request
     */
    public void doVerifyDetail(FMVerifyDetailRequest request){
        // Fetches the verify detail and publishes it unchanged to verifyDetailMutableLiveData.
        // Failures go to msgLiveData.
        this.addDisposable(apiServiceProvider.getApi_3_service().fmVerifyDetail(request)
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<FMVerifyDetailResponse>() {
                    @Override
                    public void onError(ErrorResponse err) {
                        if(msgLiveData!=null){
                            msgLiveData.setValue(err);
                        }
                    }

                    @Override
                    public void onSuccess(FMVerifyDetailResponse mFMDelayDetailResponse) {
                        verifyDetailMutableLiveData.setValue(mFMDelayDetailResponse);
                    }

                }));
    }

    /**
     * Creates the LiveData on the first call and returns the same instance afterwards, so
     * observers and doApplyList's success handler share one object.
     */
    public MutableLiveData<FMApplyResponse> getFmApplyResponseMutableLiveData() {
        if(fmApplyResponseMutableLiveData ==null){
            fmApplyResponseMutableLiveData = new MutableLiveData<>();
        }
        return fmApplyResponseMutableLiveData;
    }

    /**
     * Must run before doApplyDetail delivers its result, because that handler writes to this field
     * without a null check.
     */
    public MutableLiveData<FMApplyDetailResponse> getFmApplyDetailResponseMutableLiveData() {
        if(fmApplyDetailResponseMutableLiveData ==null){
            fmApplyDetailResponseMutableLiveData = new MutableLiveData<>();
        }
        return fmApplyDetailResponseMutableLiveData;
    }

    /**
     * Pairs with doVerifyDetail, which writes to this field only after it has been created here.
     */
    public MutableLiveData<FMVerifyDetailResponse> getVerifyDetailMutableLiveData() {
        if(verifyDetailMutableLiveData ==null){
            verifyDetailMutableLiveData = new MutableLiveData<>();
        }
        return verifyDetailMutableLiveData;
    }

    /**
     * Pairs with doDelayDetail, whose success handler assumes this field already exists.
     */
    public MutableLiveData<FMDelayDetailResponse> getDelayDetailMutableLiveData() {
        if(delayDetailMutableLiveData ==null){
            delayDetailMutableLiveData = new MutableLiveData<>();
        }
        return delayDetailMutableLiveData;
    }

    /**
     * Pairs with doHistoryList and is created on first access, like the other getters.
     */
    public MutableLiveData<List<FMApplyHistoryResponse>> getHistoryResponseMutableLiveData() {
        if(historyResponseMutableLiveData ==null){
            historyResponseMutableLiveData = new MutableLiveData<>();
        }
        return historyResponseMutableLiveData;
    }
    /**
     * Returns the LiveData that doPatrolOrderDetail fills with FMReformDetailResponse values.
     */
    public MutableLiveData<FMReformDetailResponse> getCheckDetailLiveData() {
        if(checkDetailLiveData ==null){
            checkDetailLiveData = new MutableLiveData<>();
        }
        return checkDetailLiveData;
    }

    /**
     * Pairs with doIsAgree, and is the only result of that call since its failures are not
     * reported.
     */
    public MutableLiveData<FMIsAgreeResponse> getAgreeResponseLD() {
        if(agreeResponseLD ==null){
            agreeResponseLD = new MutableLiveData<>();
        }
        return agreeResponseLD;
    }

    /**
     * Pairs with doPatrolOrder and is created lazily on first access.
     */
    public MutableLiveData<ArrayList<FMPatrolOrderResponse>> getOrderResLiveData() {
        if(orderResLiveData ==null){
            orderResLiveData = new MutableLiveData<>();
        }
        return orderResLiveData;
    }
}
