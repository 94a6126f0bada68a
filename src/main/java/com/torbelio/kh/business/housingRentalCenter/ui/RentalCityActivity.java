/*
 * Shows a list of cities delivered by the view model, with a letter index bar that scrolls that
 * list to the first city of the touched initial and a search box that filters the same list by
 * substring into a second list. initData builds both adapters before it observes the city data,
 * because the observer writes into cityAdapter and search() reads from it. Focusing the search box
 * runs an animation that slides the title away and swaps the visible list, and the cancel button
 * reverses it. Tapping a city in either list returns it to the caller with result code 200 and
 * closes the screen.
 */
package com.torbelio.kh.business.housingRentalCenter.ui;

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
import com.torbelio.kh.business.community.adapter.CityBaiduAdapter;
import com.torbelio.kh.business.housingRentalCenter.RentalViewModel;
import com.torbelio.kh.business.housingRentalCenter.data.bean.BaiduCityBean;
import com.torbelio.kh.business.housingRentalCenter.data.remote.BaiduCityResponse;
import com.torbelio.kh.databinding.ActivityRentalCityBinding;
import com.torbelio.kh.old.util.FloatingBarItemDecoration;
import com.torbelio.kh.old.util.IndexBar;
import com.torbelio.kh.old.util.ToastUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 全部城市
 */
public class RentalCityActivity extends BaseActivity<ActivityRentalCityBinding, RentalViewModel> implements IndexBar.OnTouchingListener , CityBaiduAdapter.ItemClickListener {
    /**
     * Holds the full city list; search() and the index bar both read it, so until the data arrives
     * searching finds nothing and letter touches do nothing.
     */
    private CityBaiduAdapter cityAdapter;
    private CityBaiduAdapter searchCityAdapter;
    /**
     * Kept as a field because moveToPosition needs the visible range of the main list; the search
     * list uses its own local manager.
     */
    private GridLayoutManager manager;
    /**
     * searchAnim plays when search mode opens and defaultAnim when it closes.
     */
    private AnimatorSet searchAnim=new AnimatorSet();
    private AnimatorSet defaultAnim=new AnimatorSet();

    private void initCityRV() {
        // A one-column grid, which lays items out as a plain vertical list; the adapter gets this
        // activity as its click listener, so taps reach onItemClick.
        manager = new GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false);
        dataBinding.mRecyclerView.setLayoutManager(manager);
        cityAdapter = new CityBaiduAdapter(this);
        dataBinding.mRecyclerView.setAdapter(cityAdapter);
    }

    private void initCitySearchRV() {
        GridLayoutManager manager = new GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false);
        dataBinding.searchRv.setLayoutManager(manager);
        searchCityAdapter = new CityBaiduAdapter(this);
        dataBinding.searchRv.setAdapter(searchCityAdapter);
    }

    @Override
    public void onTouchingStart(String s) {

    }

    /**
     * 根据首字母进行匹配，并定位
     */
    @Override
    public void onTouchingLetterChanged(String str) {
        // Linear scan for the first city whose initial equals the touched letter; with initials
        // [A, B, B], touching "B" moves to index 1, and a letter with no city leaves the list
        // where it is.
        List<BaiduCityResponse> list = cityAdapter.getList();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getInitial().equals(str)) {
                    moveToPosition(i);
                    return;
                }
            }
        }
    }

    @Override
    public void onTouchingEnd(String s) {

    }

    /**
     * recyclerview  定位到指定位置
     */
    private void moveToPosition(int n) {
        // Picks one of three ways to scroll, depending on where n sits relative to the rows on
        // screen.
        int firstItem = manager.findFirstVisibleItemPosition();
        int lastItem = manager.findLastVisibleItemPosition();
        if (n <= firstItem) {
            // Target is at or above the first visible row, so scrollToPosition brings it to the
            // top.
            dataBinding.mRecyclerView.scrollToPosition(n);
        } else if (n <= lastItem) {
            // Target is on screen: getChildAt counts visible children from zero, so n - firstItem
            // is its child index, and scrolling by its top offset aligns it with the top edge;
            // with firstItem 10, n 13 and child 3 at top 240, the list scrolls 240 px.
            int top = dataBinding.mRecyclerView.getChildAt(n - firstItem).getTop();
            dataBinding.mRecyclerView.scrollBy(0, top);
        } else {
            // Target is below the last visible row; scrollToPosition only brings it into view, and
            // does not necessarily align it with the top.
            dataBinding.mRecyclerView.scrollToPosition(n);
        }
    }

    @Override
    public ImageView buildBackView() {
        return dataBinding.title.titleBack;
    }


    /**
     *  根据关键字搜索匹配城市
     */
    public List<BaiduCityResponse> search(String str) {
        // Pattern.quote makes the input literal, so "." or "(" match themselves, and find()
        // accepts the text anywhere in regionName; results keep list order, and the method returns
        // an empty list, never null, when nothing matches or no data has loaded.
        List<BaiduCityResponse> tempDate = new ArrayList<>();
        Pattern p = Pattern.compile(Pattern.quote(str));
        List<BaiduCityResponse> objects = cityAdapter.getList();
        if (objects != null && objects.size() > 0) {
            for (BaiduCityResponse bean : objects) {
                Matcher m = p.matcher(bean.regionName);
                if (m.find()) {
                    tempDate.add(bean);
                }
            }
        }
        return tempDate;
    }

    @Override
    protected void initData() {
        super.initData();
        dataBinding.title.titleName.setText("全部城市");
        dataBinding.navigationView.register(this);
        initCityRV();
        initCitySearchRV();
        new FilterUtils().bindEditChinese(dataBinding.editSearch,16);
        // Starts the city load; the result arrives through the getBindCityListener observer below.
        viewModel.doCityRoom();
        viewModel.getBindCityListener().observe(this, bean -> {
            // One delivery feeds three things: the city rows, the floating section headers and the
            // index bar letters.
            List<BaiduCityResponse> rvList = bean.getRVList();
            cityAdapter.setList(rvList,false,null);
            dataBinding.mRecyclerView.addItemDecoration(new FloatingBarItemDecoration(this, bean.getNavigatorList()));
            LinkedHashMap list = bean.getNavigatorList();
            // LinkedHashMap.values() iterates in insertion order, so the index bar shows letters
            // in the order the map was filled.
            List<String> arrayList = new ArrayList<>(list.values());
            dataBinding.navigationView.setListData(arrayList);
            // Asks the index bar to be measured and laid out again now that its letter list has
            // changed.
            dataBinding.navigationView.requestLayout();
        });

        dataBinding.editSearch.setOnFocusChangeListener((v, hasFocus) -> {
             // Only gaining focus opens search mode; losing focus does nothing, and closing goes
             // through the cancel button.
             if(hasFocus){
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

            // Empty text clears the search list. Non-empty text with no match also clears the
            // search list.
            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString();
                if (!TextUtils.isEmpty(str)) {
                    // Runs on every edit, so the search list follows the box letter by letter.
                    List<BaiduCityResponse> filterDateList =search(str);
                    if (!TextUtils.isEmpty(str) && filterDateList != null && filterDateList.size() > 0) {
                        searchCityAdapter.setList(filterDateList, true, str);
                    } else {
                        searchCityAdapter.setList(null, true, str);
                    }
                } else {
                    searchCityAdapter.setList(null,true,str);
                }

            }
        });

        dataBinding.editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Spaces are removed before the check, so a box holding only spaces counts as
                // empty and shows an error toast; otherwise the keyboard is hidden, since
                // filtering has already happened in the text watcher. Returning true consumes the
                // action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String key = dataBinding.editSearch.getText().toString().replace(" ", "").trim();
                    if (TextUtils.isEmpty(key)) {
                        ToastUtil.showError(RentalCityActivity.this, "请输入有效的搜索关键字");
                        return true;
                    }
                    hideKeyboard();
                    Log.e("TAG", "开始搜索: " + key);
                    return true;
                }
                return false;
            }
        });

        // throttleFirst passes the first tap and drops further taps for one second, so quick
        // repeated taps do not replay the close animation.
        add3CompositeDisposable(RxView.clicks(dataBinding.cancelSearch)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    // Clearing the text fires afterTextChanged with an empty string, which empties
                    // the search list before the layouts swap.
                    dataBinding.editSearch.setText("");
                    hideKeyboard();
                    // Dropping focus lets the next tap on the box regain it, which fires the focus
                    // listener and reopens search mode.
                    dataBinding.editSearch.clearFocus();
                    searchAnim(false);
                }));
    }
    


    @Override
    public void onItemClick(BaiduCityResponse response) {
        // Both adapters report here, so a pick from either list ends the screen; the caller must
        // check for result code 200 rather than RESULT_OK and read the extra under the key
        // "BaiduCityResponse".
        Intent intent=new Intent();
        intent.putExtra("BaiduCityResponse",response);
        setResult(200,intent);
        finish();
    }

    private void searchAnim(boolean isSearch){
        // Heights are read when the animation starts. Opening slides the title up by its own
        // height while fading it out, and slides the box, the cancel button and the search list up
        // by the box height; closing animates every translationY back to 0 from its current value.
        int editHeight = dataBinding.editSearch.getMeasuredHeight();
        int titleHeight = dataBinding.titleLayout.getMeasuredHeight();

        ObjectAnimator titleout1 = ObjectAnimator.ofFloat(dataBinding.titleLayout, "alpha",1f, 0f);
        ObjectAnimator titleout2 = ObjectAnimator.ofFloat(dataBinding.cancelSearch, "alpha", 0f, 1f);
        ObjectAnimator titleout3 = ObjectAnimator.ofFloat(dataBinding.titleLayout, "translationY", -titleHeight);
        ObjectAnimator titleout4 = ObjectAnimator.ofFloat(dataBinding.editSearch, "translationY", -editHeight);
        ObjectAnimator titleout5 = ObjectAnimator.ofFloat(dataBinding.cancelSearch, "translationY", -editHeight);
        ObjectAnimator titleout6 = ObjectAnimator.ofFloat(dataBinding.searchRvLayout,"translationY",-editHeight);


        ObjectAnimator titlein1 = ObjectAnimator.ofFloat(dataBinding.titleLayout, "alpha", 0f, 1f);
        ObjectAnimator titlein2 = ObjectAnimator.ofFloat(dataBinding.cancelSearch, "alpha",1f, 0f);
        ObjectAnimator titlein3 = ObjectAnimator.ofFloat(dataBinding.titleLayout, "translationY", 0f);
        ObjectAnimator titlein4 = ObjectAnimator.ofFloat(dataBinding.editSearch, "translationY",0f);
        ObjectAnimator titlein5 = ObjectAnimator.ofFloat(dataBinding.cancelSearch, "translationY", 0f);
        ObjectAnimator titlein6 = ObjectAnimator.ofFloat(dataBinding.searchRvLayout,"translationY",0f);

        if(isSearch){
            searchAnim.playTogether(titleout1,titleout3,titleout4,titleout5,titleout2,titleout6);
            searchAnim.setDuration(250);
            searchAnim.start();
            // Visibility changes take effect at once, while the 250 ms animation is still running.
            dataBinding.cancelSearch.setVisibility(View.VISIBLE);
            dataBinding.rvLayout.setVisibility(View.GONE);
            dataBinding.searchRvLayout.setVisibility(View.VISIBLE);
        }else {
            defaultAnim.playTogether(titlein1,titlein3,titlein4,titlein5,titlein2,titlein6);
            defaultAnim.setDuration(250);
            defaultAnim.start();
            dataBinding.cancelSearch.setVisibility(View.GONE);
            dataBinding.searchRvLayout.setVisibility(View.GONE);
            dataBinding.rvLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public RentalViewModel getViewModel() {
        // A ViewModelProvider scoped to this activity returns the same instance across
        // configuration changes.
        return new ViewModelProvider(this).get(RentalViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_rental_city;
    }
}
