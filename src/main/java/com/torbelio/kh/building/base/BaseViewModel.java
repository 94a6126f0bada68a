package com.torbelio.kh.building.base;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.torbelio.kh.App;
import com.torbelio.kh.building.data.AppDataManager;
import com.torbelio.kh.building.data.model.error.ErrorResponse;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subscribers.DisposableSubscriber;

import org.reactivestreams.Subscriber;

/**
 * Base of the view models: the app's one AppDataManager (read under four names), the message
 * LiveData the screens observe for failures, and the calls in flight, disposed with the model.
 */
public class BaseViewModel extends ViewModel {

    protected AppDataManager dataManager;
    protected AppDataManager apiServiceProvider;
    protected AppDataManager apiManager;
    protected AppDataManager ApiManager;

    protected MutableLiveData<ErrorResponse> msgLiveData = new MutableLiveData<>();

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public BaseViewModel() {
        dataManager = App.getInstance().getDataManager();
        apiServiceProvider = dataManager;
        apiManager = dataManager;
        ApiManager = dataManager;
    }

    public AppDataManager getDataManager() {
        return dataManager;
    }

    public MutableLiveData<ErrorResponse> getMsgListener() {
        return msgLiveData;
    }

    public void addDisposable(Disposable disposable) {
        compositeDisposable.add(disposable);
    }

    public void addDisposable(DisposableSubscriber<?> subscriber) {
        compositeDisposable.add(subscriber);
    }

    /**
     * A call made with a raw request hands back its subscriber typed only as a Subscriber.
     */
    public void addDisposable(Subscriber<?> subscriber) {
        if (subscriber instanceof Disposable) {
            compositeDisposable.add((Disposable) subscriber);
        }
    }

    @Override
    protected void onCleared() {
        compositeDisposable.clear();
        super.onCleared();
    }
}
