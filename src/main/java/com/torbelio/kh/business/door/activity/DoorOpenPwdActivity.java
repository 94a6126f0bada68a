/*
 * Shows the password door-opening screen and turns button taps into password requests through
 * DoorViewModel. initViews must run before any click, because it creates the view model and
 * registers the observers. The owner button sends a fixed request. When the view model publishes
 * the response, the observer opens DoorPwdDetailActivity with index 1 and the response, then
 * resets the LiveData to null. The header action opens the generation history, the visitor button
 * opens DoorPwdCustomActivity, and error messages from the view model are shown as toasts.
 */
package com.torbelio.kh.business.door.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.torbelio.kh.R;
import com.torbelio.kh.business.door.data.remote.DoorPwdMakeRequest;
import com.torbelio.kh.business.door.data.remote.DoorPwdMakeResponse;
import com.torbelio.kh.business.door.viewModel.DoorViewModel;
import com.torbelio.kh.old.basemvp.BaseMvpActivity;
import com.torbelio.kh.old.basemvp.BasePresenter;
import com.torbelio.kh.old.util.IntentBuilder;
import com.torbelio.kh.old.util.ToastUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class DoorOpenPwdActivity extends BaseMvpActivity {

    @BindView(R.id.mTilte)
    TextView mTilte;
    @BindView(R.id.mfix)
    TextView mfix;

    private DoorViewModel doorViewModel;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_pass_word_open_door;
    }

    /**
     * There is no presenter; requests go through DoorViewModel instead.
     */
    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

        // The view model is scoped to this activity, so it and its LiveData survive rotation. They
        // are not shared with DoorPwdCustomActivity, which gets its own instance.
        doorViewModel = new ViewModelProvider(this).get(DoorViewModel.class);
        mTilte.setText("密码开门");
        mfix.setVisibility(View.VISIBLE);
        mfix.setText("密码生成记录");
        mfix.setTextColor(Color.parseColor("#ff8008"));

        doorViewModel.getDoorPwdMakeResponseMutableLiveData().observe(this, (DoorPwdMakeResponse doorPwdMakeResponse) -> {
            // Skips the null that the reset below stores.
            if (doorPwdMakeResponse == null) {
                return;
            }
            IntentBuilder.build(this, DoorPwdDetailActivity.class)
                    .put("index", 1)
                    .put("doorPwdMakeResponse",doorPwdMakeResponse)
                    .start();
            // Clearing the stored response stops a new observer, for example after the activity is
            // recreated, from receiving it again and opening a second detail screen.
            doorViewModel.getDoorPwdMakeResponseMutableLiveData().setValue(null);

            loading.dismiss();
        });
        doorViewModel.getMsgListener().observe(this, msg -> ToastUtil.show(R.mipmap.et_delete, "" + msg.getMessage()));

    }

    @OnClick({R.id.owneropendoor, R.id.mfix, R.id.ret, R.id.visitoropendoor})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.owneropendoor:
                makeMasterDoorPwd();
                break;
            case R.id.mfix:
                IntentBuilder.build(this, DoorMakePwdHistoryActivity.class)
                        .start();
                break;
            case R.id.ret:
                finish();
                break;
            case R.id.visitoropendoor:
                IntentBuilder.build(this, DoorPwdCustomActivity.class).start();
                break;
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }

    /**
     * Owner password request: type "1" with secret id "1". Unlike the visitor request, it carries
     * no minute count or visitor name.
     */
    private void makeMasterDoorPwd(){
        DoorPwdMakeRequest request = new DoorPwdMakeRequest();
        request.setSecretId("1");
        request.setType("1");
        doorViewModel.doorMakePwd(request);
    }
}
