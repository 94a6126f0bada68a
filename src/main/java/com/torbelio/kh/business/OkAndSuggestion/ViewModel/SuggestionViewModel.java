/*
 * Sends suggestion add, reply, paged list and detail requests through the API service and
 * publishes their results on lazily created LiveData. Each request is registered as a disposable
 * with the base view model and run through RxUtils.rxSchedulerHelper; the list and detail requests
 * also pass through handleResult first. The success handlers call setValue on the backing fields
 * directly, so the matching getter must have been called, for example when an observer registers,
 * before its request starts. List and detail results get a customImgList built from their three
 * image URL fields.
 */
package com.torbelio.kh.business.OkAndSuggestion.ViewModel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.torbelio.kh.building.base.Base3Request;
import com.torbelio.kh.building.base.BaseResult;
import com.torbelio.kh.building.base.BaseViewModel;
import com.torbelio.kh.building.data.model.error.ErrorResponse;
import com.torbelio.kh.building.utils.BaseSubscriber;
import com.torbelio.kh.building.utils.RxUtils;
import com.torbelio.kh.business.OkAndSuggestion.data.remote.OkSuggestionAddRequest;
import com.torbelio.kh.business.OkAndSuggestion.data.remote.OkSuggestionDetailRequest;
import com.torbelio.kh.business.OkAndSuggestion.data.remote.OkSuggestionDetailResponse;
import com.torbelio.kh.business.OkAndSuggestion.data.remote.OkSuggestionModel;
import com.torbelio.kh.business.OkAndSuggestion.data.remote.OkSuggestionReplyRequest;
import com.torbelio.kh.business.OkAndSuggestion.data.remote.OkSuggestionResponse;

import java.util.ArrayList;
import java.util.List;

public class SuggestionViewModel extends BaseViewModel {

    private MutableLiveData<BaseResult> suggestionSuccessLD;

    /**
     * Add and reply both publish to this LiveData, so an observer cannot tell which of the two
     * requests produced a result.
     */
    public MutableLiveData<BaseResult> getSuggestionSuccessLD() {
        if (suggestionSuccessLD == null) {
            suggestionSuccessLD = new MutableLiveData<>();
        }
        return suggestionSuccessLD;
    }

    public void doAddSuggestion(OkSuggestionAddRequest request) {


        addDisposable(dataManager.getApi_3_service().suggestionAdd(request)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<BaseResult>() {
                    @Override
                    public void onSuccess(BaseResult result) {
                        suggestionSuccessLD.setValue(result);

                    }

                    // A failed add publishes nothing to any LiveData.
                    @Override
                    public void onError(ErrorResponse errorResponse) {


                    }
                }));
    }

    public void doReply(OkSuggestionReplyRequest request) {
        addDisposable(dataManager.getApi_3_service().suggestionAddReply(request)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<BaseResult>() {
                    @Override
                    public void onSuccess(BaseResult result) {
                        suggestionSuccessLD.setValue(result);

                    }

                    @Override
                    public void onError(ErrorResponse errorResponse) {

                    }
                }));
    }

    private MutableLiveData<List<OkSuggestionResponse>> listMutableLiveData;

    public MutableLiveData<List<OkSuggestionResponse>> getListMutableLiveData() {
        if (listMutableLiveData == null) {
            listMutableLiveData = new MutableLiveData<>();
        }
        return listMutableLiveData;
    }

    /**
     * pageNum is sent unchanged. Each call replaces the LiveData value with that page alone, so
     * observers must merge pages themselves.
     */
    public void doSuggestionList(int pageNum) {
        Base3Request<OkSuggestionModel> request = new Base3Request<>();
        request.setPageNum(pageNum);
        OkSuggestionModel model = new OkSuggestionModel();
        // Every list request carries the fixed demand type "01".
        model.setDemandType("01");
        request.setModel(model);
        // handleResult is composed before the scheduler helper, so the subscriber receives the
        // list itself.
        addDisposable(dataManager.getApi_3_service().suggestionList(request)
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<List<OkSuggestionResponse>>() {
                    @Override
                    public void onSuccess(List<OkSuggestionResponse> responses) {

                        // Builds an ordered list of the non-empty image URLs, since
                        // TextUtils.isEmpty treats null and zero-length alike. For example, with
                        // the first URL empty and the second and third set, the list is [two,
                        // three]; with none set, it is an empty list rather than null.
                        for (OkSuggestionResponse response : responses) {
                            List<String> imgList = new ArrayList<>();
                            if (!TextUtils.isEmpty(response.getImageUrlOne())) {
                                imgList.add(response.getImageUrlOne());
                            }

                            if (!TextUtils.isEmpty(response.getImageUrlTwo())) {
                                imgList.add(response.getImageUrlTwo());
                            }

                            if (!TextUtils.isEmpty(response.getImageUrlThree())) {
                                imgList.add(response.getImageUrlThree());
                            }
                            response.setCustomImgList(imgList);
                        }

                        listMutableLiveData.setValue(responses);
                    }

                    @Override
                    public void onError(ErrorResponse errorResponse) {
                    }
                }));


    }

    private MutableLiveData<OkSuggestionDetailResponse> detailResponseMutableLiveData;

    public MutableLiveData<OkSuggestionDetailResponse> getDetailResponseMutableLiveData() {
        if (detailResponseMutableLiveData == null) {
            detailResponseMutableLiveData = new MutableLiveData<>();
        }
        return detailResponseMutableLiveData;
    }

    /**
     * complaintId selects the suggestion to load; the response holds its own images and its
     * replies.
     */
    public void doSuggestionDetail(int complaintId) {
        OkSuggestionDetailRequest request = new OkSuggestionDetailRequest();
        request.setComplaintId(complaintId);

        addDisposable(dataManager.getApi_3_service().suggestionDetail(request)
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<OkSuggestionDetailResponse>() {
                    @Override
                    public void onSuccess(OkSuggestionDetailResponse response) {
                        List<String> imgList = new ArrayList<>();
                        if (!TextUtils.isEmpty(response.getImageUrlOne())) {
                            imgList.add(response.getImageUrlOne());
                        }

                        if (!TextUtils.isEmpty(response.getImageUrlTwo())) {
                            imgList.add(response.getImageUrlTwo());
                        }

                        if (!TextUtils.isEmpty(response.getImageUrlThree())) {
                            imgList.add(response.getImageUrlThree());
                        }
                        response.setCustomImgList(imgList);

                        // Each reply gets the same image-list treatment. A null or empty reply
                        // list is left as it is.
                        List<OkSuggestionDetailResponse.ReplyListBean> replyListBeans = response.getReplyList();

                        if (null != replyListBeans && replyListBeans.size() > 0) {
                            for (OkSuggestionDetailResponse.ReplyListBean bean : replyListBeans) {
                                List<String> imgList2 = new ArrayList<>();
                                if (!TextUtils.isEmpty(bean.getImageUrlOne())) {
                                    imgList2.add(bean.getImageUrlOne());
                                }

                                if (!TextUtils.isEmpty(bean.getImageUrlTwo())) {
                                    imgList2.add(bean.getImageUrlTwo());
                                }

                                if (!TextUtils.isEmpty(bean.getImageUrlThree())) {
                                    imgList2.add(bean.getImageUrlThree());
                                }

                                bean.setCustomImgList(imgList2);
                            }



                        }
                        // Posted only after every image list is built, so observers receive the
                        // complete object.
                        detailResponseMutableLiveData.setValue(response);

                    }

                    @Override
                    public void onError(ErrorResponse errorResponse) {
                        // Errors from the detail request go to msgLiveData, which comes from
                        // BaseViewModel; the other handlers here leave errors unreported.
                        msgLiveData.setValue(errorResponse);
                    }
                }));
    }
}
