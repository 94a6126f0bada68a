/*
 * Loads a paged list of items for one status into dataList, the list shared with the fragment's
 * adapter. reQuestHttpData stores the status, steps the page and asks the view model; onRefresh
 * restarts at page 1 and onLoadMore asks for the next page of the same status. The observer set in
 * setEverythingViewModel, which must be called before any request, replaces the list when the
 * response is for page 1 and appends otherwise, then sets the view's visibility from whether the
 * list is empty.
 */
package com.torbelio.kh.old.presenter;

import android.view.View;

import androidx.annotation.NonNull;

import com.torbelio.kh.business.homeOther.data.remote.EverythingResponse;
import com.torbelio.kh.business.homeOther.frag.EverythingFrag;
import com.torbelio.kh.business.homeOther.viewModel.EverythingViewModel;
import com.torbelio.kh.old.basemvp.BasePresenter;
import com.torbelio.kh.old.mvpview.PepsiThroughFragmentView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

import org.json.JSONException;

public class EverythingFragmentPresenter extends BasePresenter<PepsiThroughFragmentView, EverythingResponse> {
    protected List<EverythingResponse> dataList;
    private EverythingViewModel everythingViewModel;

    /**
     * Last requested page, stepped back by onFailure when its request fails. It is 0 before any
     * request, so the first request asks for page 1.
     */
    private int page = 0;
    /**
     * Last requested status, reused by refresh and load-more; it stays 0 until reQuestHttpData is
     * called with a status.
     */
    private int status;

    private EverythingFrag frag;

    public EverythingFragmentPresenter(EverythingFrag frag, List<EverythingResponse> data) {
        dataList = data;
        this.frag = frag;
    }

    @Override
    public void initRequestData(HashMap<String, Object> hashMap) {
        try {
            Set<String> keys = hashMap.keySet();
            for (String key : keys) {
                object.put(key, hashMap.get(key));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to 0 makes reQuestHttpData ask for page 1, which the observer treats as a
        // replacement.
        page = 0;
        reQuestHttpData(status);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        reQuestHttpData(status);
    }

    @Override
    public void onSuccess(Object object) {
        if (null != mView) {
            mView.finishLoadmore();
        }
    }

    /**
     * A failed load gives its page back, so the next load asks for it again, and ends the refresh
     * or load-more with the message.
     */
    @Override
    public void onFailure(String message) {
        if (page > 0) page--;
        if (null != mView) {
            mView.finishLoadmore();
            mView.showMessage(message);
        }
    }

    @Override
    public void start() {

    }

    public void reQuestHttpData(int status) {
        this.status = status;
        // Example: after a refresh asks for page 1, two load-mores ask for pages 2 and 3; if page
        // 3 fails, page drops back to 2 and the next load-more asks for 3 again.
        page++;
        everythingViewModel.doListByType(status, page);
    }

    public void setEverythingViewModel(EverythingViewModel everythingViewModel) {
        this.everythingViewModel = everythingViewModel;
        everythingViewModel.getListMutableLiveData().observe(frag, everythingDetailResponses -> {
            if (null != mView) {
                mView.hideLoading();
                mView.finishLoadmore();
            }
            // page is read when the response arrives, so a page 1 response clears earlier items
            // before its own are added.
            if (page == 1) {
                dataList.clear();
                mView.notifyDataSetChanged();
            }
            dataList.addAll(everythingDetailResponses);
            mView.notifyDataSetChanged();

            // Visibility is set to GONE when there is at least one item and to VISIBLE when there
            // are none.
            if (dataList.size() > 0) {
                if (null != mView) {
                    mView.setVisibility(View.GONE);
                }
            } else {
                if (null != mView) {
                    mView.setVisibility(View.VISIBLE);

                }
            }
        });

    }
}
