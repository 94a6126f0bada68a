/*
 * Loads pages of vote entries through FindViewModel into a list shared with the screen's adapter,
 * and counts each entry's remaining time down once a minute. RequestHttpData must be called first:
 * it stores the view model, requests page 1 and subscribes to the LiveData, whose updates replace
 * or extend the list and start the countdown. onRefresh and onLoadMore set the page number, ask
 * for that page and cancel any pending tick until new data arrives. All these paths share the page
 * counter, and onFailure rolls it back.
 */
package com.torbelio.kh.old.presenter;

import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;

import com.torbelio.kh.R;
import com.torbelio.kh.business.find.activity.vote.VoteActivity;
import com.torbelio.kh.business.find.data.remote.VoteResponse;
import com.torbelio.kh.business.find.viewModel.FindViewModel;
import com.torbelio.kh.old.HttpRequest;
import com.torbelio.kh.old.basemvp.BasePresenter;
import com.torbelio.kh.old.mvpview.VoteListView;
import com.torbelio.kh.old.net.NetManager;
import com.torbelio.kh.old.util.ToastUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public class VotePresenter extends BasePresenter<VoteListView, VoteResponse> {
    private List<VoteResponse> mAdapterList;
    private VoteActivity mVoteActivity;
    /**
     * Last requested page; 0 means nothing has been requested yet, so the first loadingData asks
     * for page 1.
     */
    private int page = 0;
    private FindViewModel findViewModel;
    /**
     * Runs on the Looper of the thread that created the presenter and subtracts 60000 ms per tick,
     * for example diffTime 150000 becomes 90000, then 30000, then 0, and then stays at 0.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            for (VoteResponse item : mAdapterList) {
                long diffTime = item.getDiffTime();
                if (diffTime < 1000 * 60) {//一分钟
                    item.setDiffTime(0);
                } else {
                    item.setDiffTime(diffTime - 1000 * 60);
                }
            }
            if (mView != null) {
                mView.notifyDataSetChanged();
            }

            // Re-arming here keeps the countdown going until the screen is destroyed.
            if (mVoteActivity.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
                handler.sendEmptyMessageDelayed(0, 1000 * 60);//一分钟更新一次
            }

        }
    };

    /**
     * The list is held by reference, so the adapter that owns it sees every clear and addAll made
     * here.
     */
    public VotePresenter(List<VoteResponse> mAdapterList, VoteActivity voteActivity) {
        this.mAdapterList = mAdapterList;
        mVoteActivity = voteActivity;
    }

    @Override
    public void start() {
        if (mView != null) {
            mView.showLoading();
        }
        // The body comes from the inherited contentType and object, and HttpRequest sends the
        // result to uiDisplayer; this path is separate from the FindViewModel paging.
        RequestBody body = RequestBody.create(contentType, object.toString());
        Call<ResponseBody> voteList = NetManager.getInstance().createApi().getVoteList(body);
        new HttpRequest(uiDisplayer, voteList).commitRequestData();


    }

    @Override
    public void initRequestData(HashMap<String, Object> param) {

    }

    @Override
    public void onFailure(String msg) {
        if (mView != null) {
            mView.hideViewandRefish();
            mView.hideLoading();
        }
        // Undoes the increment from loadingData so the failed page is asked for again. Page never
        // drops below 0, so a failed first load retries page 1.
        if (page > 0) {
            page = page - 1;
        }
        ToastUtil.show(R.mipmap.et_delete, msg);
    }

    /**
     * 初始化数据
     */

    private void loadingData() {
        // The increment comes before the request, so when the observer runs, page already holds
        // the page just asked for and can decide whether to clear.
        page++;
        findViewModel.doVoteList(page);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        loadingData();
        // Drops the pending tick; the observer schedules a new one when the page arrives.
        handler.removeCallbacksAndMessages(null);

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // Resetting to 0 makes loadingData request page 1, which the observer treats as a full
        // reload.
        page = 0;
        loadingData();
        handler.removeCallbacksAndMessages(null);


    }

    @Override
    public void onSuccess(Object string) {

    }

    public void RequestHttpData(FindViewModel findViewModel) {
        // findViewModel is set only here, so onRefresh and onLoadMore depend on this call having
        // run.
        this.findViewModel = findViewModel;
        loadingData();
        // Bound to the activity's lifecycle, so updates stop reaching this observer once the
        // activity is destroyed.
        findViewModel.getVoteListMutableLiveData().observe(mVoteActivity, new Observer<List<VoteResponse>>() {
            @Override
            public void onChanged(List<VoteResponse> voteResponses) {
                if (mView != null) {
                    mView.hideViewandRefish();
                    mView.hideLoading();
                }
                // Page 1 replaces the list passed to the constructor; later pages are appended.
                if (page == 1) {
                    mAdapterList.clear();
                }
                mAdapterList.addAll(voteResponses);
                // Starts the one-minute countdown for the entries now in the list.
                handler.sendEmptyMessageDelayed(0, 1000 * 60);//一分钟更新一次
                if (mView != null) {
                    mView.notifyDataSetChanged();
                    mView.hideImageBg(1);//请求成功全部隐藏
                }
            }
        });

    }

}
