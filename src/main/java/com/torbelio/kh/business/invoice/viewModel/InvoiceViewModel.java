/*
 * Sends the invoice API calls, each with a fresh empty Base2Request. RxUtils.rxSchedulerHelper
 * sets the threads, and addDisposable registers each subscription with the base view model. Only
 * the eligibility check publishes its result, through checkInvoiceLD, which BillActivity observes
 * to show or hide its invoice button. The cost-history, history and save calls subscribe but
 * discard both success and error, and every error callback is empty, so failures produce no signal
 * to observers.
 */
package com.torbelio.kh.business.invoice.viewModel;

import androidx.lifecycle.MutableLiveData;

import com.torbelio.kh.building.base.Base2Request;
import com.torbelio.kh.building.base.BaseResult;
import com.torbelio.kh.building.base.BaseViewModel;
import com.torbelio.kh.building.data.model.error.ErrorResponse;
import com.torbelio.kh.building.utils.BaseSubscriber;
import com.torbelio.kh.building.utils.RxUtils;

public class InvoiceViewModel extends BaseViewModel {
    /**
     * Created lazily by getCheckInvoiceLD, so callers must obtain it through the getter before a
     * check result arrives.
     */
    private MutableLiveData<BaseResult<Integer>>checkInvoiceLD;

    public void doInvoiceCheck(){

        Base2Request request=new Base2Request();
        addDisposable(dataManager.getApi_3_service().invoiceCheck(request).compose(RxUtils.rxSchedulerHelper()).subscribeWith(new BaseSubscriber<BaseResult<Integer>>() {
            @Override
            public void onSuccess(BaseResult<Integer> response) {
                // Posts the whole BaseResult, so the observer checks the code itself before
                // reading the Integer data.
                checkInvoiceLD.setValue(response);
            }
            @Override
            public void onError(ErrorResponse response) {

            }
        }));
    }

    public void doInvoiceCostHistory(){
        Base2Request request=new Base2Request();

        addDisposable(dataManager.getApi_3_service().invoiceCostHistory(request).compose(RxUtils.rxSchedulerHelper()).subscribeWith(new BaseSubscriber<BaseResult>() {
            @Override
            public void onSuccess(BaseResult response) {

            }

            @Override
            public void onError(ErrorResponse response) {

            }
        }));
    }

    public void doInvoiceHistory(){
        Base2Request request=new Base2Request();

        addDisposable(dataManager.getApi_3_service().invoiceHistory(request).compose(RxUtils.rxSchedulerHelper()).subscribeWith(new BaseSubscriber<BaseResult>() {
            @Override
            public void onSuccess(BaseResult response) {

            }

            @Override
            public void onError(ErrorResponse response) {

            }
        }));
    }

    public void doInvoiceSave(){
        Base2Request request=new Base2Request();

        addDisposable(dataManager.getApi_3_service().invoiceSave(request).compose(RxUtils.rxSchedulerHelper()).subscribeWith(new BaseSubscriber<BaseResult>() {
            @Override
            public void onSuccess(BaseResult response) {

            }

            @Override
            public void onError(ErrorResponse response) {

            }
        }));
    }

    public MutableLiveData<BaseResult<Integer>> getCheckInvoiceLD() {
        // Lazy creation returns the same instance on every call, so the observer and the success
        // callback share one LiveData.
        if (checkInvoiceLD==null)checkInvoiceLD=new MutableLiveData<>();
        return checkInvoiceLD;
    }
}
