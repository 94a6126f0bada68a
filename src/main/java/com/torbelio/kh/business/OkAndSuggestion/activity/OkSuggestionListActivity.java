/*
 * Shows a paged list of suggestions and praise. page holds the last requested page number.
 * loadingData increments it before each request, so a reset to 0 always fetches page 1. onResume
 * and pull-to-refresh reset it, and load-more moves on to the next page. The list observer clears
 * the adapter and toggles the empty layout only on page 1, then passes each result to setList.
 */
package com.torbelio.kh.business.OkAndSuggestion.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.torbelio.kh.R;
import com.torbelio.kh.building.base.BaseRefreshActivity;
import com.torbelio.kh.business.OkAndSuggestion.ViewModel.SuggestionViewModel;
import com.torbelio.kh.business.OkAndSuggestion.adapger.OKSuggestionAdapter;
import com.torbelio.kh.databinding.ActivityOkSuggestionListBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

//建议及表扬列表页面
public class OkSuggestionListActivity extends BaseRefreshActivity<ActivityOkSuggestionListBinding,SuggestionViewModel> {

    /**
     * It is 0 before any request and after a reset, and 1 or more once a request has been made.
     */
    private int page=0;
    private OKSuggestionAdapter OKSuggestionAdapter;

    private void initView() {
        GridLayoutManager layoutManager =new GridLayoutManager(this,1,GridLayoutManager.VERTICAL,false);
        OKSuggestionAdapter = new OKSuggestionAdapter(this);
        dataBinding.body.recyclerview.setLayoutManager(layoutManager);
        dataBinding.body.recyclerview.setAdapter(OKSuggestionAdapter);
    }

    private void loadingData() {
        // For example, a refresh sets 0 and this makes it 1; a later load-more makes it 2.
        ++page;
       viewModel.doSuggestionList(page);
    }

    @Override
    protected void initData() {
        super.initData();
        dataBinding.title.titleName.setText("表扬建议");
        // Parsed as ARGB, which gives a fully opaque orange.
        dataBinding.title.titleBtn.setTextColor(Color.parseColor("#FFFF8008"));
        initView();
        viewModel.getListMutableLiveData().observe(this, list -> {
            setRefreshEnd();
            // Both indicators are ended on every result, because the same observer serves refresh
            // and load-more.
            setLoadMoreEnd();
            // Only page 1 clears old rows. An empty first page shows the empty layout.
            if (page==1){
                //第一页清空旧数据，有数据时隐藏空布局，否则显示空布局
               OKSuggestionAdapter.clear();
               if (list.size()>0) {
                   dataBinding.emptyLayout.setVisibility(View.GONE);
               } else {
                   dataBinding.emptyLayout.setVisibility(View.VISIBLE);
               }

            }
            // Later pages reach the adapter without a clear. Only page 1 drops the earlier rows.
            OKSuggestionAdapter.setList(list);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resetting on every resume means returning here, for example from the add screen that
        // starts this activity, reloads from page 1.
        page =0;
        loadingData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ok_suggestion_list;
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
    protected void loadMoreData() {
        loadingData();
    }

    @Override
    protected void refreshData() {
        // Same reset as onResume, so a pull-to-refresh also requests page 1.
        page =0;
        loadingData();
    }
}
