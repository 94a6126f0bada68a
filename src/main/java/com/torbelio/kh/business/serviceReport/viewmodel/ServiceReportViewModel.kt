/*
 * Loads a list of service reports and a single report's detail, and marks a report as read, all
 * through apiManager.api_3_service, then publishes each outcome to a LiveData that the UI
 * observes. Each method builds an Rx chain, subscribes with a BaseSubscriber, and hands the
 * subscription to addDisposable so BaseViewModel holds it. Failures from all three calls go to the
 * shared msgLiveData. The list and detail chains pass through RxUtils.handleResult before
 * scheduling, but setRead does not, so its subscriber receives the whole BaseResult wrapper.
 */
package com.torbelio.kh.business.serviceReport.viewmodel

import androidx.lifecycle.MutableLiveData
import com.torbelio.kh.building.base.BaseResult
import com.torbelio.kh.building.base.BaseViewModel
import com.torbelio.kh.building.data.model.error.ErrorResponse
import com.torbelio.kh.building.utils.BaseSubscriber
import com.torbelio.kh.building.utils.RxUtils
import com.torbelio.kh.business.serviceReport.bean.ServiceReportListBean
import com.torbelio.kh.business.serviceReport.request.ServiceReportDetailRequest
import com.torbelio.kh.business.serviceReport.request.ServiceReportListRequest
import com.torbelio.kh.business.serviceReport.request.ServiceReportReadRequest

class ServiceReportViewModel : BaseViewModel() {

    /**
     * Each LiveData is created lazily on first access, so an observer and the network callback
     * share the same instance.
     */
    val reportDetailLiveData by lazy { MutableLiveData<ServiceReportListBean>() }
    val reportListLiveData by lazy { MutableLiveData<List<ServiceReportListBean>>() }
    /**
     * Holds the full BaseResult rather than a payload type, because setRead skips
     * RxUtils.handleResult.
     */
    val setReadLiveData by lazy { MutableLiveData<BaseResult<*>>() }

    fun getServiceReportList(request: ServiceReportListRequest){
        // Registering the subscription with addDisposable lets BaseViewModel keep hold of it
        // instead of leaving it untracked.
        this.addDisposable(
            apiManager.api_3_service.getReportList(request)
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(object : BaseSubscriber<List<ServiceReportListBean>>() {
                    override fun onError(errorResponse: ErrorResponse?) {
                        // The safe call means the error is dropped if msgLiveData is null.
                        msgLiveData?.postValue(errorResponse)
                    }

                    override fun onSuccess(it: List<ServiceReportListBean>?) {
                        // postValue can be called from any thread, and if several values arrive
                        // before the main thread runs, observers see only the last one.
                        reportListLiveData.postValue(it)
                    }
                })
        )
    }

    /**
     * Only the id is set on the request; the rest of the detail request keeps its defaults.
     */
    fun getServiveReportDetail(id: Long) {
        val request = ServiceReportDetailRequest()
        request.id = id
        this.addDisposable(
            apiManager.api_3_service.getReportDetail(request)
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(object : BaseSubscriber<ServiceReportListBean>() {
                    override fun onError(errorResponse: ErrorResponse?) {
                        msgLiveData?.postValue(errorResponse)
                    }

                    override fun onSuccess(it: ServiceReportListBean) {
                        reportDetailLiveData.postValue(it)
                    }
                })
        )
    }

    fun setRead(id: Long){
        val body = ServiceReportReadRequest()
        body.id = id
        this.addDisposable(
            apiManager.api_3_service.setReportRead(body)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(object : BaseSubscriber<BaseResult<*>>(){
                    override fun onError(errorResponse: ErrorResponse) {
                        msgLiveData?.postValue(errorResponse)
                    }

                    override fun onSuccess(baseResult: BaseResult<*>?) {
                        // A null result is posted unchanged, so observers must handle null.
                        setReadLiveData.postValue(baseResult)
                    }
                })
        )

    }


}
