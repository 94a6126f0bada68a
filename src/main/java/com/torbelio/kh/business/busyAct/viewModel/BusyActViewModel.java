/*
 * Runs the community activity network calls for the list and detail screens and hands the results
 * to observers through LiveData. Each method builds a request, sends it through the API service
 * from dataManager, composes RxUtils transformers and registers the subscription with
 * addDisposable. Calls whose subscriber expects a typed payload also compose handleResult first.
 * Each LiveData is created lazily by its getter and reused afterwards, so a screen calls the
 * getter to observe before the matching request returns. The detail call also flattens the
 * response into typed rows through parserDetail.
 */
package com.torbelio.kh.business.busyAct.viewModel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.torbelio.kh.building.base.Base3Request;
import com.torbelio.kh.building.base.BaseResult;
import com.torbelio.kh.building.base.BaseViewModel;
import com.torbelio.kh.building.data.model.error.ErrorResponse;
import com.torbelio.kh.building.utils.BaseSubscriber;
import com.torbelio.kh.building.utils.RxUtils;
import com.torbelio.kh.business.busyAct.data.bean.DetailBean;
import com.torbelio.kh.business.busyAct.data.bean.InvitedModel;
import com.torbelio.kh.business.busyAct.data.bean.ReplyModel;
import com.torbelio.kh.business.busyAct.data.remote.ActAddReplyRequest;
import com.torbelio.kh.business.busyAct.data.remote.ActDetailRequest;
import com.torbelio.kh.business.busyAct.data.remote.ActDetailResponse;
import com.torbelio.kh.business.busyAct.data.remote.ActHomeResponse;
import com.torbelio.kh.business.busyAct.data.remote.ActJoinResponse;
import com.torbelio.kh.business.busyAct.data.remote.ActPartakeRequest;
import com.torbelio.kh.business.busyAct.data.remote.ActReplyResponse;
import com.torbelio.kh.business.busyAct.data.remote.ActSignRequest;
import com.torbelio.kh.business.busyAct.data.remote.ActivitiesDetailResponse;
import com.torbelio.kh.business.busyAct.data.remote.CommentsBean;
import com.torbelio.kh.business.busyAct.data.remote.DetailUiBean;

import java.util.ArrayList;
import java.util.List;

public class BusyActViewModel extends BaseViewModel {
    /**
     * Filled by doActHomeList; each emission holds one page of results, not an accumulated list.
     */
    private MutableLiveData<List<ActHomeResponse>> homeList;
    private MutableLiveData<DetailUiBean> detailUiBeanMutableLiveData; //详情Bean
    private MutableLiveData<Boolean> signSuccessLD; // 签到成功
    private MutableLiveData<Boolean> addReplySuccessLD; // 添加评论成功
    private MutableLiveData<Boolean> partakeSuccessLD; //活动报名成功
    private MutableLiveData<List<ActReplyResponse>> replyListLD; // 评论列表
    private MutableLiveData<List<ActJoinResponse>> actJoinListLD; // 参与详情列表
    private MutableLiveData<ActDetailResponse> actDetailResponseMutableLiveData;
    /**
     * Receives the whole BaseResult from doPartake2.
     */
    private MutableLiveData<BaseResult> baseResultMutableLiveData;

    /**
     * 获取活动详情
     * @param eventId
     */
    public void doDetail(int eventId){
        ActDetailRequest detailRequest = new ActDetailRequest();
        detailRequest.setEventId(eventId);
        // handleResult is composed before the scheduler helper, so the subscriber receives the
        // detail object itself.
        addDisposable(dataManager.getApi_3_service().busyActDetail(detailRequest)
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<ActivitiesDetailResponse>() {
                    @Override
                    public void onError(ErrorResponse response) {

                    }

                    @Override
                    public void onSuccess(ActivitiesDetailResponse dataRes) {
                        // parserDetail always adds four fixed rows, so this branch runs for every
                        // successful response.
                        List<DetailBean> list = parserDetail(dataRes);
                        if (list.size()>0){
                            DetailUiBean detailUiBean = new DetailUiBean();
                            detailUiBean.list = list;
                            detailUiBean.isEnd = dataRes.isEnd;
                            detailUiBean.isLike = dataRes.liked;
                            detailUiBean.title = dataRes.title;
                            detailUiBean.descript = dataRes.descript;
                            detailUiBean.partaked = dataRes.partaked;
                            detailUiBean.limitCount = dataRes.limitCount;
                            // The page's visitor count comes from partakeCount, and its time from
                            // startTime.
                            detailUiBean.visitorCount = dataRes.partakeCount;
                            detailUiBean.time = dataRes.startTime;
                            detailUiBean.endTime = dataRes.endTime;
                            detailUiBean.showSurvey = dataRes.showSurvey;
                            // There is no null check here, so getDetailUiBeanMutableLiveData must
                            // have been called before the response arrives.
                            detailUiBeanMutableLiveData.setValue(detailUiBean);
                        }
                    }
                }));
    }

    /**
     * Flattens the detail into rows in a fixed order: a TYPE_1 header with the whole response, the
     * TYPE_2 description, TYPE_3 goods, and a TYPE_4 comment heading. Then come up to four TYPE_5
     * comments and an optional TYPE_6 total. Example: 7 comments with commentTotalCount 12 give 4
     * + 4 + 1 = 9 rows, while no comments give 4 rows.
     */
    private List<DetailBean> parserDetail(ActivitiesDetailResponse dataRes) {
        List<DetailBean> detailBeans = new ArrayList<>();
        DetailBean detailBean1 = new DetailBean();
        detailBean1.currentType = DetailBean.TYPE_1;
        detailBean1.dataRes = dataRes;
        detailBeans.add(detailBean1);

        DetailBean detailBean2 = new DetailBean();
        detailBean2.currentType = DetailBean.TYPE_2;
        // TextUtils.isEmpty covers null as well, so a missing or empty description becomes "" and
        // the row's webXml is never null.
        if (!TextUtils.isEmpty(dataRes.descript)) {
            detailBean2.webXml = dataRes.descript;
        } else {
            detailBean2.webXml = "";
        }
        detailBeans.add(detailBean2);

        DetailBean detailBean3 = new DetailBean();
        detailBean3.goodsBean = dataRes.goods;
        detailBean3.dataRes = dataRes;
        detailBean3.currentType = DetailBean.TYPE_3;
        detailBeans.add(detailBean3);

        List<CommentsBean> comments = dataRes.comments;
        DetailBean detailBean4 = new DetailBean();
        detailBean4.currentType = DetailBean.TYPE_4;
        // Tells the heading row whether any comment rows follow it.
        detailBean4.isNotEmptyComment = comments != null && comments.size()>0;
        detailBeans.add(detailBean4);
        if (comments!= null && comments.size()>0){
            for (int i=0;i<comments.size();i++){
                // Stops after indices 0 to 3, capping the preview at four comments.
                if (i>=4){
                    break;
                }else {
                    CommentsBean bean = comments.get(i);
                    DetailBean detailBean5 = new DetailBean();
                    detailBean5.currentType = DetailBean.TYPE_5;
                    detailBean5.commentsBean = bean;
                    detailBeans.add(detailBean5);
                }
            }
            // Decided by the server total, not the list length, and checked only when the list has
            // entries. Example: 2 listed comments with a total of 10 still add a TYPE_6 row
            // carrying 10.
            if (dataRes.commentTotalCount>4){
                DetailBean detailBean6 = new DetailBean();
                detailBean6.currentType = DetailBean.TYPE_6;
                detailBean6.commentTotal = dataRes.commentTotalCount;
                detailBeans.add(detailBean6);
            }
        }
        return detailBeans;
    }

    /**
     * 活动报名
     *
     * @param eventId
     * @param partakeType
     * @param isPartake
     */
    public void doPartake(int eventId, String partakeType, boolean isPartake) {
        ActPartakeRequest actPartakeRequest = new ActPartakeRequest();
        actPartakeRequest.setEventId(eventId);
        actPartakeRequest.setPartakeType(partakeType);
        // No handleResult here, so the subscriber gets the whole BaseResult.
        addDisposable(dataManager.getApi_3_service().busyActPartake(actPartakeRequest)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<BaseResult>() {
                    @Override
                    public void onError(ErrorResponse response) {

                    }

                    @Override
                    public void onSuccess(BaseResult baseResult) {
                        if (partakeSuccessLD != null) {
                            // Posts the caller's isPartake rather than a value from the result,
                            // and only when getPartakeSuccessLD has been called; failures post
                            // nothing.
                            partakeSuccessLD.setValue(isPartake);
                        }
                    }
                }));
    }

    /**
     * 活动报名
     *
     * @param actPartakeRequest
     */
    public void doPartake2(ActPartakeRequest actPartakeRequest) {
        // Takes a request built by the caller. Unlike doPartake, failures are forwarded to
        // msgLiveData and successes post the whole BaseResult.
        addDisposable(dataManager.getApi_3_service().busyActPartake(actPartakeRequest)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<BaseResult>() {
                    @Override
                    public void onError(ErrorResponse response) {
                        msgLiveData.setValue(response);
                    }

                    @Override
                    public void onSuccess(BaseResult baseResult) {
                        // There is no null check here, so getBaseResultMutableLiveData must have
                        // been called before the result arrives.
                        baseResultMutableLiveData.setValue(baseResult);
                    }
                }));
    }

    /**
     * 添加评论
     *
     * @param comment
     * @param eventId
     * @param label
     */
    public void doAddReply(String comment, int eventId, String label) {
        ActAddReplyRequest addReplyRequest = new ActAddReplyRequest();
        addReplyRequest.setComment(comment);
        addReplyRequest.setEventId(eventId);
        addReplyRequest.setLabel(label);
        addDisposable(dataManager.getApi_3_service().busyActAddReply(addReplyRequest)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<BaseResult>() {
                    @Override
                    public void onError(ErrorResponse response) {

                    }

                    @Override
                    public void onSuccess(BaseResult baseResult) {
                        if (addReplySuccessLD != null) {
                            // Only a result code of "01" counts as success and any other code
                            // posts false. Nothing is posted if the request fails or the getter
                            // was never called.
                            if ("01".equals(baseResult.getCode())) {
                                addReplySuccessLD.setValue(true);
                            } else {
                                addReplySuccessLD.setValue(false);
                            }
                        }
                    }
                }));
    }

    /**
     * 签到评论
     *
     * @param commentId
     */
    public void doSign(int commentId) {
        ActSignRequest signRequest = new ActSignRequest();
        signRequest.setCommentId(commentId);
        addDisposable(dataManager.getApi_3_service().busyActSign(signRequest)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<BaseResult>() {
                    @Override
                    public void onError(ErrorResponse response) {

                    }

                    @Override
                    public void onSuccess(BaseResult baseResult) {
                        // The flag is posted only if getSignSuccessLD has been called. Errors post
                        // nothing, so observers only ever see true.
                        if (signSuccessLD != null) {
                            signSuccessLD.setValue(true);
                        }
                    }
                }));
    }

    /**
     * 获取评论列表
     *
     * @param eventId
     * @param pageNum
     */
    public void doReplyList(int eventId, int pageNum) {
        // The event id goes inside the model and the page number on the wrapper request.
        Base3Request<ReplyModel> base3Request = new Base3Request<>();
        ReplyModel replyModel = new ReplyModel();
        replyModel.setEventId(eventId);
        base3Request.setModel(replyModel);
        base3Request.setPageNum(pageNum);
        addDisposable(dataManager.getApi_3_service().busyActReplyList(base3Request)
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<List<ActReplyResponse>>() {
                    @Override
                    public void onError(ErrorResponse response) {

                    }

                    @Override
                    public void onSuccess(List<ActReplyResponse> dataRes) {
                        // Each emission carries only this page, replacing the previous value;
                        // there is no null check, so getReplyListLD must have been called first.
                        replyListLD.setValue(dataRes);
                    }
                }));
    }

    /**
     * 活动列表
     *
     * @param pageNum
     */
    public void doActHomeList(int pageNum) {
        // The raw Base3Request carries only the page number, with no model set.
        Base3Request base3Request = new Base3Request();
        base3Request.setPageNum(pageNum);
        addDisposable(dataManager.getApi_3_service().busyActHome(base3Request)
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<List<ActHomeResponse>>() {
                    @Override
                    public void onError(ErrorResponse response) {
                        // Errors are forwarded on msgLiveData when it exists, and homeList keeps
                        // its last value.
                        if (msgLiveData != null) {
                            msgLiveData.setValue(response);
                        }
                    }

                    @Override
                    public void onSuccess(List<ActHomeResponse> dataRes) {
                        // There is no null check here, so getHomeList must have been called before
                        // this result arrives.
                        homeList.setValue(dataRes);
                    }
                }));
    }

    /**
     * 参与详情
     *
     * @param pageNum
     */
    public void doInvitedList(int eventId, String partakeType, int pageNum) {
        // Filters by event and partakeType inside the model, with the page number on the wrapper.
        Base3Request<InvitedModel> base3Request = new Base3Request<>();
        InvitedModel model = new InvitedModel();
        model.setEventId(eventId);
        model.setPartakeType(partakeType);
        base3Request.setModel(model);
        base3Request.setPageNum(pageNum);
        addDisposable(dataManager.getApi_3_service().busyActInvitedList(base3Request)
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<List<ActJoinResponse>>() {
                    @Override
                    public void onError(ErrorResponse response) {

                    }

                    @Override
                    public void onSuccess(List<ActJoinResponse> dataRes) {
                        // As with the other list calls, getActJoinListLD must have been called
                        // before the result arrives.
                        actJoinListLD.setValue(dataRes);
                    }
                }));
    }

    /**
     * Creates the LiveData on first call and returns the same instance afterwards, so every
     * observer and every later post share it. The getters below follow the same pattern.
     */
    public MutableLiveData<List<ActHomeResponse>> getHomeList() {
        if (homeList == null) {
            homeList = new MutableLiveData<>();
        }
        return homeList;
    }

    public MutableLiveData<DetailUiBean> getDetailUiBeanMutableLiveData() {
        if (detailUiBeanMutableLiveData == null) {
            detailUiBeanMutableLiveData = new MutableLiveData<>();
        }
        return detailUiBeanMutableLiveData;
    }

    public MutableLiveData<Boolean> getSignSuccessLD() {
        if (signSuccessLD == null) {
            signSuccessLD = new MutableLiveData<>();
        }
        return signSuccessLD;
    }

    public MutableLiveData<Boolean> getAddReplySuccessLD() {
        if (addReplySuccessLD == null) {
            addReplySuccessLD = new MutableLiveData<>();
        }
        return addReplySuccessLD;
    }

    public MutableLiveData<Boolean> getPartakeSuccessLD() {
        if (partakeSuccessLD == null) {
            partakeSuccessLD = new MutableLiveData<>();
        }
        return partakeSuccessLD;
    }

    public MutableLiveData<List<ActReplyResponse>> getReplyListLD() {
        if (replyListLD == null) {
            replyListLD = new MutableLiveData<>();
        }
        return replyListLD;
    }

    public MutableLiveData<List<ActJoinResponse>> getActJoinListLD() {
        if (actJoinListLD == null) {
            actJoinListLD = new MutableLiveData<>();
        }
        return actJoinListLD;
    }

    public MutableLiveData<ActDetailResponse> getActDetailResponseMutableLiveData() {
        if (actDetailResponseMutableLiveData == null) {
            actDetailResponseMutableLiveData = new MutableLiveData<>();
        }
        return actDetailResponseMutableLiveData;
    }

    public MutableLiveData<BaseResult> getBaseResultMutableLiveData() {
        if (baseResultMutableLiveData == null) {
            baseResultMutableLiveData = new MutableLiveData<>();
        }
        return baseResultMutableLiveData;
    }
}
