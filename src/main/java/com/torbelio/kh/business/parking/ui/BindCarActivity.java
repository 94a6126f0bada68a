/*
 * Screen for binding a new car to the user's account. The inherited base activity owns the
 * car-number input through the `editTexts` list that this class fills, and the green image view it
 * supplies. Tapping the button reads the number with `getCarNo()` and asks the shared
 * `ParkingViewModel` to bind it. The submit result then decides whether the screen closes.
 */
package com.torbelio.kh.business.parking.ui;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;

import com.torbelio.kh.R;
import com.torbelio.kh.business.parking.ParkingViewModel;
import com.torbelio.kh.databinding.ActivityBindCarBinding;
import com.torbelio.kh.old.util.ToastUtil;

public class BindCarActivity extends BaseCarCodeActivity<ActivityBindCarBinding, ParkingViewModel> {
    @Override
    public ImageView buildBackView() {
        return dataBinding.titleView.titleBack;
    }

    @Override
    protected void initData() {
        super.initData();
        dataBinding.titleView.titleName.setText("绑定车辆");
        dataBinding.titleView.titleName.setTypeface(Typeface.DEFAULT_BOLD);
        // A result code of "01" counts as success, and the screen finishes back to whoever opened
        // it. Any other code shows an error toast and leaves the screen open for another try.
        viewModel.getSubmitSuccess().observe(this, result -> {
            if ("01".equals(result.getCode())){
                ToastUtil.showSuccess(this,"操作成功");
                finish();
            }else ToastUtil.showError(this,"操作失败");
        });
    }

    @Override
    public void setEditViewList() {
        // The eight input boxes are added to the inherited list in layout order, first to eighth.
        editTexts.add(dataBinding.editView1);
        editTexts.add(dataBinding.editView2);
        editTexts.add(dataBinding.editView3);
        editTexts.add(dataBinding.editView4);
        editTexts.add(dataBinding.editView5);
        editTexts.add(dataBinding.editView6);
        editTexts.add(dataBinding.editView7);
        editTexts.add(dataBinding.editView8);
        // The click listener is attached only after the list is filled, so `bindCode` always reads
        // a complete set of boxes.
        dataBinding.btnLayout.setOnClickListener(v -> bindCode());
    }

    @Override
    public ImageView setGreenImg() {
        return dataBinding.imgView;
    }

    private void bindCode(){
        String carNo=getCarNo();
        // An empty car number sends no request and gives no feedback.
        if (!TextUtils.isEmpty(carNo)){
            viewModel.doBindCarAdd(carNo);
        }
    }

    @Override
    public ParkingViewModel getViewModel() {
        // The view model is scoped to this activity, so it survives configuration changes.
        return new ViewModelProvider(this).get(ParkingViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_car;
    }
}
