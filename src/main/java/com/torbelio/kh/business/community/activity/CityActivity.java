/*
 * Shows a city list with a letter index bar and a search mode, and opens CommunityActivity for the
 * chosen city. initData creates both adapters and asks the ViewModel to load cities. From each
 * result it fills the main list, its floating letter headers and the index bar. Focusing the
 * search box animates the page into search mode, where each text change filters the main adapter's
 * list into the second adapter; the cancel button clears the text and animates back. Touching a
 * letter scrolls the main list to the first city with that initial.
 */
package com.torbelio.kh.business.community.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.jakewharton.rxbinding4.view.RxView;
import com.torbelio.kh.R;
import com.torbelio.kh.building.base.BaseActivity;
import com.torbelio.kh.building.utils.FilterUtils;
import com.torbelio.kh.business.community.adapter.CityAdapter;
import com.torbelio.kh.business.community.data.remote.BindCityResponse;
import com.torbelio.kh.business.community.viewModel.CommunityViewModel;
import com.torbelio.kh.databinding.ActivityCityBinding;
import com.torbelio.kh.old.util.FloatingBarItemDecoration;
import com.torbelio.kh.old.util.IndexBar;
import com.torbelio.kh.old.util.ToastUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CityActivity extends BaseActivity<ActivityCityBinding, CommunityViewModel> implements IndexBar.OnTouchingListener, CityAdapter.ItemClickListener {

    /**
     * Set in initCityRV and read by moveToPosition to find the visible range of the main list.
     */
    private GridLayoutManager manager;
    private AnimatorSet searchAnim =new AnimatorSet();
    private AnimatorSet defaultAnim =new AnimatorSet();
    private CityAdapter cityAdapter_1,cityAdapter_2;

    private void initCityRV() {
        manager = new GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false);
        dataBinding.mRecyclerView.setLayoutManager(manager);
        cityAdapter_1 =new CityAdapter(this);
        dataBinding.mRecyclerView.setAdapter(cityAdapter_1);
    }
    private void initCitySearchRV(){
        GridLayoutManager  manager2 = new GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false);
        dataBinding.searchRv.setLayoutManager(manager2);
        cityAdapter_2 =new CityAdapter(this);
        dataBinding.searchRv.setAdapter(cityAdapter_2);
    }

    /**
     * 移动到指定位置
     */
    private void moveToPosition(int n) {
        // Brings item n to the top of the list. If n is above the visible range, scrollToPosition
        // already aligns it at the top. If it is inside the range, the child at n - firstItem is
        // scrolled by its top offset, so first 10 and n 13 use child 3. If it is below the range,
        // scrollToPosition only brings it into view at the bottom.
        int firstItem = manager.findFirstVisibleItemPosition();
        int lastItem = manager.findLastVisibleItemPosition();
        if (n <= firstItem) {
            dataBinding.mRecyclerView.scrollToPosition(n);
        } else if (n <= lastItem) {
            int top = dataBinding.mRecyclerView.getChildAt(n - firstItem).getTop();
            dataBinding.mRecyclerView.scrollBy(0, top);
        } else {
            dataBinding.mRecyclerView.scrollToPosition(n);
        }
    }

    @Override
    public CommunityViewModel getViewModel() {
        // The ViewModel is scoped to this activity through ViewModelProvider(this).
        return new ViewModelProvider(this).get(CommunityViewModel.class);
    }

    /**
     * @param isSearch true 搜索 / false 默认
     */
    private void searchAnim(boolean isSearch){
        // Heights are read at call time, so the views must already be measured. Search mode shifts
        // the title, box, cancel button and search list up by these heights over 250 ms, fading
        // the title out and the cancel button in. The default branch returns all of them to
        // translation 0.
        int editTextHeight =dataBinding.editSearch.getMeasuredHeight();
        int titleHeight =dataBinding.titleLayout.getMeasuredHeight();
        ObjectAnimator titleAlpa1 =ObjectAnimator.ofFloat(dataBinding.titleLayout,"alpha",1f,0f);
        ObjectAnimator cancel = ObjectAnimator.ofFloat(dataBinding.cancelSearch,"alpha",0f,1f);
        ObjectAnimator titleMove = ObjectAnimator.ofFloat(dataBinding.titleLayout, "translationY", -titleHeight);
        ObjectAnimator moveAnim1 = ObjectAnimator.ofFloat(dataBinding.editSearch, "translationY", -editTextHeight);
        ObjectAnimator moveAnim2 =ObjectAnimator.ofFloat(dataBinding.cancelSearch, "translationY", -editTextHeight);
        ObjectAnimator moveAnim3 =ObjectAnimator.ofFloat(dataBinding.searchRvLayout, "translationY", -editTextHeight);
        //还原
        ObjectAnimator titleAlpa =ObjectAnimator.ofFloat(dataBinding.titleLayout,"alpha",0f,1f);
        ObjectAnimator cancel2 = ObjectAnimator.ofFloat(dataBinding.cancelSearch,"alpha",1f,0f);
        ObjectAnimator titleMove2 = ObjectAnimator.ofFloat(dataBinding.titleLayout, "translationY", 0);
        ObjectAnimator moveAnim21 = ObjectAnimator.ofFloat(dataBinding.editSearch, "translationY", 0);
        ObjectAnimator moveAnim22 =ObjectAnimator.ofFloat(dataBinding.cancelSearch, "translationY", 0);
        ObjectAnimator moveAnim23 =ObjectAnimator.ofFloat(dataBinding.searchRvLayout, "translationY",0);
        if (isSearch){
            searchAnim.playTogether(titleAlpa1,titleMove, moveAnim1,moveAnim2,cancel,moveAnim3);
            searchAnim.setDuration(250);
            searchAnim.start();
            // Visibility switches happen at once rather than at the end of the animation, so the
            // search list replaces the main list immediately.
            dataBinding.cancelSearch.setVisibility(View.VISIBLE);
            dataBinding.rvLayout.setVisibility(View.GONE);
            dataBinding.searchRvLayout.setVisibility(View.VISIBLE);
        }else{
            defaultAnim.playTogether(titleAlpa,titleMove2,moveAnim21,moveAnim22,cancel2,moveAnim23);
            defaultAnim.setDuration(250);
            defaultAnim.start();
            dataBinding.cancelSearch.setVisibility(View.GONE);
            dataBinding.searchRvLayout.setVisibility(View.GONE);
            dataBinding.rvLayout.setVisibility(View.VISIBLE);
        }

    }
    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_city;
    }

    @Override
    public ImageView buildBackView() {
        return dataBinding.title.titleBack;
    }

    @Override
    protected void initData() {
        super.initData();
        dataBinding.title.titleName.setText("全部城市");
        dataBinding.navigationView.register(this);
        // Adapters must exist before the observer below runs, since it and the search code read
        // cityAdapter_1.
        initCityRV();
        initCitySearchRV();
        new FilterUtils().bindEditChinese(dataBinding.editSearch, 16);

        viewModel.doCityRoom();
        viewModel.getBindCityListener().observe(this, bindCityListBean -> {
            //填充城市列表
            cityAdapter_1.setList(bindCityListBean.getRVList(),false,null);
            //城市索引悬挂栏
            dataBinding.mRecyclerView.addItemDecoration(new FloatingBarItemDecoration(this, bindCityListBean.getNavigatorList()));

            // LinkedHashMap 转换成List(必须按照顺序来，这样没有改变map的顺序)
            LinkedHashMap hashMap =bindCityListBean.getNavigatorList();
            ArrayList mData = new ArrayList<>(hashMap.values());
            dataBinding.navigationView.setListData(mData);
            dataBinding.navigationView.requestLayout();
        });
        dataBinding.editSearch.setOnFocusChangeListener((v, hasFocus) -> {
            // Only gaining focus triggers search mode. Losing focus does not animate back; that is
            // left to the cancel button.
            if (hasFocus){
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
                String word =s.toString();
                // An empty box clears the search list by passing null to setList with the search
                // flag set.
                if (TextUtils.isEmpty(word)){
                    cityAdapter_2.setList(null,true,word);
                    return;
                }
                List<BindCityResponse> bindCityLists =search(word);
                if (TextUtils.isEmpty(word)) return;
                // When nothing matches, the previous results stay on screen because the adapter is
                // not updated.
                if (bindCityLists != null && bindCityLists.size() > 0){
                    cityAdapter_2.setList(bindCityLists,true,word);
                }
            }
        });
        dataBinding.editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search key only validates the text and hides the keyboard, since filtering
                // has already happened in the text watcher. Text made only of spaces counts as
                // empty here.
                if (actionId == EditorInfo.IME_ACTION_SEARCH){
                    String word = dataBinding.editSearch.getText().toString().replace(" ", "").trim();
                    if (TextUtils.isEmpty(word)){
                        ToastUtil.showError(CityActivity.this,"请输入有效的搜索关键字");
                        return true;
                    }
                    hideKeyboard();
                    Log.e("TAG", "开始搜索: "+word );
                    return true;
                }
                return false;
            }
        });

        // Clicks within one second of the last handled one are ignored. Setting empty text fires
        // the watcher, which clears the search list before the page animates back.
        add3CompositeDisposable(RxView.clicks(dataBinding.cancelSearch).throttleFirst(1,TimeUnit.SECONDS).subscribe(unit ->{
            dataBinding.editSearch.setText("");
            hideKeyboard();
            dataBinding.editSearch.clearFocus();
            searchAnim(false);
        }));
    }

    @Override
    public  void onTouchingStart(String firstName) {

    }

    @Override
    public  void onTouchingLetterChanged(String firstName) {
        List<BindCityResponse> bindCityLists = cityAdapter_1.getList();
        if (bindCityLists != null && bindCityLists.size() > 0){
            // Scans linearly for the first city whose initial equals the touched letter. With no
            // match or an empty list, nothing scrolls.
            for (int i = 0; i < bindCityLists.size(); i++) {
                String name = bindCityLists.get(i).getInitial();
                if(name.equals(firstName)){
                    moveToPosition(i);
                    break;
                }
            }
        }else {
            return;
        }
    }

    @Override
    public  void onTouchingEnd(String firstName) {

    }

    @Override
    public void onItemClick(BindCityResponse bindCityList) {
        // The city's region and name are passed as extras, and finish removes this screen so back
        // does not return to it.
        Intent intent =new Intent(this,CommunityActivity.class);
        intent.putExtra("cityRegion",bindCityList.getCityRegion());
        intent.putExtra("cityName",bindCityList.getCityName());
        startActivity(intent);
        finish();
    }

    public List<BindCityResponse> search(String searchWord) {
        List<BindCityResponse> searchResult =new ArrayList<>();
        // The typed text is compiled as a regular expression, and find() matches it anywhere in a
        // city name, so typing 州 keeps every city whose name contains it. The result is an empty
        // list, never null, when the main list is empty.
        Pattern p = Pattern.compile(searchWord);
        List<BindCityResponse> listData =cityAdapter_1.getList();
        if (listData != null && listData.size() > 0){
            for (BindCityResponse bindCity : listData) {
                Matcher m = p.matcher(bindCity.getCityName());
                if (m.find()) {
                    searchResult.add(bindCity);
                }
            }
        }
        return searchResult;
    }
}
