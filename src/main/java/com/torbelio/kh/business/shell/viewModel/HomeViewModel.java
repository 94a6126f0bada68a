/*
 * Builds the home screen's row list from six parallel API calls, and fetches an unread message
 * count on the side. doInitHome starts both with the same empty Base2Request. doHomeList zips the
 * six sources, and each source replaces an exception with an empty value. Every non-empty answer
 * becomes a HomeViewBean row with a type code and an index, two fixed rows are added, and the
 * sorted list goes to allResponseMutableLiveData. The LiveData fields are created lazily by their
 * getters, and the result callbacks write to them without a null check, so the view must call the
 * getters before results arrive.
 */
package com.torbelio.kh.business.shell.viewModel;

import androidx.lifecycle.MutableLiveData;

import com.torbelio.kh.building.base.Base2Request;
import com.torbelio.kh.building.base.BaseResult;
import com.torbelio.kh.building.base.BaseViewModel;
import com.torbelio.kh.building.data.model.error.ErrorResponse;
import com.torbelio.kh.building.utils.BaseSubscriber;
import com.torbelio.kh.building.utils.RxUtils;
import com.torbelio.kh.business.healthQR.activity.model.remote.ElectronBannerResponse;
import com.torbelio.kh.business.shell.data.remote.HomeActResponse;
import com.torbelio.kh.business.shell.data.remote.HomeBannerResponse;
import com.torbelio.kh.business.shell.data.remote.HomeEverythingResponse;
import com.torbelio.kh.business.shell.data.remote.HomeMenuResponse;
import com.torbelio.kh.business.shell.data.remote.HomeMsgLooperResponse;
import com.torbelio.kh.business.shell.fragment.bean.HomeViewBean;

import io.reactivex.Flowable;
import io.reactivex.functions.Function6;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HomeViewModel extends BaseViewModel {
    /**
     * Holds the sorted home rows; it stays null until getAllResponseMutableLiveData is first
     * called.
     */
    private MutableLiveData<List<HomeViewBean>> allResponseMutableLiveData;
    /**
     * Holds the unread message count from doMsgCount; it stays null until getMsgCount is first
     * called.
     */
    private MutableLiveData<Integer> msgCount;

    //bannerList
    private Flowable<List<HomeBannerResponse>> doTopBanner(Base2Request request) {
        // Unwraps the body through RxUtils.handleResult and subscribes on an IO thread; the other
        // five sources follow the same pattern.
        return dataManager.getApi_3_service().homeBanner(request)
                .compose(RxUtils.handleResult())
                .subscribeOn(Schedulers.io())
                .onExceptionResumeNext(e->{
                    // On an Exception the source is swapped for one that emits a single empty
                    // list, which zip takes as this source's item, so the banner row is left out
                    // instead of the whole zip failing.
                    e.onNext(new ArrayList<>());
                });
    }
    //快捷导航
    private Flowable<List<HomeMenuResponse>> doMenu(Base2Request request) {
        return dataManager.getApi_3_service().homeMenu(request)
                .compose(RxUtils.handleResult())
                .subscribeOn(Schedulers.io())
                .onExceptionResumeNext(e->{
                    // An empty fallback list here means no menu row is built.
                    e.onNext(new ArrayList<>());
                });
    }
    //业务通知
    private Flowable<List<HomeMsgLooperResponse>> doMsgLooper(Base2Request request) {
        return dataManager.getApi_3_service().homeMsgLooper(request)
                .compose(RxUtils.handleResult())
                .subscribeOn(Schedulers.io())
                .onExceptionResumeNext(e->{
                    // The same fallback applies, so a failed notice call only drops the looper
                    // row.
                    e.onNext(new ArrayList<>());
                });
    }
    //ActList
    private Flowable<List<HomeActResponse>> doActList(Base2Request request) {
        return dataManager.getApi_3_service().homeActList(request)
                .compose(RxUtils.handleResult())
                .subscribeOn(Schedulers.io())
                .onExceptionResumeNext(e->{
                    // The same fallback applies, so a failed call only drops the act row.
                    e.onNext(new ArrayList<>());
                });
    }

    //doEverything
    private Flowable<List<HomeEverythingResponse>> doEverything(Base2Request request) {
        return dataManager.getApi_3_service().homeEverything(request)
                .compose(RxUtils.handleResult())
                .subscribeOn(Schedulers.io())
                .onExceptionResumeNext(e->{
                    // The same fallback applies, so a failed call only drops the everything row.
                    e.onNext(new ArrayList<>());
                });
    }
    //doElectronSignBanner
    private Flowable<ElectronBannerResponse> doElectronSignBanner(Base2Request request) {
        return dataManager.getApi_3_service().electronPassShow(request)
                .compose(RxUtils.handleResult())
                .subscribeOn(Schedulers.io())
                .onExceptionResumeNext(e->{
                    // This fallback is a new ElectronBannerResponse rather than a list, so whether
                    // it produces a row depends on the id check inside the zip function.
                    e.onNext(new ElectronBannerResponse());
                });
    }

    /**
     * Loads all home sections at once and publishes one combined list; errors that get past the
     * per-source fallbacks go to msgLiveData when it is set.
     */
    public void doHomeList(Base2Request request) {
        // zip waits for one item from each of the six sources. Each source falls back on
        // exceptions, so a single failed call does not cancel the whole home screen.
        addDisposable(Flowable.zip(doTopBanner(request),
                doMenu(request),
                doMsgLooper(request),
                doActList(request),
                doEverything(request),
                doElectronSignBanner(request),new Function6<List<HomeBannerResponse>,
                        List<HomeMenuResponse>,
                        List<HomeMsgLooperResponse>,
                        List<HomeActResponse>,
                        List<HomeEverythingResponse>,
                        ElectronBannerResponse,
                        List<HomeViewBean>>() {

                    // Runs once every source has emitted its first item, so the list always
                    // reflects one answer from each of the six calls.
                    @Override
                    public List<HomeViewBean> apply(List<HomeBannerResponse> homeBannerResponseList,
                                                    List<HomeMenuResponse> homeMenuResponseList,
                                                    List<HomeMsgLooperResponse> homeMsgLooperList,
                                                    List<HomeActResponse> homeActList,
                                                    List<HomeEverythingResponse> homeEverythingResponseList,
                                                    ElectronBannerResponse electronBannerResponse) throws Exception {
                        // Rows are appended for the sections that are present, in index order 1 to
                        // 8; a section whose list is null or empty gets no row.
                        List<HomeViewBean> beanList = new ArrayList<>();
                        if (homeBannerResponseList!=null&&homeBannerResponseList.size()>0){
                            HomeViewBean topType = new HomeViewBean();
                            // type selects the row kind and index sets its position; the banner
                            // row takes index 1.
                            topType.type = 65537;
                            topType.index = 1;
                            topType.setBannerResponse(homeBannerResponseList);
                            beanList.add(topType);
                        }
                        if (homeMenuResponseList!=null&&homeMenuResponseList.size()>0){
                            HomeViewBean topType = new HomeViewBean();
                            topType.type = 65538;
                            topType.index = 2;
                            topType.setMenuResponse(homeMenuResponseList);
                            beanList.add(topType);
                        }
                        if (homeMsgLooperList!=null&&homeMsgLooperList.size()>0){
                            HomeViewBean topType = new HomeViewBean();
                            topType.type = 65539;
                            topType.index = 3;
                            topType.setLooperResponse(homeMsgLooperList);
                            beanList.add(topType);
                        }
                        if (homeActList!=null&&homeActList.size()>0){
                            HomeViewBean topType = new HomeViewBean();
                            topType.type = 65540;
                            topType.index = 4;
                            topType.setActResponse(homeActList);
                            beanList.add(topType);
                        }

                        // The signing banner uses an id test instead of a size test: a row is
                        // added only when the response exists and its id is not -1.
                        if (electronBannerResponse!=null&&electronBannerResponse.getId()!=-1){
                            HomeViewBean topType = new HomeViewBean();
                            topType.type = 65543;
                            topType.index = 5;
                            topType.setElectronBannerResponse(electronBannerResponse);
                            beanList.add(topType);
                        }

                        if (homeEverythingResponseList!=null&&homeEverythingResponseList.size()>0){
                            HomeViewBean topType = new HomeViewBean();
                            topType.type = 65541;
                            topType.index = 6;
                            topType.setEverythingResponse(homeEverythingResponseList);
                            beanList.add(topType);
                        }

                        // The help and age rows are added every time, so the list holds at least
                        // these two. For example, if the banner, menu and looper calls fail, and
                        // the act and everything lists are empty and the electron id is -1, the
                        // published list is just the rows with index 7 and index 8.
                        HomeViewBean helpType = new HomeViewBean();
                        helpType.type = 65544;
                        helpType.index = 7;
                        beanList.add(helpType);

                        HomeViewBean ageType = new HomeViewBean();
                        ageType.type = 65542;
                        ageType.index = 8;
                        beanList.add(ageType);

                        //POJO排序
                        Collections.sort(beanList);
                        // The final order comes from HomeViewBean's own comparison, which this
                        // class does not define.
                        return beanList;
                    }
                }).compose(RxUtils.rxSchedulerHelper()).subscribeWith(new BaseSubscriber<List<HomeViewBean>>() {
            @Override
            public void onSuccess(List<HomeViewBean> result) {
                // onSuccess and onNext both write the same list, and the LiveData must already
                // exist from getAllResponseMutableLiveData.
                allResponseMutableLiveData.setValue(result);
            }

            @Override
            public void onNext(List<HomeViewBean> result) {
                allResponseMutableLiveData.setValue(result);
            }

            @Override
            public void onError(ErrorResponse er) {
                // msgLiveData comes from BaseViewModel and may be null, in which case the error is
                // dropped.
                if (null != msgLiveData) {
                    msgLiveData.setValue(er);
                }
            }
        }));

    }

    /**
     * Starts both home loads with one shared empty request; they run independently and publish to
     * separate LiveData.
     */
    public void doInitHome(){
        Base2Request request = new Base2Request();
        doHomeList(request);
        doMsgCount(request);
    }

    /**
     * Fetches the unread count; failures are ignored, which leaves the last published count in
     * place.
     */
    private void doMsgCount(Base2Request request) {
        addDisposable(dataManager.getApi_3_service().msgCount(request)
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<Integer>() {
                    @Override
                    public void onSuccess(Integer result) {
                        msgCount.setValue(result);
                    }

                    @Override
                    public void onError(ErrorResponse er) {
                    }
                }));

    }

    //回调接口
    public void doReadOutLink() {
        // Sends the read notice with an empty request and ignores both outcomes. Unlike the other
        // calls it skips RxUtils.handleResult, so the subscriber gets the raw BaseResult.
        Base2Request request = new Base2Request();
        addDisposable(dataManager.getApi_3_service().homeBannerReadOurLink(request)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<BaseResult>() {
                    @Override
                    public void onSuccess(BaseResult result) {
                    }

                    @Override
                    public void onError(ErrorResponse er) {
                    }
                }));
    }

    /**
     * Creates the holder on the first call and returns that same instance on every later call;
     * getMsgCount works the same way.
     */
    public MutableLiveData<List<HomeViewBean>> getAllResponseMutableLiveData() {
        if (allResponseMutableLiveData == null) {
            allResponseMutableLiveData = new MutableLiveData<>();
        }
        return allResponseMutableLiveData;
    }

    public MutableLiveData<Integer> getMsgCount() {
        if (msgCount == null) {
            msgCount = new MutableLiveData<>();
        }
        return msgCount;
    }
}
