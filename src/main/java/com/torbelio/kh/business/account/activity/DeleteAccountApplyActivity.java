/*
 * Lets the signed-in user request account deletion using a phone number and a four-digit SMS code.
 * The code button checks the phone, asks AccountViewModel for an SMS and starts a 60-second
 * countdown. The submit button validates both fields and, after a confirmation dialog, sends the
 * delete request. Results come back on two LiveData streams of the view model: a result with code
 * "01" clears stored account data, and any other result or error is shown as a toast. Each request
 * is preceded by toastShow, and each response calls toastDismiss.
 */
package com.torbelio.kh.business.account.activity;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.jakewharton.rxbinding4.view.RxView;
import com.torbelio.kh.R;
import com.torbelio.kh.building.base.BaseActivity;
import com.torbelio.kh.building.base.BaseResult;
import com.torbelio.kh.building.data.local.dp.model.UserModel;
import com.torbelio.kh.building.data.model.error.ErrorResponse;
import com.torbelio.kh.building.utils.CheckAccountUtils;
import com.torbelio.kh.building.widget.dialog.DialogStyle_4;
import com.torbelio.kh.business.account.viewModel.AccountViewModel;
import com.torbelio.kh.business.user.master.ClearDataMaster;
import com.torbelio.kh.databinding.ActivityApplyDeleteAccountBinding;
import com.torbelio.kh.old.util.ToastUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;

import java.util.concurrent.TimeUnit;

/**
 * 注销申请页面
 */

public class DeleteAccountApplyActivity extends BaseActivity<ActivityApplyDeleteAccountBinding,AccountViewModel> {
    /**
     * The back image from the binding is handed to BaseActivity as this screen's back control.
     */
    @Override
    public ImageView buildBackView() {
        return dataBinding.backImg;
    }

    @Override
    protected void initData() {
        super.initData();

        UserModel userModel = userStoryBean.getUserModel();
        // When a user model exists, the phone field is filled with its login phone and made
        // non-focusable, so the request uses the signed-in number. Concatenating with an empty
        // string turns the value into text whatever its type.
        if(userModel!=null){
            dataBinding.telEdit.setFocusable(false);
            dataBinding.telEdit.setText(""+userModel.getLoginPhone());
        }

        dataBinding.telEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The keyboard closes once the text passes checkPhone2, so a complete number
                // dismisses it without an extra tap.
                if(CheckAccountUtils.checkPhone2(s.toString())){
                    hideKeyboard();
                }
            }
        });

        dataBinding.verifyEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Four characters is the same code length that submit enforces, so the keyboard
                // closes as soon as the code is complete.
                if(s.length()==4){
                    hideKeyboard();
                }
            }
        });

        // throttleFirst drops further taps for one second after an accepted one, and the countdown
        // then disables the view, so one tap yields one SMS request.
        add3CompositeDisposable(RxView.clicks(dataBinding.returnTimeDes)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    String phone = dataBinding.telEdit.getText().toString();
                    if (!CheckAccountUtils.checkPhone2(phone)) {
                        ToastUtil.showError(this, "请输入正确手机号");
                    } else {
                        viewModel.doSms(phone);
                        toastShow();
                        // The countdown starts as soon as the request is dispatched, without
                        // waiting for its result.
                        ReturnTime(60);
                    }
                }));

        // A three-second throttle drops repeated submit taps. Checks run in order, phone format
        // first and then exactly four code characters. Only when both pass is the keyboard hidden
        // and the confirmation dialog shown.
        add3CompositeDisposable(RxView.clicks(dataBinding.sureSubmit)
                .throttleFirst(3, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    String phone = dataBinding.telEdit.getText().toString();
                    String verify = dataBinding.verifyEdit.getText().toString();
                    if (!CheckAccountUtils.checkPhone2(phone)) {
                        ToastUtil.showError(this, "请输入正确手机号");
                    } else if (verify.length() != 4) {
                        ToastUtil.showError(this, "请输入4位验证码");
                    } else {
                        hideKeyboard();

                        new DialogStyle_4(this, "注销后该账号将不可再恢复，确定要注销吗？", "注销账号",
                                "#666666", "暂不注销", "#FF8008", new DialogStyle_4.OnClickListener2() {
                            @Override
                            public void clickLeft() {
                                // clickLeft is the branch that sends the phone and code to
                                // doDeleteAccount; clickRight does nothing here.
                                viewModel.doDeleteAccount(phone,verify);
                                toastShow();
                            }

                            @Override
                            public void clickRight() {

                            }
                        }).show();
                    }
                }));

        viewModel.getMsgListener().observe(this, new Observer<ErrorResponse>() {
            @Override
            public void onChanged(ErrorResponse errorResponse) {
                // Errors end the pending progress and show the message; the empty-string
                // concatenation means a null message is displayed as "null".
                toastDismiss();
                Toast.makeText(DeleteAccountApplyActivity.this, ""+errorResponse.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });

        // 请求
        viewModel.getBaseResultMutableLiveData().observe(this, new Observer<BaseResult>() {
            @Override
            public void onChanged(BaseResult baseResult) {
                toastDismiss();
                // Only code "01" leads to ClearDataMaster.clearAccount; any other code shows the
                // server message instead.
                if ("01".equals(baseResult.getCode())){
                    ClearDataMaster.clearAccount();
                } else {
                    Toast.makeText(DeleteAccountApplyActivity.this, ""+baseResult.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });

    }
    /**
     * Disables the resend view and counts down once per second. intervalRange(1, time+1, 0, 1s)
     * emits 1 through time+1, starting at once, and each value is shown as time minus it: with
     * time 60, the first tick shows "59s". On completion the label is reset and the view is
     * enabled again.
     */
    @SuppressLint("CheckResult")
    private void ReturnTime(int time){
        dataBinding.returnTimeDes.setEnabled(false);
        add3CompositeDisposable(Flowable.intervalRange(1,time+1,0,1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread()).doOnNext(ll->{
                    long progress = time - ll;
                    dataBinding.returnTimeDes.setText(progress+"s");
                }).doOnComplete(() ->
                {
                    dataBinding.returnTimeDes.setText("重新发送");
                    dataBinding.returnTimeDes.setEnabled(true);
                }).subscribe());

    }

    /**
     * ViewModelProvider scoped to this activity returns the same AccountViewModel instance on
     * repeated calls while the activity lives.
     */
    @Override
    public AccountViewModel getViewModel() {
        return new ViewModelProvider(this).get(AccountViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_delete_account;
    }
}
