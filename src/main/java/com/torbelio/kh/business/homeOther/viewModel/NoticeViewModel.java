/*
 * Sends the notice list, notice detail, team list and team evaluation requests, posting the list
 * and evaluation results to LiveData. Each LiveData field is created only in its getter, which
 * must therefore run before the request that writes to it. All four error handlers are empty, so a
 * failure posts nothing and observers are left waiting. The notice detail call posts nothing even
 * on success.
 */
package com.torbelio.kh.business.homeOther.viewModel;

import androidx.lifecycle.MutableLiveData;

import com.torbelio.kh.building.base.Base3Request;
import com.torbelio.kh.building.base.BaseResult;
import com.torbelio.kh.building.base.BaseViewModel;
import com.torbelio.kh.building.data.model.error.ErrorResponse;
import com.torbelio.kh.building.utils.BaseSubscriber;
import com.torbelio.kh.building.utils.RxUtils;
import com.torbelio.kh.business.homeOther.data.remote.NoticeDetailRequest;
import com.torbelio.kh.business.homeOther.data.remote.NoticeResponse;
import com.torbelio.kh.business.homeOther.data.remote.TeamDiscussRequest;
import com.torbelio.kh.business.homeOther.data.remote.TeamDiscussResponse;
import com.torbelio.kh.business.homeOther.data.remote.TeamEmployeeResponse;

import java.util.List;

public class NoticeViewModel extends BaseViewModel {

    /**
     * 通知公告
     */
    public void doNoticeLst(int pageNum) {
        // The request carries only a page number and no model.
        Base3Request<Object> request = new Base3Request<>();
        request.setPageNum(pageNum);

        // handleResult gives onSuccess the List<NoticeResponse> rather than a BaseResult. Each
        // page replaces the previous value.
        addDisposable(dataManager.getApi_3_service().noticeList(request)
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<List<NoticeResponse>>() {
                    @Override
                    public void onSuccess(List<NoticeResponse> noticeResponses) {
                        noticeListLD.setValue(noticeResponses);
                    }

                    @Override
                    public void onError(ErrorResponse errorResponse) {

                    }
                }));
    }

    /**
     * pNoticeId is sent as the id and readFlag as the type. Both handlers are empty, so the caller
     * cannot see whether the request worked.
     */
    public void doNoticeDetail(int pNoticeId, String readFlag) {
        NoticeDetailRequest request = new NoticeDetailRequest();
        request.setId(pNoticeId);
        request.setType(readFlag);
        addDisposable(dataManager.getApi_3_service().noticeDetail(request)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<BaseResult>() {
                    @Override
                    public void onSuccess(BaseResult baseResult) {

                    }

                    @Override
                    public void onError(ErrorResponse errorResponse) {

                    }
                }));
    }

    /**
     * Written by doNoticeLst on success; null until getNoticeListLD runs.
     */
    private MutableLiveData<List<NoticeResponse>> noticeListLD;

    /**
     * Returns the one instance that doNoticeLst writes into, creating it on the first call.
     */
    public MutableLiveData<List<NoticeResponse>> getNoticeListLD() {
        if (noticeListLD == null) {
            noticeListLD = new MutableLiveData<>();
        }
        return noticeListLD;
    }

    /**
     * 团队列表
     */
    public void doTeamList(int pageNum) {
        // Built the same way as the notice list request, with only a page number and no model.
        Base3Request<Object> request = new Base3Request<>();
        request.setPageNum(pageNum);
        addDisposable(dataManager.getApi_3_service().teamList(request)
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<List<TeamEmployeeResponse>>() {
                    @Override
                    public void onSuccess(List<TeamEmployeeResponse> teamEmployeeResponses) {
                        // Replaces the held list with this page; earlier pages are not kept here.
                        employeeListLD.setValue(teamEmployeeResponses);
                    }

                    @Override
                    public void onError(ErrorResponse errorResponse) {

                    }
                }));
    }

    /**
     * Written by doTeamList on success; null until getEmployeeListLD runs.
     */
    private MutableLiveData<List<TeamEmployeeResponse>> employeeListLD;

    /**
     * Returns the one instance that doTeamList writes into, creating it on the first call.
     */
    public MutableLiveData<List<TeamEmployeeResponse>> getEmployeeListLD() {
        if (employeeListLD == null) {
            employeeListLD = new MutableLiveData<>();
        }
        return employeeListLD;
    }

    /**
     * 评价
     */
    public void doTeamDiscuss(int i, String id, int flag ,String desc) {
        TeamDiscussRequest request = new TeamDiscussRequest();
        request.setEvaluateId(i);
        request.setLabel(id);
        request.setScore(flag);
        request.setText(desc);

        addDisposable(dataManager.getApi_3_service().teamDiscuss(request)
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<TeamDiscussResponse>() {
                    @Override
                    public void onSuccess(TeamDiscussResponse teamDiscussResponse) {
                        teamDiscussResponseMutableLiveData.setValue(teamDiscussResponse);
                    }

                    @Override
                    public void onError(ErrorResponse errorResponse) {

                    }
                }));
    }

    /**
     * Written by doTeamDiscuss on success; null until its getter runs.
     */
    private MutableLiveData<TeamDiscussResponse> teamDiscussResponseMutableLiveData;

    /**
     * Returns the one instance that doTeamDiscuss writes into, creating it on the first call.
     */
    public MutableLiveData<TeamDiscussResponse> getTeamDiscussResponseMutableLiveData() {
        if (teamDiscussResponseMutableLiveData == null) {
            teamDiscussResponseMutableLiveData = new MutableLiveData<>();
        }
        return teamDiscussResponseMutableLiveData;
    }

}
