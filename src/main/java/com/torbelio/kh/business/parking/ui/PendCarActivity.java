/*
 * Lets the user enter a plate across eight single-character boxes, or pick one from a history
 * list, and then opens ParkingPayActivity with that plate. initData asks the view model for the
 * bound cars. Its observer keeps a non-empty result in list and shows it in the adapter. Every
 * edit in any box rebuilds the whole plate from all boxes and narrows the adapter to the cars
 * whose code contains it. Clearing every box restores the full history. The query button and a
 * history item click both end in searchBill.
 */
package com.torbelio.kh.business.parking.ui;

import android.content.Intent;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.torbelio.kh.R;
import com.torbelio.kh.business.parking.ParkingViewModel;
import com.torbelio.kh.business.parking.adapter.HistoryCarAdapter;
import com.torbelio.kh.business.parking.data.remote.CarResponse;
import com.torbelio.kh.databinding.ActivityPendCarBinding;
import com.torbelio.kh.old.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 临停缴费
 */

public class PendCarActivity extends BaseCarCodeActivity<ActivityPendCarBinding, ParkingViewModel> implements
        HistoryCarAdapter.CarListener {

    /**
     * Created in initRv, which initData calls before it registers the history observer and the
     * text watchers that both call setList on this adapter.
     */
    private HistoryCarAdapter carAdapter;

    /**
     * 车辆历史list
     */
    private List<CarResponse> list;

    private void initRv() {
        // A span count of 1 with orientation 1 (RecyclerView.VERTICAL), not reversed, gives a
        // single vertical column that behaves as a plain list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1, 1, false);
        // 设置请求数据的layout类型
        dataBinding.historyRv.setLayoutManager(gridLayoutManager);
        carAdapter = new HistoryCarAdapter(this, this);
        dataBinding.historyRv.setAdapter(carAdapter);
    }

    @Override
    public ImageView buildBackView() {
        return dataBinding.titleView.titleBack;
    }

    @Override
    protected void initData() {
        super.initData();
        dataBinding.titleView.titleName.setText("临停缴费");
        dataBinding.titleView.titleName.setTypeface(Typeface.DEFAULT_BOLD);
        //初始化RV
        initRv();
        //点击输入框的查询按钮
        dataBinding.btnLayout.setOnClickListener(v -> {
            // getCarNo is inherited. An empty plate is ignored with no message, so nothing opens.
            String carCode = getCarNo();
            if (TextUtils.isEmpty(carCode)) return;
            searchBill(carCode);
        });
        //错误信息监听
        viewModel.getMsgListener().observe(this, loadErrorResponse -> ToastUtil.showError(this, loadErrorResponse.getMessage()));
        //获取车辆历史信息
        viewModel.getCarResponsesLD().observe(this, carResponses -> {
            // Only a non-empty result replaces list. A null or empty result hides the history area
            // but keeps the previous list and adapter contents.
            if (null != carResponses && carResponses.size() > 0) {
                this.list = carResponses;
                dataBinding.historyLayout.setVisibility(View.VISIBLE);
                carAdapter.setList(carResponses);
            } else {
                dataBinding.historyLayout.setVisibility(View.GONE);
            }
        });
        // Issued after the observers above are registered, so its result reaches the history
        // observer.
        viewModel.doBindCarList();
        // Each box gets its own watcher, but every watcher reads all boxes. Typing in any box
        // therefore yields the same combined plate.
        for (EditText editText : editTexts) {
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Boxes are joined in editTexts order, so boxes holding "京", "A", "1", "2"
                    // with the rest empty give "京A12".
                    StringBuffer appendCarCode = new StringBuffer();
                    for (EditText editText : editTexts) {
                        appendCarCode.append(editText.getText().toString());
                    }
                    String carCode = appendCarCode.toString();
                    if (!TextUtils.isEmpty(carCode)) {
                        List<CarResponse> matchedCars = search(carCode);
                        // A query with no match leaves the adapter showing whatever it showed
                        // before, not an empty list.
                        if (matchedCars.size() > 0){
                            carAdapter.setList(matchedCars);
                        }
                    } else {
                        // list stays null until the first non-empty history result arrives. Until
                        // then, clearing the boxes changes nothing.
                        if (null != list && list.size() > 0){
                            carAdapter.setList(list);
                        }
                    }

                }
            });
        }
    }

    @Override
    public ParkingViewModel getViewModel() {
        return new ViewModelProvider(this).get(ParkingViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pend_car;
    }

    @Override
    public void onCarItemClick(String carCode) {
        // Picking a history item skips the boxes and goes straight to the bill lookup with that
        // item's plate.
        if (TextUtils.isEmpty(carCode)) return;
        searchBill(carCode);
    }


    /**
     * 根据车牌号搜索车辆列表
     *
     * @param carCode 车牌号
     */
    public List<CarResponse> search(String carCode) {
        // Always returns a new list, which is empty when no history has loaded yet.
        List<CarResponse> matchedCars = new ArrayList<>();
        // The typed plate is compiled as a literal pattern and matched with find(). A car
        // matches when its code contains the query anywhere, so "A12" matches "京A12345".
        Pattern pattern = Pattern.compile(Pattern.quote(carCode));
        if (null != list && list.size() > 0) {
            for (CarResponse carResponse : list) {
                Matcher matcher = pattern.matcher(carResponse.carCode);
                if (matcher.find()){
                    matchedCars.add(carResponse);
                }
            }

        }
        return matchedCars;
    }

    /**
     * 根据车牌号搜索车辆账单
     *
     * @param carCode 车牌号
     */
    public void searchBill(String carCode) {
        // The plate travels under the key "inputCarCode", so the pay screen must read that same
        // key.
        Intent intent = new Intent(PendCarActivity.this, ParkingPayActivity.class);
        intent.putExtra("inputCarCode", carCode);
        startActivity(intent);

    }

    @Override
    public void setEditViewList() {
        // The order added here is the order in which the watcher joins the boxes into a plate.
        editTexts.add(dataBinding.editView1);
        editTexts.add(dataBinding.editView2);
        editTexts.add(dataBinding.editView3);
        editTexts.add(dataBinding.editView4);
        editTexts.add(dataBinding.editView5);
        editTexts.add(dataBinding.editView6);
        editTexts.add(dataBinding.editView7);
        editTexts.add(dataBinding.editView8);
    }

    @Override
    public ImageView setGreenImg() {
        return dataBinding.imgView;
    }

}
