/*
 * Drives the door-access screens: each public do* method builds a request, sends it through
 * dataManager.getGuardService(), and publishes the result into one of the MutableLiveData fields
 * that the UI observes. Every subscription is registered with addDisposable from BaseViewModel.
 * The LiveData fields start null and are created only by their matching get* methods. Most success
 * callbacks call setValue on the field with no null check, so a screen must call the getter before
 * firing the request. Failures go to the shared msgLiveData, to LLError, or nowhere, depending on
 * the method.
 */
package com.torbelio.kh.business.door.viewModel;

import androidx.lifecycle.MutableLiveData;

import com.torbelio.kh.building.base.Base2Request;
import com.torbelio.kh.building.base.Base3Request;
import com.torbelio.kh.building.base.BaseResult;
import com.torbelio.kh.building.base.BaseViewModel;
import com.torbelio.kh.building.data.model.error.ErrorResponse;
import com.torbelio.kh.building.utils.BaseSubscriber;
import com.torbelio.kh.building.utils.RxUtils;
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

import java.util.List;

/**
 * Holds one LiveData per kind of result, and some are shared. callBackLD receives both QR-share
 * updates and face uploads. The inherited msgLiveData receives errors from the remote-find, check,
 * password-make and fast-open calls.
 */
public class DoorViewModel extends BaseViewModel {

    // 临邻功能
    private MutableLiveData<DoorQRLLCustomResponse> doorQRLLCustomResponseMutableLiveData;
    /**
     * Filled by doDoorDNKQRPro on success; that call's errors go to LLError instead of
     * msgLiveData.
     */
    private MutableLiveData<DoorQRDNKResponse> doorQRDNKResponseMutableLiveData;
    /**
     * Receives the DoorQRLLMasterResponse from doDoorLingLingQRMaster and is exposed by
     * getDoorLLQRResponseMutableLiveData.
     */
    private MutableLiveData<DoorQRLLMasterResponse> doorLLQRResponseMutableLiveData;
    /**
     * Set only by doDoorLLList; a failed load posts nothing, so observers keep the list they last
     * received.
     */
    private MutableLiveData<List<DoorLLBeanResponse>> doorLLBeanResponseMutableLiveData;
    // 临邻功能统一错误处理
    private MutableLiveData<ErrorResponse> LLError;

    // 门禁功能
    // 1、远程开门
    private MutableLiveData<List<DoorRemoteFindResponse>> findRemoteDoorListLD;
    /**
     * Set by doDoorCheck without a null check, so getDoorCheckResponseMutableLiveData must have
     * run before that request succeeds.
     */
    private MutableLiveData<DoorCheckResponse> doorCheckResponseMutableLiveData;
    // 2、快捷开门
    private MutableLiveData<List<DoorOpenResponse>> openDoorListLD;
    /**
     * Fast-open outcome. Unlike most fields, both callbacks of doDoorOpenKey test it for null, so
     * that request works even if getCallBack2LD was never called.
     */
    private MutableLiveData<BaseResult<Boolean>> callBack2LD;
    // 3、密码
    private MutableLiveData<DoorPwdMakeResponse> doorPwdMakeResponseMutableLiveData;
    /**
     * Page results of doDoorPwdMakeLog; each successful page replaces the previous value.
     */
    private MutableLiveData<List<DoorMakePwdResponse>> makePwdListLD;
    /**
     * Set by doDoorPwdDetail on success only; errors leave it unchanged.
     */
    private MutableLiveData<DoorPwdDetailResponse> pwdDetailResponseMutableLiveData;
    // 4、二维码
    private MutableLiveData<List<DoorQRShareResponse>> qrShareListLD;
    // 公共返回
    private MutableLiveData<BaseResult> callBackLD;
    // 5、人脸
    private MutableLiveData<BaseResult<String>> faceInfoLD;


    // 远程开门-查询远程开门
    public void doDooFindRemote(){
        // No fields are set on the request before it is sent.
        Base2Request request = new Base2Request();
        // handleResult runs before the scheduler step, so onSuccess receives the bare list typed
        // by the subscriber rather than a BaseResult wrapper.
        addDisposable(dataManager.getGuardService().doorFindRemote(request)
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<List<DoorRemoteFindResponse>>() {
                    @Override
                    public void onError(ErrorResponse response) {
                        // Failures go to the inherited msgLiveData, and findRemoteDoorListLD is
                        // left as it was.
                        msgLiveData.setValue(response);
                    }

                    @Override
                    public void onSuccess(List<DoorRemoteFindResponse> response) {
                        // setValue is LiveData's main-thread setter, so the chain must deliver
                        // here on the main thread. The field must already exist via
                        // getFindRemoteDoorListLD, or this throws NullPointerException.
                        findRemoteDoorListLD.setValue(response);
                    }
                }));
    }

    // 远程开门-开门检查
    public void doDoorCheck(){
        Base2Request request = new Base2Request();
        // Same unwrap-then-schedule chain as doDooFindRemote, but the payload is a single
        // DoorCheckResponse.
        addDisposable(dataManager.getGuardService().doorCheck(request)
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<DoorCheckResponse>() {
                    @Override
                    public void onError(ErrorResponse response) {
                        // Check failures share msgLiveData with the other remote-open calls, so an
                        // observer cannot tell from the channel which call failed.
                        msgLiveData.setValue(response);
                    }

                    @Override
                    public void onSuccess(DoorCheckResponse response) {
                        doorCheckResponseMutableLiveData.setValue(response);
                    }
                }));
    }

    // 临邻-DNK二维码
    public void doDoorDNKQRPro(QRDNKRequest request){
        // The caller-built request is passed to the service unchanged.
        addDisposable(dataManager.getGuardService().doorQRDNKPro(request)
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<DoorQRDNKResponse>() {
                    @Override
                    public void onError(ErrorResponse response) {
                        // Posting is skipped when no screen has created LLError through
                        // getLLError, or when the subscriber supplies a null error. This keeps
                        // these errors off msgLiveData.
                        if (LLError!=null&&response!=null){
                            LLError.setValue(response);
                        }
                    }

                    @Override
                    public void onSuccess(DoorQRDNKResponse response) {
                        // Unlike the error path, this has no null check, so
                        // getDoorQRDNKResponseMutableLiveData must have been called first.
                        doorQRDNKResponseMutableLiveData.setValue(response);
                    }
                }));
    }

    // 临邻-临邻列表
    public void doDoorLLList(){
        Base2Request request = new Base2Request();
        addDisposable(dataManager.getGuardService().doorLLList(request)
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<List<DoorLLBeanResponse>>() {
                    // A failed list load posts to no LiveData.
                    @Override
                    public void onError(ErrorResponse response) {

                    }

                    @Override
                    public void onSuccess(List<DoorLLBeanResponse> response) {
                        doorLLBeanResponseMutableLiveData.setValue(response);
                    }
                }));
    }

    // 临邻-临临自定义二维码
    public void doDoorLingLingQRCustom(QRLLCustomRequest request){
        addDisposable(dataManager.getGuardService().doorQRLLCustom(request)
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<DoorQRLLCustomResponse>() {
                    // Failures post nothing, so an observer of
                    // doorQRLLCustomResponseMutableLiveData gets a value only on success.
                    @Override
                    public void onError(ErrorResponse response) {
                    }

                    @Override
                    public void onSuccess(DoorQRLLCustomResponse response) {
                        // Requires getDoorQRLLCustomResponseMutableLiveData to have created the
                        // field beforehand.
                        doorQRLLCustomResponseMutableLiveData.setValue(response);
                    }
                }));
    }

    // 临邻-临临二维码
    public void doDoorLingLingQRMaster(){
        Base2Request request = new Base2Request();
        addDisposable(dataManager.getGuardService().doorQRLLMaster(request)
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<DoorQRLLMasterResponse>() {
                    @Override
                    public void onError(ErrorResponse response) {
                        // Uses the same guarded routing to LLError as doDoorDNKQRPro.
                        if (LLError!=null&&response!=null){
                            LLError.setValue(response);
                        }
                    }
                    @Override
                    public void onSuccess(DoorQRLLMasterResponse response) {
                        // Posts into the field exposed by getDoorLLQRResponseMutableLiveData,
                        // which must already exist.
                        doorLLQRResponseMutableLiveData.setValue(response);
                    }
                }));
    }

    // 快捷开门
    public void doDoorOpenKey(String mac){
        DoorFastOpenRequest request = new DoorFastOpenRequest();
        // mac is copied into the request as the machine serial without any check.
        request.setMachineSn(mac);
        // This chain has no handleResult step, so the subscriber gets the whole
        // BaseResult<Boolean> and the observer must read its fields itself.
        addDisposable(dataManager.getGuardService().doorOpenFast(request)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<BaseResult<Boolean>>() {
                    @Override
                    public void onError(ErrorResponse response) {
                        // The error goes to msgLiveData, and callBack2LD also gets an empty
                        // BaseResult. That way an observer of the fast-open outcome receives a
                        // value for every attempt, whether it succeeded or failed.
                        msgLiveData.setValue(response);
                        if (callBack2LD!=null) {
                            callBack2LD.setValue(new BaseResult<>());
                        }
                    }
                    @Override
                    public void onSuccess(BaseResult<Boolean> response) {
                        if (callBack2LD!=null) {
                            // A null body is replaced by a fresh BaseResult, so callBack2LD never
                            // carries null from this method.
                            if (response != null) {
                                callBack2LD.setValue(response);
                            } else {
                                BaseResult<Boolean> result = new BaseResult<>();
                                callBack2LD.setValue(result);
                            }
                        }
                    }
                }));
    }

    // 快捷开门-获取开门日志
    public void doDoorOpenLog(int pageNum){
        // Base3Request is used as a raw type, and only pageNum is set. The number is sent as
        // given, so page numbering follows whatever the service expects.
        Base3Request request = new Base3Request<>();
        request.setPageNum(pageNum);
        addDisposable(dataManager.getGuardService().doorOpenLog(request)
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<List<DoorOpenResponse>>() {
                    @Override
                    public void onError(ErrorResponse response) {

                    }

                    @Override
                    public void onSuccess(List<DoorOpenResponse> response) {
                        // setValue replaces the previous page rather than appending, so combining
                        // pages is up to the observer.
                        openDoorListLD.setValue(response);
                    }
                }));
    }

    // 门禁密码页面-获取门禁密码制作详情
    public void doDoorPwdDetail(String secretId){
        DoorPwdDetailRequest request = new DoorPwdDetailRequest();
        // secretId is copied into the request as is.
        request.setSecretId(secretId);
        addDisposable(dataManager.getGuardService().doorPwdDetail(request)
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<DoorPwdDetailResponse>() {
                    @Override
                    public void onError(ErrorResponse response) {

                    }

                    @Override
                    public void onSuccess(DoorPwdDetailResponse response) {
                        pwdDetailResponseMutableLiveData.setValue(response);
                    }
                }));
    }

    // 门禁密码页面-获取门禁密码制作记录
    public void doDoorPwdMakeLog(int pageNum){
        Base3Request request = new Base3Request<>();
        // Pagination works as in doDoorOpenLog: only pageNum is set and it is passed through
        // unchanged.
        request.setPageNum(pageNum);
        addDisposable(dataManager.getGuardService().doorMakePwdLog(request)
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<List<DoorMakePwdResponse>>() {
                    @Override
                    public void onError(ErrorResponse response) {

                    }

                    @Override
                    public void onSuccess(List<DoorMakePwdResponse> response) {
                        // Each page overwrites makePwdListLD, and failures leave it untouched.
                        makePwdListLD.setValue(response);
                    }
                }));
    }

    // 门禁密码页面-制作门禁密码
    public void doorMakePwd(DoorPwdMakeRequest request){
        // The request is built by the caller and passed through without changes.
        addDisposable(dataManager.getGuardService().doorMakePwd(request)
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<DoorPwdMakeResponse>() {
                    @Override
                    public void onError(ErrorResponse response) {
                        // Password-creation failures surface through msgLiveData, unlike the
                        // password log and detail loads, whose errors post nothing.
                        msgLiveData.setValue(response);
                    }

                    @Override
                    public void onSuccess(DoorPwdMakeResponse response) {
                        // Requires getDoorPwdMakeResponseMutableLiveData to have run first, since
                        // the field is set without a null check.
                        doorPwdMakeResponseMutableLiveData.setValue(response);
                    }
                }));
    }

    // 二维码
    // 获取二维码分享记录
    public void doDoorQRShareLog(int pageNum){
        Base3Request request = new Base3Request<>();
        // Same page-number-only request as the other log loads.
        request.setPageNum(pageNum);
        addDisposable(dataManager.getGuardService().doorQRShareLog(request)
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<List<DoorQRShareResponse>>() {
                    @Override
                    public void onError(ErrorResponse response) {

                    }

                    @Override
                    public void onSuccess(List<DoorQRShareResponse> response) {
                        // Each page replaces the previous value of qrShareListLD.
                        qrShareListLD.setValue(response);
                    }
                }));
    }

    // 更新二维码分享状态
    public void doDoorQRShareUpdate(String code,String type){
        DoorQRShareRequest request = new DoorQRShareRequest();
        request.setShareCode(code);
        request.setSharedType(type);
        // There is no handleResult step, so callBackLD receives the raw BaseResult.
        // doFaceInfoUpload also posts to callBackLD, so an observer cannot tell the two results
        // apart from the value alone.
        addDisposable(dataManager.getGuardService().doorQRShareUpdate(request)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<BaseResult>() {
                    @Override
                    public void onError(ErrorResponse response) {

                    }

                    @Override
                    public void onSuccess(BaseResult response) {
                        // callBackLD must have been created through getCallBackLD before this
                        // response arrives.
                        callBackLD.setValue(response);
                    }
                }));
    }

    // 获取人脸信息
    public void doFaceInfoFind(){
        Base2Request request = new Base2Request();
        // The whole BaseResult<String> is handed to faceInfoLD without unwrapping, so observers
        // read the string from the wrapper.
        addDisposable(dataManager.getGuardService().doorFaceInfo(request)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<BaseResult<String>>() {
                    @Override
                    public void onError(ErrorResponse response) {

                    }

                    @Override
                    public void onSuccess(BaseResult<String> response) {
                        faceInfoLD.setValue(response);
                    }
                }));
    }

    // 录入人脸
    public void doFaceInfoUpload(DoorFaceUpRequest request){
        // Shares callBackLD with doDoorQRShareUpdate, and an upload failure posts nothing.
        addDisposable(dataManager.getGuardService().doorFaceUpload(request)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<BaseResult>() {
                    @Override
                    public void onError(ErrorResponse response) {

                    }

                    @Override
                    public void onSuccess(BaseResult response) {
                        callBackLD.setValue(response);
                    }
                }));
    }

    /**
     * Creates the LiveData on the first call and returns the same instance afterwards. Every
     * getter below follows this pattern, which is why calling the getter before the request is a
     * precondition.
     */
    public MutableLiveData<List<DoorQRShareResponse>> getQrShareListLD() {
        if (qrShareListLD==null){
            qrShareListLD = new MutableLiveData<>();
        }
        return qrShareListLD;
    }

    public MutableLiveData<BaseResult<String>> getFaceInfoLD() {
        if (faceInfoLD==null){
            faceInfoLD = new MutableLiveData<>();
        }
        return faceInfoLD;
    }

    public MutableLiveData<BaseResult> getCallBackLD() {
        if (callBackLD==null){
            callBackLD = new MutableLiveData<>();
        }
        return callBackLD;
    }

    /**
     * The only getter that doDoorOpenKey does not depend on, because that method checks
     * callBack2LD for null in both callbacks.
     */
    public MutableLiveData<BaseResult<Boolean>> getCallBack2LD() {
        if (callBack2LD==null){
            callBack2LD = new MutableLiveData<>();
        }
        return callBack2LD;
    }

    public MutableLiveData<DoorCheckResponse> getDoorCheckResponseMutableLiveData() {
        if (doorCheckResponseMutableLiveData==null){
            doorCheckResponseMutableLiveData = new MutableLiveData<>();
        }
        return doorCheckResponseMutableLiveData;
    }

    public MutableLiveData<List<DoorRemoteFindResponse>> getFindRemoteDoorListLD() {
        if (findRemoteDoorListLD==null){
            findRemoteDoorListLD = new MutableLiveData<>();
        }
        return findRemoteDoorListLD;
    }

    public MutableLiveData<DoorPwdDetailResponse> getPwdDetailResponseMutableLiveData() {
        if (pwdDetailResponseMutableLiveData==null){
            pwdDetailResponseMutableLiveData = new MutableLiveData<>();
        }
        return pwdDetailResponseMutableLiveData;
    }

    public MutableLiveData<List<DoorMakePwdResponse>> getMakePwdListLD() {
        if (makePwdListLD==null){
            makePwdListLD = new MutableLiveData<>();
        }
        return makePwdListLD;
    }

    public MutableLiveData<DoorPwdMakeResponse> getDoorPwdMakeResponseMutableLiveData() {
        if (doorPwdMakeResponseMutableLiveData==null){
            doorPwdMakeResponseMutableLiveData = new MutableLiveData<>();
        }
        return doorPwdMakeResponseMutableLiveData;
    }

    public MutableLiveData<List<DoorOpenResponse>> getOpenDoorListLD() {
        if (openDoorListLD==null){
            openDoorListLD = new MutableLiveData<>();
        }
        return openDoorListLD;
    }
    /**
     * Creating LLError here turns on error posting for doDoorDNKQRPro and doDoorLingLingQRMaster;
     * before that, their errors are dropped.
     */
    public MutableLiveData<ErrorResponse> getLLError() {
        if (LLError==null){
            LLError =new MutableLiveData<>();
        }
        return LLError;
    }

    public MutableLiveData<List<DoorLLBeanResponse>> getDoorLLBeanResponseMutableLiveData() {
        if (doorLLBeanResponseMutableLiveData==null){
            doorLLBeanResponseMutableLiveData = new MutableLiveData<>();
        }
        return doorLLBeanResponseMutableLiveData;
    }

    /**
     * Backs doorLLQRResponseMutableLiveData, which doDoorLingLingQRMaster sets without a null
     * check.
     */
    public MutableLiveData<DoorQRLLMasterResponse> getDoorLLQRResponseMutableLiveData() {
        if (doorLLQRResponseMutableLiveData==null){
            doorLLQRResponseMutableLiveData =new MutableLiveData<>();
        }
        return doorLLQRResponseMutableLiveData;
    }

    public MutableLiveData<DoorQRDNKResponse> getDoorQRDNKResponseMutableLiveData() {
        if (doorQRDNKResponseMutableLiveData==null){
            doorQRDNKResponseMutableLiveData = new MutableLiveData<>();
        }
        return doorQRDNKResponseMutableLiveData;
    }

    /**
     * Must be called before doDoorLingLingQRCustom completes, since its success callback sets this
     * field directly.
     */
    public MutableLiveData<DoorQRLLCustomResponse> getDoorQRLLCustomResponseMutableLiveData() {
        if (doorQRLLCustomResponseMutableLiveData==null){
            doorQRLLCustomResponseMutableLiveData = new MutableLiveData<>();
        }
        return doorQRLLCustomResponseMutableLiveData;
    }
}
