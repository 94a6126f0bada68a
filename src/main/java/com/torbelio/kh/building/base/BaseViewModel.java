package com.torbelio.kh.building.base;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.torbelio.kh.App;
import com.torbelio.kh.building.data.AppDataManager;
import com.torbelio.kh.building.data.model.error.ErrorResponse;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Base of the view models: the app's one AppDataManager (read under three names), the message
 * LiveData the screens observe for failures, and the calls in flight, disposed with the model.
 */
public class BaseViewModel extends ViewModel {

    protected AppDataManager dataManager;
    protected AppDataManager apiServiceProvider;
    protected AppDataManager apiManager;

    /**
     * Created by getMsgListener(); until a screen asks for it, messages are dropped.
     */
    protected MutableLiveData<ErrorResponse> msgLiveData;

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public BaseViewModel() {
        dataManager = App.getInstance().getDataManager();
        apiServiceProvider = dataManager;
        apiManager = dataManager;
    }

    public AppDataManager getDataManager() {
        return dataManager;
    }

    public MutableLiveData<ErrorResponse> getMsgListener() {
        if (msgLiveData == null) {
            msgLiveData = new MutableLiveData<>();
        }
        return msgLiveData;
    }

    public void addDisposable(Disposable disposable) {
        compositeDisposable.add(disposable);
    }

    @Override
    protected void onCleared() {
        compositeDisposable.clear();
        super.onCleared();
    }
}
