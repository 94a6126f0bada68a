/*
 * Resets a forgotten password from a phone number, a four-digit SMS code and a new password of 6
 * to 18 characters. The SMS button validates the phone, asks AccountViewModel for a code and
 * starts a 60-second countdown. The submit button checks the three fields in order and calls
 * doForgetPwd. Two eye controls switch the password field between masked and visible input.
 * Responses arrive on the view model's LiveData: code "01" shows a success toast and closes the
 * screen, while other codes and errors are shown as messages, with toastDismiss ending the
 * progress started by toastShow.
 */
package com.torbelio.kh.business.account.activity;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.jakewharton.rxbinding4.view.RxView;
import com.torbelio.kh.R;
import com.torbelio.kh.building.base.BaseActivity;
import com.torbelio.kh.building.base.BaseResult;
import com.torbelio.kh.building.data.model.error.ErrorResponse;
import com.torbelio.kh.building.utils.CheckAccountUtils;
import com.torbelio.kh.business.account.viewModel.AccountViewModel;
import com.torbelio.kh.databinding.ActivityForget2Binding;
import com.torbelio.kh.old.util.ToastUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;

import java.util.concurrent.TimeUnit;

public class Forget2Activity extends BaseActivity<ActivityForget2Binding, AccountViewModel> {
    @Override
    public ImageView buildBackView() {
        return dataBinding.backImg;
    }

    @Override
    protected void initData() {
        super.initData();

        // The phone field stays editable here; the keyboard hides once the entry passes
        // checkPhone2.
        dataBinding.telEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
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
                // Length four matches the code length checked on submit.
                if(s.length()==4){
                    hideKeyboard();
                }
            }
        });

        // Tapping the open-eye control masks the password and swaps which icon group is visible,
        // so only the control for the opposite action shows. These two subscriptions are not
        // passed to add3CompositeDisposable.
        RxView.clicks(dataBinding.icEyeOpen)
                .throttleFirst(500,TimeUnit.MILLISECONDS)
                .subscribe(unit -> {
                    dataBinding.pwdEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    dataBinding.groupEyeOpenImg.setVisibility(View.GONE);
                    dataBinding.groupEyeCloseImg.setVisibility(View.VISIBLE);
                });
        RxView.clicks(dataBinding.icEyeClose)
                .throttleFirst(500,TimeUnit.MILLISECONDS)
                .subscribe(unit -> {
                    // The visible-password variation shows the typed characters, and the icon
                    // groups swap back.
                    dataBinding.pwdEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    dataBinding.groupEyeCloseImg.setVisibility(View.GONE);
                    dataBinding.groupEyeOpenImg.setVisibility(View.VISIBLE);
                });

        // One-second throttle on the SMS button; after an accepted tap, the countdown keeps the
        // button disabled until it finishes.
        add3CompositeDisposable(RxView.clicks(dataBinding.returnTimeDes)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    String phone = dataBinding.telEdit.getText().toString();
                    if (!CheckAccountUtils.checkPhone2(phone)) {
                        ToastUtil.showError(this, "请输入正确手机号");
                    } else {
                        viewModel.doSms(phone);
                        toastShow();
                        ReturnTime(60);
                    }
                }));

        add3CompositeDisposable(RxView.clicks(dataBinding.sureSubmit)
                .throttleFirst(3, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    String phone = dataBinding.telEdit.getText().toString();
                    String verify = dataBinding.verifyEdit.getText().toString();
                    String inputPwd = dataBinding.pwdEdit.getText().toString();
                    // Validation stops at the first failure: phone format, then exactly four code
                    // characters, then a password length of 6 to 18 inclusive. For example, 5 or
                    // 19 characters is rejected.
                    if (!CheckAccountUtils.checkPhone2(phone)) {
                        ToastUtil.showError(this, "请输入正确手机号");
                    } else if (verify.length() != 4) {
                        ToastUtil.showError(this, "请输入4位验证码");
                    } else if(inputPwd.length()<6 || inputPwd.length()>18){
                        ToastUtil.showError(this, "请设置6-18位新密码");
                    }else{
                        hideKeyboard();
                        // The request is sent only after every check passes and the keyboard is
                        // hidden.
                        viewModel.doForgetPwd(phone,verify,inputPwd);
                        toastShow();
                    }
                }));

        viewModel.getMsgListener().observe(this, new Observer<ErrorResponse>() {
            @Override
            public void onChanged(ErrorResponse errorResponse) {
                toastDismiss();
                // The whole ErrorResponse goes to ToastUtil.showToast, not just its message.
                ToastUtil.showToast(Forget2Activity.this, errorResponse);
            }
        });

        // 请求
        viewModel.getBaseResultMutableLiveData().observe(this, new Observer<BaseResult>() {
            @Override
            public void onChanged(BaseResult baseResult) {
                toastDismiss();
                // Code "01" is the only success path: a fixed success toast, then finish closes
                // this activity. Other codes pass the server message to showError.
                if ("01".equals(baseResult.getCode())){
                    Toast.makeText(Forget2Activity.this, "密码重置成功", Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    ToastUtil.showError(Forget2Activity.this, baseResult.getMsg());
                }
            }
        });
    }

    /**
     * Disables the resend view and updates its text once per second. intervalRange(1, time+1, 0,
     * 1s) emits 1 through time+1 with no initial delay, and each value is shown as time minus it,
     * so with time 60 the first tick shows "59s". doOnComplete then restores the resend label and
     * re-enables the view.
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

    @Override
    public AccountViewModel getViewModel() {
        // Scoping the provider to this activity yields one shared AccountViewModel for all
        // observers and click handlers above.
        return new ViewModelProvider(this).get(AccountViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_forget2;
    }
}
