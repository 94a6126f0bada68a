/*
 * Each call sends its request through the shared API service, unwraps the body with
 * RxUtils.handleResult, switches threads with RxUtils.rxSchedulerHelper and registers the
 * subscription with addDisposable. The three result holders are created lazily by their getters
 * and written without null checks. Each getter must therefore be called before its matching call
 * returns.
 */
package com.torbelio.kh.business.shell.viewModel;

import androidx.lifecycle.MutableLiveData;

import com.torbelio.kh.building.base.Base2Request;
import com.torbelio.kh.building.base.BaseViewModel;
import com.torbelio.kh.building.data.model.error.ErrorResponse;
import com.torbelio.kh.building.utils.BaseSubscriber;
import com.torbelio.kh.building.utils.RxUtils;
import com.torbelio.kh.business.shell.data.remote.IsQuestionnaireResponse;
import com.torbelio.kh.business.shell.data.remote.QuestionnaireRequest;
import com.torbelio.kh.business.shell.data.remote.QuestionnaireResponse;
import com.torbelio.kh.business.shell.data.remote.QuestionnaireSubmitRequest;

/**
 * Questionnaire check, detail and submit calls. Each publishes to its own LiveData; the check and
 * detail ignore errors, a failed submit goes to getMsgListener.
 */
public class QuestionnaireViewModel extends BaseViewModel {
    /**
     * Filled by doQuestionnaireDetail on success.
     */
    private MutableLiveData<QuestionnaireResponse> questionnaireDetail;
    /**
     * Filled by doIsQuestionnaireView on success.
     */
    private MutableLiveData<IsQuestionnaireResponse> isQuestionnaire;
    /**
     * Filled by doQuestionnaireSubmit with the integer the server returns.
     */
    private MutableLiveData<Integer> questionnaireScore;

    /**
     * Asks with an empty Base2Request whether a questionnaire applies. getIsQuestionnaire must
     * have been called first, and a failure publishes nothing.
     */
    public void doIsQuestionnaireView(){
        Base2Request base = new Base2Request();
        addDisposable(dataManager.getApi_3_service().homeIsQuestionnaire(base)
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<IsQuestionnaireResponse>() {
                    @Override
                    public void onSuccess(IsQuestionnaireResponse result) {
                        isQuestionnaire.setValue(result);
                    }

                    @Override
                    public void onError(ErrorResponse er) {

                    }
                }));
    }

    /**
     * Loads the questionnaire for the given request into questionnaireDetail;
     * getQuestionnaireDetail must have run before the call succeeds.
     */
    public void doQuestionnaireDetail(QuestionnaireRequest request){
        addDisposable(dataManager.getApi_3_service().homeQuestionnaireDetail(request)
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<QuestionnaireResponse>() {
                    @Override
                    public void onSuccess(QuestionnaireResponse result) {
                        questionnaireDetail.setValue(result);
                    }

                    @Override
                    public void onError(ErrorResponse er) {

                    }
                }));
    }

    /**
     * Submits answers and publishes the returned integer as the score, or the failure to
     * getMsgListener. getQuestionnaireScore must be called first.
     */
    public void doQuestionnaireSubmit(QuestionnaireSubmitRequest request){
        addDisposable(dataManager.getApi_3_service().homeQuestionnaireSubmit(request)
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<Integer>() {
                    @Override
                    public void onSuccess(Integer result) {
                        questionnaireScore.setValue(result);
                    }

                    @Override
                    public void onError(ErrorResponse er) {
                        // Unlike the other subscribers in these view models, this one writes to
                        // msgLiveData without a null check.
                        msgLiveData.setValue(er);
                    }
                }));
    }

    /**
     * Returns the same instance on every call after the first; the other two getters work the same
     * way.
     */
    public MutableLiveData<IsQuestionnaireResponse> getIsQuestionnaire() {
        if (isQuestionnaire==null){
            isQuestionnaire= new MutableLiveData<>();
        }
        return isQuestionnaire;
    }

    public MutableLiveData<QuestionnaireResponse> getQuestionnaireDetail() {
        if (questionnaireDetail==null){
            questionnaireDetail = new MutableLiveData<>();
        }
        return questionnaireDetail;
    }

    public MutableLiveData<Integer> getQuestionnaireScore() {
        if (questionnaireScore==null){
            questionnaireScore= new MutableLiveData<>();
        }
        return questionnaireScore;
    }
}
