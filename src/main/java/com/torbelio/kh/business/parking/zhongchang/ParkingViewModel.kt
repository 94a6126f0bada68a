/*
 * Fetches a parking token through ParkService and publishes either the response or an error
 * message to LiveData that is created on first access. A Retrofit client built with the RxJava2
 * adapter and the Gson converter backs the service. getToken runs the request on the io scheduler
 * and delivers the result on the main thread. While the view model is alive, a process-wide RxJava
 * error handler sends errors that escape Rx chains to the same error LiveData, and onCleared
 * removes that handler only if it is still this instance's.
 */
package com.torbelio.kh.business.parking.zhongchang

import androidx.lifecycle.MutableLiveData

import com.torbelio.kh.building.base.BaseViewModel
import com.torbelio.kh.building.data.remote.api.services.ParkService
import com.torbelio.kh.building.di.module.ApiModule

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class ParkingViewModel: BaseViewModel() {

    /**
     * Both LiveData fields stay null until their getter runs for the first time, and the getter
     * then stores and reuses the created instance.
     */
    private var responseLiveData: MutableLiveData<ResponseParam>?=null
    private var errorLiveData: MutableLiveData<String>?=null

    private val retrofit= Retrofit.Builder().apply {
        // The gateway is a third party that runs and tests can't reach: requests go to the one server setting.
        baseUrl(ApiModule.baseUrl())
        addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        // The Gson converter turns JSON responses into the ResponseParam values that getToken
        // posts.
        addConverterFactory(GsonConverterFactory.create())
    }.build()

    private val parkService= retrofit.create(ParkService::class.java)

    /**
     * Holds the exact handler object this instance installed, so onCleared can tell whether a
     * later instance has replaced it since.
     */
    private var installedErrorHandler: Consumer<in Throwable>? = null

    init {
        // This replaces the process-wide RxJava error handler every time a ParkingViewModel is
        // created. It is removed again when this view model is cleared.
        RxJavaPlugins.setErrorHandler { throwable ->
            getErrorLiveData().postValue(throwable.localizedMessage)
            throwable.printStackTrace()
        }
        // The value is read back from RxJavaPlugins rather than kept from the lambda, so the
        // identity check in onCleared compares the same reference the plugin holds.
        installedErrorHandler = RxJavaPlugins.getErrorHandler()
    }

    override fun onCleared() {
        super.onCleared()
        // This is a reference comparison, so a handler installed by a newer ParkingViewModel is
        // left in place and only this instance's own handler is cleared.
        if (RxJavaPlugins.getErrorHandler() === installedErrorHandler) {
            RxJavaPlugins.setErrorHandler(null)
        }
        installedErrorHandler = null
    }

    fun getErrorLiveData():MutableLiveData<String>{
        // The first call creates and stores the LiveData, and later calls return that same object,
        // so observers and posters always share one instance.
        return errorLiveData?:MutableLiveData<String>().apply {
            errorLiveData= this
        }
    }

    fun getResponseLiveData():MutableLiveData<ResponseParam>{
        return responseLiveData?: MutableLiveData<ResponseParam>().apply {
            responseLiveData= this
        }
    }

    /***
     * 获取token
     * @param requestParam
     */
    fun getToken(requestParam:RequestParam){
        parkService.getToken(requestParam).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // postValue is safe from any thread, so it does not depend on the observeOn above.
                getResponseLiveData().postValue(it)
            }, { throwable ->
                getErrorLiveData().postValue(throwable.localizedMessage)
                throwable.printStackTrace()
            })
    }
}
