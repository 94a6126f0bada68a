/*
 * Lets the user pick a community within the city region passed in the launching Intent, then opens
 * the room picker for it. initData asks the view model for the region's communities, keeps each
 * delivered list in a field as the unfiltered source and shows it through the adapter. Typing in
 * the search box filters that field by a regex match on the community name. Focusing the box plays
 * an animation that slides the title, search box and list up; the cancel button reverses it,
 * clears the text and restores the full list. Choosing a community or switching city starts the
 * next screen and finishes this one.
 */
package com.torbelio.kh.business.community.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxbinding4.view.RxView;
import com.torbelio.kh.R;
import com.torbelio.kh.building.base.BaseActivity;
import com.torbelio.kh.building.utils.FilterUtils;
import com.torbelio.kh.business.community.adapter.CommunityAdapter;
import com.torbelio.kh.business.community.data.remote.BindCommunityRequest;
import com.torbelio.kh.business.community.data.remote.BindCommunityResponse;
import com.torbelio.kh.business.community.viewModel.CommunityViewModel;
import com.torbelio.kh.databinding.ActivityCommunityBinding;
import com.torbelio.kh.old.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Passes itself to CommunityAdapter in initCityRV, so onItemClick receives the tapped community.
 */
public class CommunityActivity extends BaseActivity<ActivityCommunityBinding, CommunityViewModel> implements CommunityAdapter.ItemClickListener {
    private CommunityAdapter adapter;
    /**
     * Both sets are filled by initAnimView on each searchAnim call: searchAnim moves into search
     * mode and defaultAnim moves back out.
     */
    private AnimatorSet searchAnim = new AnimatorSet();
    private AnimatorSet defaultAnim = new AnimatorSet();
    /**
     * Full list from the last view-model delivery, null until the first one arrives; search
     * filters it, and clearing or cancelling the search shows it again.
     */
    private List<BindCommunityResponse> list;


    @Override
    public ImageView buildBackView() {
        return dataBinding.title.titleBack;
    }

    private void initAnimView() {
        // Measured sizes are 0 before layout, so the offsets only take effect when this runs after
        // the views are measured, as it does from the focus and cancel handlers.
        int editHeight = dataBinding.editSearch.getMeasuredHeight();
        int titleHeight = dataBinding.titleLayout.getMeasuredHeight();
        int curCityHeight = dataBinding.currentCityLayout.getMeasuredHeight();

        ObjectAnimator hideTitleAnimator = ObjectAnimator.ofFloat(dataBinding.titleLayout, "alpha", 1f, 0f);
        ObjectAnimator showCancelSearchAnimator = ObjectAnimator.ofFloat(dataBinding.cancelSearch, "alpha", 0f, 1f);
        ObjectAnimator curCityAlpha = ObjectAnimator.ofFloat(dataBinding.currentCityLayout, "alpha", 1f, 0f);
        //向上位移
        ObjectAnimator hideTitleTranslationYAnim = ObjectAnimator.ofFloat(dataBinding.titleLayout, "translationY", -titleHeight);
        ObjectAnimator editTranslationYAnim = ObjectAnimator.ofFloat(dataBinding.editSearch, "translationY", -editHeight);
        ObjectAnimator cancelTranslationYAnim = ObjectAnimator.ofFloat(dataBinding.cancelSearch, "translationY", -editHeight);
        // The list moves up by the search box plus the current-city row to fill the space they
        // vacate, e.g. 48 + 40 = 88 px up.
        ObjectAnimator curCityTranslation = ObjectAnimator.ofFloat(dataBinding.bodyRv, "translationY", -(editHeight + curCityHeight));

        searchAnim.playTogether(hideTitleAnimator, hideTitleTranslationYAnim, editTranslationYAnim, cancelTranslationYAnim, showCancelSearchAnimator, curCityTranslation, curCityAlpha);
        searchAnim.setDuration(250);


        ObjectAnimator showTitleAnimator = ObjectAnimator.ofFloat(dataBinding.titleLayout, "alpha", 0f, 1f);
        ObjectAnimator hideCancelSearchAnimator = ObjectAnimator.ofFloat(dataBinding.cancelSearch, "alpha", 1f, 0f);
        ObjectAnimator defaultCurCity = ObjectAnimator.ofFloat(dataBinding.currentCityLayout, "alpha", 0f, 1f);
        // Animating to 0 rather than by a delta puts each view back at its laid-out position,
        // however far the search animation moved it.
        ObjectAnimator showTitleTranslationYAnim = ObjectAnimator.ofFloat(dataBinding.titleLayout, "translationY", 0f);
        ObjectAnimator defaultTranslationYAnim = ObjectAnimator.ofFloat(dataBinding.editSearch, "translationY", 0f);
        ObjectAnimator defaultCancelSearchTranslationYAnim = ObjectAnimator.ofFloat(dataBinding.cancelSearch, "translationY", 0f);
        ObjectAnimator defaultCurCityTranslation = ObjectAnimator.ofFloat(dataBinding.bodyRv, "translationY", 0f);

        defaultAnim.playTogether(showTitleAnimator, showTitleTranslationYAnim, defaultTranslationYAnim, defaultCancelSearchTranslationYAnim,
                hideCancelSearchAnimator, defaultCurCityTranslation, defaultCurCity);
        defaultAnim.setDuration(250);
    }


    @Override
    protected void initData() {
        super.initData();


        dataBinding.title.titleName.setText("选择社区");

        initCityRV();
        new FilterUtils().bindEditChinese(dataBinding.editSearch,16);

        // Both extras are read without a default, so a launch without them sends a null region
        // code and shows no city name.
        String region = getIntent().getStringExtra("cityRegion");
        String name = getIntent().getStringExtra("cityName");
        dataBinding.cityName.setText(name);

        BindCommunityRequest bindCommunityRequest = new BindCommunityRequest();
        bindCommunityRequest.setRegionCode(region);
        viewModel.doCommunityRoom(bindCommunityRequest);

        // Each delivery replaces the cached full list and shows it in normal, non-search mode with
        // no keyword.
        viewModel.getBindCommunityListListener().observe(this, bindCommunityResponses -> {
            list = bindCommunityResponses;
            adapter.setList(bindCommunityResponses, false, null);
        });

        // Only gaining focus switches into search mode; losing focus does not switch back, which
        // happens only through the cancel button.
        dataBinding.editSearch.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                searchAnim(true);
            }
        });

        dataBinding.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String keyword = s.toString();
                // Empty text restores the full list. Non-empty text with no match leaves whatever
                // the adapter last showed, e.g. results for "a" stay visible after typing "ab" if
                // "ab" matches nothing.
                if (!TextUtils.isEmpty(keyword)) {
                    List<BindCommunityResponse> data = search(keyword);
                    if (!TextUtils.isEmpty(keyword) && data != null && data.size() > 0) {
                        adapter.setList(data, true, keyword);
                    }
                } else {
                    adapter.setList(list, true, keyword);
                }
            }
        });

        dataBinding.editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    // Spaces are stripped only for this check; filtering already happened in
                    // afterTextChanged, so the search key just validates and hides the keyboard.
                    String searchContent = dataBinding.editSearch.getText().toString().replace(" ", "").trim();

                    if (TextUtils.isEmpty(searchContent)) {
                        ToastUtil.showError(CommunityActivity.this, "请输入有效的搜索关键字");
                        return true;
                    }

                    // 处理完毕，返回true
                    hideKeyboard();
                    return true;
                }


                // 其他情况返回false
                return false;
            }
        });

        // throttleFirst ignores further taps within one second of the first. Clearing the text
        // fires afterTextChanged with an empty keyword, and the final setList then shows the full
        // list again in non-search mode.
        add3CompositeDisposable(RxView.clicks(dataBinding.cancelSearch)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    dataBinding.editSearch.setText("");
                    hideKeyboard();
                    dataBinding.editSearch.clearFocus();
                    searchAnim(false);
                    adapter.setList(list, false, null);
                }));
        add3CompositeDisposable(RxView.clicks(dataBinding.switchCity).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    // Finishing here keeps this picker off the back stack once a new city is
                    // chosen.
                    startActivity(new Intent(CommunityActivity.this,CityActivity.class));
                    finish();
                }));

    }


    private void initCityRV() {
        // A span count of 1 makes the grid a single-column vertical list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1, RecyclerView.VERTICAL, false);
        dataBinding.bodyRv.setLayoutManager(gridLayoutManager);
        adapter = new CommunityAdapter(this);
        dataBinding.bodyRv.setAdapter(adapter);
    }


    private void searchAnim(boolean isSearch) {
        // Rebuilt before each run so the offsets use the views' current measured heights.
        initAnimView();

        if (isSearch) {
            searchAnim.start();
            dataBinding.cancelSearch.setVisibility(View.VISIBLE);
        } else {
            defaultAnim.start();
            dataBinding.cancelSearch.setVisibility(View.GONE);
        }
    }

    @Override
    public CommunityViewModel getViewModel() {
        // A provider scoped to this activity returns the same view model instance for repeated
        // calls while the activity lives.
        return new ViewModelProvider(this).get(CommunityViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_community;
    }

    @Override
    public void onItemClick(BindCommunityResponse bean) {
        Intent intent = new Intent(this, RoomActivity.class);
        int cmId = bean.getCommunityId();
        String cmName = bean.getCommunityName();
        // The id is sent as a String, e.g. 42 becomes "42", matching RoomActivity's
        // getStringExtra.
        intent.putExtra("communityId", cmId + "");
        intent.putExtra("communityName", cmName);
        this.startActivity(intent);
        finish();
    }


    /***
     * 查找相关数据
     */
    public List<BindCommunityResponse> search(String str) {
        List<BindCommunityResponse> data = new ArrayList<>();
        // The keyword is compiled as a regular expression, so characters such as "." or "*" keep
        // their regex meaning.
        Pattern pattern = Pattern.compile(str);
        // Filters the full list held in the field, not the adapter's current list. Returns an
        // empty list, never null.
        List<BindCommunityResponse> list = this.list;
        if (list != null && list.size() > 0) {
            for (BindCommunityResponse s : list) {
                // find() matches anywhere in the name, e.g. "Park" matches "Green Park A".
                Matcher matcher = pattern.matcher(s.getCommunityName());
                if (matcher.find()) {
                    data.add(s);
                }
            }
        }

        return data;
    }

}
