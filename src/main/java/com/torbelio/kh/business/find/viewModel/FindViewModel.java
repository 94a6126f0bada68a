/*
 * Backs the discovery screens by sending requests through the third API service and posting the
 * results into MutableLiveData fields that the UI observes. Each do... method builds its request
 * object, subscribes to one service call, hands the subscription to addDisposable, and writes the
 * result into its LiveData in onSuccess. Every onError except initFindData's is empty, so a failed
 * request leaves the last posted value as it was. Calls that return a bare BaseResult skip
 * RxUtils.handleResult() and turn the result code into a Boolean or an ErrorResponse. Each
 * LiveData is created lazily by its getter, and the success callbacks that write these fields
 * (apart from doVoteList's) have no null check, so a screen must call the getter before the
 * matching request completes.
 */
package com.torbelio.kh.business.find.viewModel;

import androidx.lifecycle.MutableLiveData;

import com.torbelio.kh.building.base.Base3Request;
import com.torbelio.kh.building.base.BaseResult;
import com.torbelio.kh.building.base.BaseViewModel;
import com.torbelio.kh.building.data.model.error.ErrorResponse;
import com.torbelio.kh.building.utils.BaseSubscriber;
import com.torbelio.kh.building.utils.RxUtils;
import com.torbelio.kh.business.find.data.bean.FindViewSourceBean;
import com.torbelio.kh.business.find.data.bean.NeiTypeModel;
import com.torbelio.kh.business.find.data.remote.NeighbourAddRequest;
import com.torbelio.kh.business.find.data.remote.NeighbourDeleteRequest;
import com.torbelio.kh.business.find.data.remote.NeighbourDetailRequestModel;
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
import com.torbelio.kh.old.bean.NeiDetailsBean;

import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * @Title: FindViewModel
 * @Description: 发现
 */
public class FindViewModel extends BaseViewModel {


    /**
     * 将常用的3个网络请求组成1个LiveData
     *
     * @param base3Request
     */
    private Flowable<List<SubjectResponse>> getSubject(Base3Request base3Request) {
        // One of the three sources zipped by initFindData. subscribeOn(Schedulers.io()) puts each
        // source on the io scheduler, so the three requests can run at the same time. If the call
        // fails with an Exception, onExceptionResumeNext switches to a fallback publisher that
        // emits an empty list. That keeps one failed section from stopping the whole zip.
        return apiServiceProvider.getApi_3_service()
                .findSubject(base3Request)
                .compose(RxUtils.handleResult())
                .subscribeOn(Schedulers.io())
                .onExceptionResumeNext(subscriber -> subscriber.onNext(new ArrayList<>()));
    }

    /**
     * Same shape as getSubject, but for the vote list: io scheduler, then an empty list in place
     * of an Exception.
     */
    private Flowable<List<VoteResponse>> getVoteList(Base3Request base3Request) {
        return apiServiceProvider.getApi_3_service()
                .findVoteList(base3Request)
                .compose(RxUtils.handleResult())
                .subscribeOn(Schedulers.io())
                .onExceptionResumeNext(subscriber -> subscriber.onNext(new ArrayList<>()));
    }


    /**
     * Same shape as getSubject, but for the neighbour list: io scheduler, then an empty list in
     * place of an Exception.
     */
    private Flowable<List<NeighbourResponse>> getNeighbour(Base3Request base3Request) {
        return apiServiceProvider.getApi_3_service()
                .findNeighbour(base3Request)
                .compose(RxUtils.handleResult())
                .subscribeOn(Schedulers.io())
                .onExceptionResumeNext(subscriber -> subscriber.onNext(new ArrayList<>()));
    }

    public void initFindData() {
        // One request object, with no page number or model set, is passed to all three sources, so
        // all three calls send the same defaults.
        Base3Request base3Request = new Base3Request();
        // zip waits until each source has emitted before it calls the combiner. For example, if
        // the vote call throws, its fallback emits an empty list and the bean is still built from
        // the subject and neighbour results.
        Flowable<FindViewSourceBean> user = Flowable.zip(getSubject(base3Request), getVoteList(base3Request),
                getNeighbour(base3Request), (subject, voteList, neighbour) -> {
                    return new FindViewSourceBean(subject, voteList, neighbour);
                });
        // Only this subscriber forwards failures. An ErrorResponse goes to msgLiveData from
        // BaseViewModel, but only when that field is non-null.
        addDisposable(user.compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<FindViewSourceBean>() {
                    // onNext and onSuccess both post the combined bean. Whichever of the two
                    // BaseSubscriber calls, the screen gets the result. setValue is LiveData's
                    // main-thread setter.
                    @Override
                    public void onNext(FindViewSourceBean findViewSourceBean) {
                        findViewSourceBeanMutableLiveData.setValue(findViewSourceBean);
                    }

                    @Override
                    public void onError(ErrorResponse errorInfo) {
                        if (msgLiveData != null)
                            msgLiveData.setValue(errorInfo);
                    }

                    @Override
                    public void onSuccess(FindViewSourceBean findViewSourceBean) {
                        findViewSourceBeanMutableLiveData.setValue(findViewSourceBean);
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    /**
     * 投票列表
     */
    private MutableLiveData<List<VoteResponse>> voteListMutableLiveData;

    /**
     * Lazy creation: the first call makes the LiveData and later calls return the same instance.
     * Every getter below follows this pattern.
     */
    public MutableLiveData<List<VoteResponse>> getVoteListMutableLiveData() {
        if (voteListMutableLiveData == null) {
            voteListMutableLiveData = new MutableLiveData<>();
        }
        return voteListMutableLiveData;
    }

    //投票列表
    public void doVoteList(int pageNum) {
        // Only the page number is set. The response list replaces the LiveData's value, so a
        // screen that appends pages has to merge them itself.
        Base3Request base3Request = new Base3Request();
        base3Request.setPageNum(pageNum);
        addDisposable(apiServiceProvider.getApi_3_service()
                .findVoteList(base3Request)
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<List<VoteResponse>>() {
                    @Override
                    public void onSuccess(List<VoteResponse> responseList) {
                        // The only list callback that checks for null: if the getter was never
                        // called, the result is dropped instead of written.
                        if (voteListMutableLiveData != null) {
                            voteListMutableLiveData.setValue(responseList);
                        }

                    }

                    @Override
                    public void onError(ErrorResponse errorInfo) {
                    }
                }));
    }

    /**
     * 投票详情
     */
    public void doVoteDetail(VoteDetailRequest voteDetailRequest) {
        // Sends the caller's request unchanged. After handleResult, the detail object is posted to
        // voteDetailResponseMutableLiveData, which must already exist through its getter.
        addDisposable(apiServiceProvider.getApi_3_service()
                .findVoteDetail(voteDetailRequest)
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<VoteDetailResponse>() {
                    @Override
                    public void onSuccess(VoteDetailResponse voteDetailResponse) {
                        voteDetailResponseMutableLiveData.setValue(voteDetailResponse);
                    }

                    @Override
                    public void onError(ErrorResponse errorInfo) {
                    }
                }));
    }

    private MutableLiveData<VoteDetailResponse> voteDetailResponseMutableLiveData;

    public MutableLiveData<VoteDetailResponse> getVoteDetailResponseMutableLiveData() {
        if (voteDetailResponseMutableLiveData == null) {
            voteDetailResponseMutableLiveData = new MutableLiveData<>();
        }
        return voteDetailResponseMutableLiveData;
    }

    /**
     * 投票
     */
    public void doVote(List<String> userChooses, int voteId) {
        // Sends the chosen options together with the vote id. There is no handleResult step, so
        // the raw BaseResult reaches onSuccess with its code.
        VoteRequest voteRequest = new VoteRequest();
        voteRequest.setUserChooses(userChooses);
        voteRequest.setVoteId(voteId);
        addDisposable(apiServiceProvider.getApi_3_service()
                .findVoteTicket(voteRequest)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<BaseResult>() {
                    @Override
                    public void onSuccess(BaseResult baseResult) {
                        // The result is shared through addFindSuccess with soSubjectAddReply and
                        // doAddNeighbour. Code "01" posts true; a code such as "02", or a null
                        // code, posts false, because "01".equals(null) is false.
                        if ("01".equals(baseResult.getCode())) {
                            addFindSuccess.setValue(true);
                        } else {
                            addFindSuccess.setValue(false);
                        }

                    }

                    @Override
                    public void onError(ErrorResponse errorInfo) {
                    }
                }));
    }

    /**
     * 投票统计
     */
    public void doVoteAccount(VoteAccountModel voteAccountModel, int pageNum) {
        // The statistics filter is wrapped as the model of a paged Base3Request, together with
        // pageNum.
        Base3Request base3Request = new Base3Request();
        base3Request.setModel(voteAccountModel);
        base3Request.setPageNum(pageNum);
        addDisposable(apiServiceProvider.getApi_3_service()
                .findVoteAccount(base3Request)
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<VoteAccountResponse>() {
                    @Override
                    public void onSuccess(VoteAccountResponse voteAccountResponse) {
                        // Writes without a null check, so getVoteAccountResponseMutableLiveData()
                        // has to be called first.
                        voteAccountResponseMutableLiveData.setValue(voteAccountResponse);
                    }

                    @Override
                    public void onError(ErrorResponse errorInfo) {
                    }
                }));
    }

    private MutableLiveData<VoteAccountResponse> voteAccountResponseMutableLiveData;

    public MutableLiveData<VoteAccountResponse> getVoteAccountResponseMutableLiveData() {
        if (voteAccountResponseMutableLiveData == null) {
            voteAccountResponseMutableLiveData = new MutableLiveData<>();
        }
        return voteAccountResponseMutableLiveData;
    }

    /**
     * 美图汇列表
     */
    public void doSubjectList(int pageNum) {
        // Pages the subject list on its own. initFindData fetches only the request's default page
        // of the same data.
        Base3Request base3Request = new Base3Request();
        base3Request.setPageNum(pageNum);
        addDisposable(apiServiceProvider.getApi_3_service()
                .findSubject(base3Request)
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<List<SubjectResponse>>() {
                    @Override
                    public void onSuccess(List<SubjectResponse> subjectResponses) {
                        // Each page replaces the previous value in subjectListMutableLiveData
                        // instead of being added to it.
                        subjectListMutableLiveData.setValue(subjectResponses);
                    }

                    @Override
                    public void onError(ErrorResponse errorInfo) {
                    }
                }));
    }

    private MutableLiveData<List<SubjectResponse>> subjectListMutableLiveData;

    public MutableLiveData<List<SubjectResponse>> getSubjectListMutableLiveData() {
        if (subjectListMutableLiveData == null) {
            subjectListMutableLiveData = new MutableLiveData<>();
        }
        return subjectListMutableLiveData;
    }

    /**
     * 美图汇详情
     */
    public void doSubjectDetail(Base3Request<SubjectDetailRequest> base3Request) {
        // The caller builds the whole Base3Request, including the SubjectDetailRequest model, and
        // it is passed through unchanged.
        addDisposable(apiServiceProvider.getApi_3_service()
                .findSubjectDetail(base3Request)
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<SubjectDetailResponse>() {
                    @Override
                    public void onSuccess(SubjectDetailResponse subjectDetailResponses) {
                        subjectDetailResponseMutableLiveData.setValue(subjectDetailResponses);
                    }

                    @Override
                    public void onError(ErrorResponse errorInfo) {
                    }
                }));
    }

    private MutableLiveData<SubjectDetailResponse> subjectDetailResponseMutableLiveData;

    public MutableLiveData<SubjectDetailResponse> getSubjectDetailResponseMutableLiveData() {
        if (subjectDetailResponseMutableLiveData == null) {
            subjectDetailResponseMutableLiveData = new MutableLiveData<>();
        }
        return subjectDetailResponseMutableLiveData;
    }

    /**
     * 新增评论
     */
    public void soSubjectAddReply(int galleryId, String replyCommentId, String replyId) {
        // Builds a reply to a gallery item. replyCommentId is the comment being replied to.
        SubjectAddReplyRequest subjectAddReplyRequest = new SubjectAddReplyRequest();
        subjectAddReplyRequest.setGalleryId(galleryId);
        subjectAddReplyRequest.setReplyCommentId(replyCommentId);
        // The third argument is sent as the comment text through setComment, not as an id.
        subjectAddReplyRequest.setComment(replyId);
        addDisposable(apiServiceProvider.getApi_3_service()
                .findSubjectAddReply(subjectAddReplyRequest)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<BaseResult>() {
                    // Shares addFindSuccess with doVote and doAddNeighbour, so an observer cannot
                    // tell which of the three calls produced a given true or false.
                    @Override
                    public void onSuccess(BaseResult baseResult) {
                        if ("01".equals(baseResult.getCode())) {
                            addFindSuccess.setValue(true);
                        } else {
                            addFindSuccess.setValue(false);
                        }
                    }

                    @Override
                    public void onError(ErrorResponse errorInfo) {

                    }
                }));
    }

    /**
     * 增加发现
     *
     * @param addType
     * @param content
     * @param images
     */
    public void doAddNeighbour(String addType, String content, String images) {
        // addType goes into the label, content into the body, and images into the photos field,
        // which is sent as the single string the caller passed.
        NeighbourAddRequest neighbourAddRequest = new NeighbourAddRequest();
        neighbourAddRequest.setBody(content);
        neighbourAddRequest.setLabel(addType);
        neighbourAddRequest.setPhotos(images);
        addDisposable(apiServiceProvider
                .getApi_3_service().findNeighbourAdd(neighbourAddRequest)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<BaseResult>() {
                    @Override
                    public void onError(ErrorResponse errorInfo) {

                    }

                    @Override
                    public void onSuccess(BaseResult baseResult) {
                        // "01" posts true to addFindSuccess; any other code posts false.
                        if ("01".equals(baseResult.getCode())) {
                            addFindSuccess.setValue(true);
                        } else {
                            addFindSuccess.setValue(false);
                        }
                    }
                }));
    }

    /**
     * Holds the outcome of the last doVote, soSubjectAddReply or doAddNeighbour call to finish.
     */
    private MutableLiveData<Boolean> addFindSuccess;

    public MutableLiveData<Boolean> getAddFindSuccess() {
        if (addFindSuccess == null) {
            addFindSuccess = new MutableLiveData<>();
        }
        return addFindSuccess;
    }

    /**
     * Shared target of doMyCreateList and both doNeighbourList overloads. The call that finishes
     * last sets the visible list, whichever list it came from.
     */
    private MutableLiveData<List<NeighbourResponse>> neighbourListLD;

    public MutableLiveData<List<NeighbourResponse>> getNeighbourListLD() {
        if (neighbourListLD == null) {
            neighbourListLD = new MutableLiveData<>();
        }
        return neighbourListLD;
    }

    /**
     * 我发布的发现列表
     */
    public void doMyCreateList(int pageNum) {
        // Paged list of items the user created. Only pageNum is set, and the result is written
        // into the shared neighbourListLD.
        Base3Request base3Request = new Base3Request();
        base3Request.setPageNum(pageNum);
        addDisposable(apiServiceProvider
                .getApi_3_service().findNeighbourCreateList(base3Request)
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<List<NeighbourResponse>>() {
                    @Override
                    public void onSuccess(List<NeighbourResponse> responseList) {
                        // Writes without a null check, so getNeighbourListLD() has to be called
                        // first.
                        neighbourListLD.setValue(responseList);
                    }

                    @Override
                    public void onError(ErrorResponse errorInfo) {
                    }
                }));

    }

    /**
     * Separate from neighbourListLD because items the user joined come back as
     * NeighbourJoinResponse.
     */
    private MutableLiveData<List<NeighbourJoinResponse>> neighbourJoinListLD;

    public MutableLiveData<List<NeighbourJoinResponse>> getNeighbourJoinListLD() {
        if (neighbourJoinListLD == null) {
            neighbourJoinListLD = new MutableLiveData<>();
        }
        return neighbourJoinListLD;
    }


    /**
     * 我参与的发现列表
     */
    public void doMyJoinList(int pageNum) {
        // Paged list of joined items. Each page replaces the previous value in
        // neighbourJoinListLD.
        Base3Request base3Request = new Base3Request();
        base3Request.setPageNum(pageNum);
        addDisposable(apiServiceProvider.getApi_3_service()
                .findNeighbourJoinList(base3Request)
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<List<NeighbourJoinResponse>>() {
                    @Override
                    public void onSuccess(List<NeighbourJoinResponse> responseList) {
                        neighbourJoinListLD.setValue(responseList);
                    }

                    @Override
                    public void onError(ErrorResponse errorInfo) {
                    }
                }));

    }

    /**
     * Outcome of the last doMyCreateDelete, kept apart from the joined-item delete so the two
     * screens do not see each other's results.
     */
    private MutableLiveData<Boolean> neighbourDeleteCreate;

    public MutableLiveData<Boolean> getNeighbourDeleteCreate() {
        if (neighbourDeleteCreate == null) {
            neighbourDeleteCreate = new MutableLiveData<>();
        }
        return neighbourDeleteCreate;
    }

    /**
     * 我发布的发现删除
     */
    public void doMyCreateDelete(String topId) {
        // A created item is addressed by topicId, while doMyJoinDelete fills topicNewsId on the
        // same request type.
        NeighbourDeleteRequest neighbourDeleteRequest = new NeighbourDeleteRequest();
        neighbourDeleteRequest.setTopicId(topId);
        addDisposable(apiServiceProvider.getApi_3_service()
                .findNeighbourCreateDelete(neighbourDeleteRequest)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<BaseResult>() {
                    @Override
                    public void onSuccess(BaseResult baseResult) {
                        // As in doVote, only "01" posts true; any other code posts false. A failed
                        // request leaves the value unchanged.
                        neighbourDeleteCreate.setValue("01".equals(baseResult.getCode()));
                    }

                    @Override
                    public void onError(ErrorResponse errorInfo) {
                    }
                }));
    }

    /**
     * Outcome of the last doMyJoinDelete.
     */
    private MutableLiveData<Boolean> neighbourDeleteJoin;

    public MutableLiveData<Boolean> getNeighbourDeleteJoin() {
        if (neighbourDeleteJoin == null) {
            neighbourDeleteJoin = new MutableLiveData<>();
        }
        return neighbourDeleteJoin;
    }

    /**
     * 我参与的发现删除
     */
    public void doMyJoinDelete(String topId) {
        // The id goes into topicNewsId. The join-delete endpoint takes the joined entry, not the
        // topic itself.
        NeighbourDeleteRequest neighbourDeleteRequest = new NeighbourDeleteRequest();
        neighbourDeleteRequest.setTopicNewsId(topId);
        addDisposable(apiServiceProvider.getApi_3_service()
                .findNeighbourJoinDelete(neighbourDeleteRequest)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<BaseResult>() {
                    @Override
                    public void onSuccess(BaseResult baseResult) {
                        // Only "01" posts true; any other code posts false, as in doMyCreateDelete.
                        neighbourDeleteJoin.setValue("01".equals(baseResult.getCode()));
                    }

                    @Override
                    public void onError(ErrorResponse errorInfo) {
                    }
                }));
    }

    /**
     * 发现报名
     */
    public void doNeighbourSign(NeighbourSignRequest request) {
        // Sends the caller's sign-up request as given. The reply is reported through msgLiveData,
        // not through a Boolean.
        addDisposable(apiServiceProvider
                .getApi_3_service().findNeighbourSign(request)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<BaseResult>() {
                    @Override
                    public void onError(ErrorResponse errorInfo) {

                    }

                    @Override
                    public void onSuccess(BaseResult baseResult) {
                        // Every result code, including a success code, is wrapped in an
                        // ErrorResponse that carries only the code. The observer of msgLiveData
                        // has to read the code to tell success from failure.
                        ErrorResponse errorResponse = new ErrorResponse();
                        errorResponse.setCode(baseResult.getCode());
                        if (msgLiveData != null) {
                            msgLiveData.setValue(errorResponse);
                        }
                    }
                }));
    }

    /**
     * 发现详情
     */
    public void doNeighbourDetail2(NeighbourDetailRequestModel base3Request) {
        // Fetches the first page of details. The page is fixed at 1, and the result is posted to
        // neighbourhoodDetailLD.
        Base3Request base3Request1 = new Base3Request();
        base3Request1.setModel(base3Request);
        base3Request1.setPageNum(1);
        addDisposable(apiServiceProvider
                .getApi_3_service().findNeighbourDetail(base3Request1)
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<NeighbourDetailResponse>() {
                    @Override
                    public void onError(ErrorResponse errorInfo) {

                    }

                    @Override
                    public void onSuccess(NeighbourDetailResponse neighbourDetailResponse) {
                        // Writes without a null check, so getNeighbourhoodDetailLD() has to be
                        // called before the request completes.
                        neighbourhoodDetailLD.setValue(neighbourDetailResponse);
                    }
                }));
    }

    /**
     * Filled only by doNeighbourDetail2.
     */
    private MutableLiveData<NeighbourDetailResponse> neighbourhoodDetailLD;

    public MutableLiveData<NeighbourDetailResponse> getNeighbourhoodDetailLD() {
        if (neighbourhoodDetailLD == null) {
            neighbourhoodDetailLD = new MutableLiveData<>();
        }
        return neighbourhoodDetailLD;
    }

    public void doNeighbourDetail(NeighbourDetailRequestModel request, int pageNum) {
        // Same request shape as doNeighbourDetail2, but with a page number chosen by the caller.
        Base3Request base3Request = new Base3Request();
        base3Request.setModel(request);
        base3Request.setPageNum(pageNum);
        addDisposable(apiServiceProvider
                .getApi_3_service().findNeighbourDetail(base3Request)
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<NeighbourDetailResponse>() {
                    @Override
                    public void onError(ErrorResponse errorInfo) {

                    }

                    @Override
                    public void onSuccess(NeighbourDetailResponse neighbourDetailResponse) {
                    }
                }));
    }


    /**
     * 发现新增评论
     */
    public void doNeighbourDiscuss(NeighbourReplyRequest request) {
        // Posts the caller's reply request. As in doNeighbourSign, the reply code is reported by
        // wrapping it in an ErrorResponse.
        addDisposable(apiServiceProvider
                .getApi_3_service().findNeighbourDiscuss(request)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<BaseResult>() {
                    @Override
                    public void onError(ErrorResponse errorInfo) {

                    }

                    @Override
                    public void onSuccess(BaseResult baseResult) {

                        // The null check comes first, so no ErrorResponse is built when
                        // msgLiveData is missing.
                        if (null != msgLiveData) {
                            ErrorResponse errorResponse = new ErrorResponse();
                            errorResponse.setCode(baseResult.getCode());
                            msgLiveData.setValue(errorResponse);
                        }

                    }
                }));
    }

    /**
     * Must be called before initFindData completes, because that method's callbacks write to the
     * field directly.
     */
    public MutableLiveData<FindViewSourceBean> getFindViewSourceBeanMutableLiveData() {
        if (findViewSourceBeanMutableLiveData == null) {
            findViewSourceBeanMutableLiveData = new MutableLiveData<>();
        }
        return findViewSourceBeanMutableLiveData;
    }

    /**
     * Holds the combined subject, vote and neighbour lists built by initFindData.
     */
    private MutableLiveData<FindViewSourceBean> findViewSourceBeanMutableLiveData;


    public void doNeighbourList(int pageNum) {
        // Unfiltered paging: no model is set, so no label is sent.
        Base3Request base3Request = new Base3Request();
        base3Request.setPageNum(pageNum);
        addDisposable(apiServiceProvider
                .getApi_3_service().findNeighbour(base3Request)
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<List<NeighbourResponse>>() {
                    @Override
                    public void onSuccess(List<NeighbourResponse> responseList) {
                        // Writes into the same neighbourListLD used by the filtered overload and
                        // by doMyCreateList.
                        neighbourListLD.setValue(responseList);
                    }

                    @Override
                    public void onError(ErrorResponse errorInfo) {
                    }
                }));
    }

    /**
     * 邻居圈列表
     */
    public void doNeighbourList(int pageNum, String type) {
        // Filtered paging: the type string is sent as the label of a NeiTypeModel, which becomes
        // the request's model.
        Base3Request base3Request = new Base3Request();
        NeiTypeModel model = new NeiTypeModel();
        model.setLabel(type);
        base3Request.setModel(model);
        base3Request.setPageNum(pageNum);
        addDisposable(apiServiceProvider
                .getApi_3_service().findNeighbour(base3Request)
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<List<NeighbourResponse>>() {
                    @Override
                    public void onSuccess(List<NeighbourResponse> responseList) {
                        // A filtered page replaces whatever list neighbourListLD held, including
                        // an unfiltered one.
                        neighbourListLD.setValue(responseList);
                    }

                    @Override
                    public void onError(ErrorResponse errorInfo) {
                    }
                }));
    }

    private MutableLiveData<NeiDetailsBean> neighbourDetailResponseMutableLiveData;

    /**
     * Lazily creates the NeiDetailsBean LiveData on first access and returns the same instance
     * afterwards.
     */
    public MutableLiveData<NeiDetailsBean> getNeighbourDetailResponseMutableLiveData() {
        if (neighbourDetailResponseMutableLiveData == null) {
            neighbourDetailResponseMutableLiveData = new MutableLiveData<>();
        }
        return neighbourDetailResponseMutableLiveData;
    }

}
