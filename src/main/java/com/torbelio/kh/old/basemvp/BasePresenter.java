/*
 * Base presenter holding a view reference between attach and dettach. uiDisplayer forwards each
 * request result to the abstract onSuccess or onFailure. Subclasses supply request building,
 * start, and refresh and load-more handling.
 */
package com.torbelio.kh.old.basemvp;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.torbelio.kh.old.ui.UIDisplayer;

import java.util.HashMap;
import java.util.concurrent.Executor;

import okhttp3.MediaType;

import org.json.JSONObject;

public abstract class BasePresenter<T,V> {

    //view
    public T mView;

    public MediaType contentType;

    public JSONObject object;

    public Executor mExe;

    /**
     * Hands a request's result to this presenter's onSuccess and onFailure.
     */
    public UIDisplayer uiDisplayer = new UIDisplayer() {
        @Override
        public void onSuccess(Object data) {
            BasePresenter.this.onSuccess(data);
        }

        @Override
        public void onFailure(String err) {
            BasePresenter.this.onFailure(err);
        }
    };

    public void attach(T mView){
        this.mView = mView;
    };

    public void dettach() {
        this.mView = null;
    }

    /**
     * Default does nothing; override to react to item taps.
     */
    public void onItemClick(int position, V item) {
    }

    public abstract void initRequestData(HashMap<String,Object> params);

    public abstract void onSuccess(Object res);

    public abstract void onFailure(String error);

    public abstract void start();

    public abstract void onLoadMore(@NonNull RefreshLayout refreshLayout);

    public abstract void onRefresh(@NonNull RefreshLayout refreshLayout);


}
