/*
 * Searches house listings by name within a city and category passed to startMe, and shows the
 * results in a pull-to-refresh list. The search action, pull-to-refresh and load-more all go
 * through loadingData, which raises the shared page counter and asks RentalViewModel for that
 * page. The two LiveData observers then read the same counter to decide whether to clear the list
 * or, on failure, step the page back. Focusing the search field slides the title away and reveals
 * the cancel button, and cancel resets the page, the text and the layout.
 */
package com.torbelio.kh.business.housingRentalCenter.ui;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.jakewharton.rxbinding4.view.RxView;
import com.torbelio.kh.R;
import com.torbelio.kh.building.base.BaseRefreshActivity;
import com.torbelio.kh.building.utils.FilterUtils;
import com.torbelio.kh.business.housingRentalCenter.RentalViewModel;
import com.torbelio.kh.business.housingRentalCenter.adapter.SaleRoomAdapter;
import com.torbelio.kh.business.housingRentalCenter.data.remote.HouseTypeModel;
import com.torbelio.kh.databinding.ActivityRentalSearchBinding;
import com.torbelio.kh.old.util.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.concurrent.TimeUnit;

public class RentalSearchActivity extends BaseRefreshActivity<ActivityRentalSearchBinding, RentalViewModel> {
    /**
     * Region code sent with every query, read once from the launching intent in initData.
     */
    private String cityCode;
    /**
     * Category sent with every query; it is 0 when the intent carries no type extra.
     */
    private int type;
    private SaleRoomAdapter adapter;

    private AnimatorSet searchAnim = new AnimatorSet(); //搜索动画集合
    private AnimatorSet defaultAnim = new AnimatorSet(); //默认动画集合
    /**
     * Number of the last page requested: 0 means none yet. loadingData raises it before each
     * request, so the first request is page 1, and the observers read it to tell which page a
     * response belongs to.
     */
    private int page = 0;

    /**
     * These extra keys must match the ones read in initData.
     */
    public static void startMe(Context context, String cityCode, int type) {
        Intent intent = new Intent(context, RentalSearchActivity.class);
        intent.putExtra("cityCode", cityCode);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    private void initRV() {
        // One span in a vertical grid, so results stack as a single list.
        GridLayoutManager sgManager = new GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false);
        adapter = new SaleRoomAdapter(this, 6);
        binding.bodyView.recyclerview.setLayoutManager(sgManager);
        binding.bodyView.recyclerview.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        super.initData();

        binding.title.titleName.setText("搜索");
        binding.title.titleName.setTypeface(Typeface.DEFAULT_BOLD);

        new FilterUtils().bindEditChinese(binding.editSearch, 16);

        //获取城市编码与类型
        cityCode = getIntent().getStringExtra("cityCode");
        type = getIntent().getIntExtra("type",0);

        //初始化适配器
        initRV();

        // The search layout opens on focus, not on typing; losing focus does not close it, only
        // the cancel button does.
        binding.editSearch.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus)
                searchAnim(true);
        });

        binding.editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Spaces are stripped before the emptiness check, so input of only spaces gets
                    // a toast and no request; returning true consumes the action in both cases.
                    if (TextUtils.isEmpty(binding.editSearch.getText().toString().replace(" ", "").trim())) {
                        ToastUtil.showError(RentalSearchActivity.this, "请输入有效的搜索关键字");
                        return true;
                    }
                    hideKeyboard();
                    page = 0;
                    loadingData();
                    return true;
                }
                // Other editor actions are not consumed and keep their default handling.
                return false;
            }
        });

        // throttleFirst passes only the first click in each one-second window, so a double tap
        // does not run the reset twice.
        add3CompositeDisposable(RxView.clicks(binding.cancelSearch).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            // With page and text both cleared, a later refresh or load-more finds empty text and
            // only ends the indicators. The list itself is not cleared here.
            page = 0;
            binding.editSearch.setText("");
            hideKeyboard();
            binding.editSearch.clearFocus();
            searchAnim(false);
            binding.emptyView.setVisibility(View.GONE);
        }));

        // Refresh and load-more indicators are ended on every response. On page 1 the old list is
        // cleared first, and an empty result shows the empty view. Later pages go straight to
        // setList.
        viewModel.getRoteListLD().observe(this, houseRotePushModels -> {
            setRefreshEnd();
            setLoadMoreEnd();

            // The size check runs only for page 1, so an empty later page leaves the empty view as
            // it was.
            if (page == 1) {
                adapter.clearData();
                if (houseRotePushModels.size() > 0) {
                    binding.emptyView.setVisibility(View.GONE);
                } else
                    binding.emptyView.setVisibility(View.VISIBLE);
            }
            adapter.setList(houseRotePushModels);
        });

        // A failed request ends the indicators and shows the empty view only for the first page. A
        // failed load-more keeps the current list and steps the page back, so the next load asks
        // for it again.
        viewModel.getMsgListener().observe(this, errorResponse -> {
            setRefreshEnd();
            setLoadMoreEnd();
            // Example: load-more raises page from 1 to 2; if that request fails, page drops back
            // to 1 and the next load-more asks for page 2 again. A failed first page keeps page at
            // 1.
            if (page == 1)
                binding.emptyView.setVisibility(View.VISIBLE);
            else
                page = page - 1;
        });

    }

    /**
     * 开启关闭搜索动画
     *
     * @param b true 开启搜索动画，false 恢复默认
     */
    private void searchAnim(boolean b) {
        // Heights are measured on each call, so the title moves up by its own height and the field
        // and cancel button move up by the field's height.
        int searchHeight = binding.editSearch.getMeasuredHeight();
        int titleHeight = binding.titleLayout.getMeasuredHeight();
        ObjectAnimator titleSearchToZero = ObjectAnimator.ofFloat(binding.titleLayout, "alpha", 1.0f, 0.0f);
        ObjectAnimator cancelSearchToOne = ObjectAnimator.ofFloat(binding.cancelSearch, "alpha", 0.0f, 1.0f);
        ObjectAnimator titleSearchToHeight = ObjectAnimator.ofFloat(binding.titleLayout, "translationY", -titleHeight);
        ObjectAnimator editSearchToHeight = ObjectAnimator.ofFloat(binding.editSearch, "translationY", -searchHeight);
        ObjectAnimator cancelSearchToHeight = ObjectAnimator.ofFloat(binding.cancelSearch, "translationY", -searchHeight);
        ObjectAnimator titleDefaultToOne = ObjectAnimator.ofFloat(binding.titleLayout, "alpha", 0.0f, 1.0f);
        ObjectAnimator cancelDefaultToZero = ObjectAnimator.ofFloat(binding.cancelSearch, "alpha", 1.0f, 0.0f);
        ObjectAnimator titleDefaultToZero = ObjectAnimator.ofFloat(binding.titleLayout, "translationY", 0.0f);
        ObjectAnimator editDefaultToZero = ObjectAnimator.ofFloat(binding.editSearch, "translationY", 0.0f);
        ObjectAnimator cancelDefaultToHeight = ObjectAnimator.ofFloat(binding.cancelSearch, "translationY", 0.0f);
        // Both branches fill the reused AnimatorSet fields with freshly built animators, all parts
        // playing together for 250 ms.
        if (b) {
            searchAnim.playTogether(titleSearchToZero, titleSearchToHeight, editSearchToHeight, cancelSearchToHeight, cancelSearchToOne);
            searchAnim.setDuration(250);
            searchAnim.start();
            // The cancel button's visibility changes as the animation starts, not when it ends.
            binding.cancelSearch.setVisibility(View.VISIBLE);
        } else {
            defaultAnim.playTogether(titleDefaultToOne, titleDefaultToZero, editDefaultToZero, cancelDefaultToHeight, cancelDefaultToZero);
            defaultAnim.setDuration(250);
            defaultAnim.start();
            binding.cancelSearch.setVisibility(View.GONE);
        }

    }

    @Override
    protected void loadMoreData() {
        // page is not reset here, so loadingData asks for the page after the last one.
        loadingData();
    }

    @Override
    protected void refreshData() {
        // Reset to 0 so the refreshed request is page 1 and the observer clears the list.
        page = 0;
        loadingData();
    }

    @Override
    public ImageView buildBackView() {
        return binding.title.titleBack;
    }

    @Override
    public SmartRefreshLayout buildRefreshLayout() {
        return binding.bodyView.refreshLayout;
    }

    /**
     * 加载房源搜索列表
     */
    private void loadingData() {
        // Only emptiness is checked here; spaces are not stripped as they are in the search
        // action.
        String houseName = binding.editSearch.getText().toString();
        if (!TextUtils.isEmpty(houseName)) {
            // Raised before the request, so the observers see the requested page number when the
            // response or error arrives.
            page = page + 1;
            HouseTypeModel houseTypeModel = new HouseTypeModel();
            houseTypeModel.regionCode = cityCode;
            houseTypeModel.name = houseName;
            houseTypeModel.category = type;
            viewModel.doHouseList(houseTypeModel, page);
        } else {
            setRefreshEnd();
            setLoadMoreEnd();
        }
    }

    @Override
    public RentalViewModel getViewModel() {
        // A ViewModelProvider scoped to this activity returns the same RentalViewModel for the
        // activity's lifetime, including across configuration changes.
        return new ViewModelProvider(this).get(RentalViewModel.class);

    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_rental_search;
    }
}
