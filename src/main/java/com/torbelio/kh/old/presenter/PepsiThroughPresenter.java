/*
 * Presenter for PepsiThroughView over EverythingTypeResponse in which every method, getType
 * included along with the refresh, load-more and request callbacks, has an empty body, so it sends
 * no request and never updates the view.
 */
package com.torbelio.kh.old.presenter;

import androidx.annotation.NonNull;

import com.torbelio.kh.business.homeOther.data.remote.EverythingTypeResponse;
import com.torbelio.kh.old.basemvp.BasePresenter;
import com.torbelio.kh.old.mvpview.PepsiThroughView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.HashMap;

public class PepsiThroughPresenter extends BasePresenter<PepsiThroughView, EverythingTypeResponse> {

    public void getType() {
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
    }

    @Override
    public void initRequestData(HashMap<String, Object> map) {

    }

    @Override
    public void onSuccess(Object o) {

    }

    @Override
    public void onFailure(String errorMsg) {
    }

    @Override
    public void start() {

    }

}
