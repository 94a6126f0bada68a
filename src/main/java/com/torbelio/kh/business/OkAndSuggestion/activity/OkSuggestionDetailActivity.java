/*
 * Shows one suggestion or praise entry, loaded by the "id" intent extra. A load runs on every
 * onResume, on pull-to-refresh, and from updateUserStage when the screen was opened with openType
 * "JPush". A successful response sets the title, ends the refresh spinner and hands the data to
 * the adapter. An error also ends the spinner and shows the error message. Load-more is turned off
 * because the detail is a single response.
 */
package com.torbelio.kh.business.OkAndSuggestion.activity;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.torbelio.kh.R;
import com.torbelio.kh.building.base.BaseRefreshActivity;
import com.torbelio.kh.business.OkAndSuggestion.ViewModel.SuggestionViewModel;
import com.torbelio.kh.business.OkAndSuggestion.adapger.OKSuggestionDetailAdapter;
import com.torbelio.kh.business.user.UserStoryBean;
import com.torbelio.kh.databinding.ActivityOkSuggestionDetailBinding;
import com.torbelio.kh.old.util.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

//建议及表扬详情
public class OkSuggestionDetailActivity extends BaseRefreshActivity<ActivityOkSuggestionDetailBinding, SuggestionViewModel> {

    private OKSuggestionDetailAdapter adapter;
    /**
     * The entry id. It defaults to 0 when the extra is missing and is sent to doSuggestionDetail
     * as it stands.
     */
    private int id;

    private void loadingData() {
        viewModel.doSuggestionDetail(id);
    }

    @Override
    protected void initData() {
        super.initData();
        // There is only one response to show, so paging is switched off and loadMoreData stays
        // empty.
        setViewEnableLoadMore(false);
        id = getIntent().getIntExtra("id", 0);
        // A one-column grid behaves as a plain vertical list.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false);
        dataBinding.body.recyclerview.setLayoutManager(layoutManager);
        adapter = new OKSuggestionDetailAdapter(this);

        dataBinding.body.recyclerview.setAdapter(adapter);

        viewModel.getDetailResponseMutableLiveData().observe(this, response -> {
            // The title comes from the response's adviceType: 2 is praise (as sent by the add
            // screen), every other value a suggestion.
            if (response.getAdviceType() == 2) {
                dataBinding.title.titleName.setText("表扬详情");
            } else {
                dataBinding.title.titleName.setText("建议详情");
            }
            setRefreshEnd();
            adapter.setResponse(response);
        });

        viewModel.getMsgListener().observe(this, onErrorResponse -> {
            // The spinner is stopped on failure too, so a failed refresh does not stay spinning.
            setRefreshEnd();
            ToastUtil.showError(this,onErrorResponse.getMessage());
        });
    }

    @Override
    protected void onResume() {
        // Reloading on every resume keeps the detail current after the user returns from another
        // screen, such as the reply screen.
        super.onResume();
        loadingData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ok_suggestion_detail;
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public ImageView buildBackView() {
        return dataBinding.title.titleBack;
    }

    @Override
    public SmartRefreshLayout buildRefreshLayout() {
        return dataBinding.body.refreshLayout;
    }

    @Override
    public SuggestionViewModel getViewModel() {
        return new ViewModelProvider(this).get(SuggestionViewModel.class);
    }

    @Override
    protected void refreshData() {
        loadingData();
    }

    @Override
    protected void loadMoreData() {

    }

    @Override
    public void updateUserStage(UserStoryBean userStoryBean) {
        super.updateUserStage(userStoryBean);

        // Only an openType of exactly "JPush" triggers the extra reload. A missing or empty value
        // returns early.
        String s = getIntent().getStringExtra("openType");
        if (TextUtils.isEmpty(s))return;
        if ("JPush".equals(s)) {//如果是极光推送，，跳进此页面，则重新加载数据
            loadingData();
        }
    }
}
