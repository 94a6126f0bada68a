/*
 * Runs a login screen with two modes, SMS verification code and password, and switches between
 * them by cross-fading two bodies that initData inflates from separate layouts. ButterKnife binds
 * the views inside those layouts, so initView can only run after that bind. Password login checks
 * the phone and a 6–18 character password, then calls viewModel.doPwdLogin and waits on the
 * app-wide user storage LiveData. The startLoginTag flag makes sure only an emission that follows
 * a login attempt leads on to the next screen. The SMS path calls doSms and watches the view
 * model's message LiveData, and both submit buttons need the agreement checkbox ticked first.
 */
package com.torbelio.kh.business.account.activity;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.jakewharton.rxbinding4.view.RxView;
import com.jakewharton.rxbinding4.widget.RxTextView;
import com.torbelio.kh.App;
import com.torbelio.kh.R;
import com.torbelio.kh.building.base.BaseActivity;
import com.torbelio.kh.building.utils.CheckAccountUtils;
import com.torbelio.kh.building.utils.DensityUtils;
import com.torbelio.kh.building.utils.StatusBarUtil;
import com.torbelio.kh.business.account.viewModel.AccountViewModel;
import com.torbelio.kh.business.community.activity.SettingHouseActivity;
import com.torbelio.kh.business.homeOther.activity.BannerDetailsWebActivity;
import com.torbelio.kh.business.shell.activity.ShellActivity;
import com.torbelio.kh.business.user.UserStoryBean;
import com.torbelio.kh.business.user.master.VersionMaster;
import com.torbelio.kh.databinding.ActivityLogin2Binding;
import com.torbelio.kh.old.util.ToastUtil;

import java.util.concurrent.TimeUnit;

/**
 * Also implements VersionMaster.IVersionCheck so onResume can pass this activity as the callback
 * of a version check; the success callback does nothing here.
 */
public class Login2Activity extends BaseActivity<ActivityLogin2Binding, AccountViewModel> implements VersionMaster.IVersionCheck {
    /**
     * The ButterKnife fields below stay null until ButterKnife.bind runs in initData, and their
     * views come from the two inflated sub-layouts, not from dataBinding.
     */
    @BindView(R.id.verify_tel_edit)
    EditText verify_tel_edit;

    @BindView(R.id.verify_submit)
    RelativeLayout verify_submit;

    @BindView(R.id.pwd_tel_edit)
    EditText pwd_tel_edit;

    @BindView(R.id.pwd_edit)
    EditText pwd_edit;

    @BindView(R.id.ic_clear)
    ImageView ic_clear;

    @BindView(R.id.ic_eye_close)
    ImageView ic_eye_close;

    @BindView(R.id.ic_eye_open)
    ImageView ic_eye_open;


    @BindView(R.id.pwd_submit)
    RelativeLayout pwd_submit;

    @BindView(R.id.forget_pwd_title)
    TextView forget_pwd_title;

    @BindView(R.id.group_clear_img)
    Group group_clear_img;

    @BindView(R.id.group_eye_close_img)
    Group group_eye_close_img;

    @BindView(R.id.group_eye_open_img)
    Group group_eye_open_img;




    /**
     * leftAni brings in the verification-code body and rightAni the password body; both are built
     * once in initView and restarted on each mode switch.
     */
    private AnimatorSet  leftAni, rightAni;
    /**
     * Set true only in goLogin and reset by the first user-storage emission after it, so only a
     * login attempt can lead to navigation.
     */
    private boolean startLoginTag = false;

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login2;
    }

    @Override
    public AccountViewModel getViewModel() {
        // A provider scoped to this activity hands back the same AccountViewModel instance on
        // repeated calls, so observers and login calls share state.
        return  new ViewModelProvider(this).get(AccountViewModel.class);
    }

    @NonNull
    @Override
    public ImageView buildBackView() {
        return dataBinding.backImg;
    }

    @Override
    protected void initData() {
        super.initData();
        // 添加验证码登录
        LayoutInflater.from(this).inflate(R.layout.view_verify_login, dataBinding.bodyVerify);
        // 添加密码登录
        LayoutInflater.from(this).inflate(R.layout.view_pwd_login, dataBinding.bodyPwd);
        // Binding must follow both inflate calls, because every bound id lives in
        // view_verify_login or view_pwd_login; findRequiredView would fail on a missing id.
        ButterKnife.bind(this, dataBinding.rootLayout);
        // initView needs the bound views and the view model, so it has to follow the bind above.
        initView();
        initDBListener();
        dataBinding.concealTxtLeft.setOnClickListener(v -> {
            skipH5("https://portal.example/h5/newUserProtocol.html",  "用户协议");
        });
        dataBinding.concealTxtRight.setOnClickListener(v -> {
            skipH5("https://portal.example/h5/newPrivacyPolicy.html", "隐私政策");
        });
        // 处理导航栏高度
        int navHeight = StatusBarUtil.INSTANCE.getNavHeight(this);
        // With no navigation bar the layout margin stays as it is; otherwise the bottom margin
        // becomes the bar height plus DensityUtils.dp2px(this, 16), e.g. 48 + 48 = 96 px.
        if (navHeight > 0) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) dataBinding.bottomLayout.getLayoutParams();
            layoutParams.bottomMargin = navHeight + DensityUtils.dp2px(this, 16);
            dataBinding.bottomLayout.setLayoutParams(layoutParams);
        }
    }

    @Override
    protected void onPostInitData() {
        // 沉浸式全屏
        ImmersionBar.with(this)
                .fullScreen(true)
                .init();
    }

    /**
     * Reads the phone and password from the password body, rejects bad input with an error toast,
     * and otherwise starts the login and shows a loading toast.
     */
    private void goLogin() {
        String tel = pwd_tel_edit.getText().toString();
        String pwd = pwd_edit.getText().toString();
        if (!CheckAccountUtils.checkPhone2(tel)) {
            ToastUtil.showError(this, "请输入正确手机号");
            return;
        }
        // The accepted length is 6 to 18: a 5-character password fails the first test, a
        // 19-character one the second, and 6 or 18 passes.
        if (pwd.length() <= 5 || pwd.length() >= 19) {
            ToastUtil.showError(this, "请输入6-18位密码");
            return;
        }
        // The flag goes up before the request so the storage emission that the login produces is
        // not ignored by the observer.
        startLoginTag=true;
        viewModel.doPwdLogin(tel , pwd);
        // The loading toast is dismissed by the storage observer or the message observer,
        // whichever fires.
        toastShow();
    }

    private void initDBListener() {
        // This LiveData belongs to the app-wide data manager, not to this screen.
        MutableLiveData<UserStoryBean> initUserStorageLiveData = App.getInstance().getDataManager().getUserStorage().getInitUserStorageLiveData();

        // LiveData hands the last stored value to a new observer right away; startLoginTag is
        // false then, so that stale value is only logged.
        initUserStorageLiveData.observe(this, bean -> {
            toastDismiss();
            if(startLoginTag) {
                startLoginTag=false;
                // removeObservers drops every observer this activity owns on that LiveData, so
                // later storage changes cannot start another screen.
                initUserStorageLiveData.removeObservers(this);
                // Type 0 leads to SettingHouseActivity and any other type to ShellActivity; finish
                // keeps Back from returning to the login screen.
                if (bean.getType() == 0) {
                    startActivity(new Intent(Login2Activity.this, SettingHouseActivity.class));
                    finish();
                } else {
                    startActivity(new Intent(Login2Activity.this, ShellActivity.class));
                    finish();
                }
            }else{
                Log.e("TAG", "initDBListener: 监听已忽略" );
            }
        });
    }


    private void initView() {

        verify_tel_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Once the number passes checkPhone2 the keyboard is hidden, which also happens on
                // every later edit that still passes.
                if (CheckAccountUtils.checkPhone2(s.toString())) {
                    hideKeyboard();
                }
            }
        });

        pwd_tel_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (CheckAccountUtils.checkPhone2(s.toString())) {
                    hideKeyboard();
                }
            }
        });
        // Each of the four body views and backgrounds gets a fade-out and a fade-in animator,
        // combined below into the two mode switches.
        ObjectAnimator bgLeftOut = ObjectAnimator.ofFloat(dataBinding.loginBgLeft, "alpha", 1, 0);
        ObjectAnimator bgLeftIn = ObjectAnimator.ofFloat(dataBinding.loginBgLeft, "alpha", 0, 1);
        ObjectAnimator bgRightIn = ObjectAnimator.ofFloat(dataBinding.loginBgRight, "alpha", 0, 1);
        ObjectAnimator bgRightOut = ObjectAnimator.ofFloat(dataBinding.loginBgRight, "alpha", 1, 0);

        ObjectAnimator verifyOut = ObjectAnimator.ofFloat(dataBinding.bodyVerify, "alpha", 1, 0);
        ObjectAnimator verifyIn = ObjectAnimator.ofFloat(dataBinding.bodyVerify, "alpha", 0, 1);
        ObjectAnimator pwdIn = ObjectAnimator.ofFloat(dataBinding.bodyPwd, "alpha", 0, 1);
        ObjectAnimator pwdOut = ObjectAnimator.ofFloat(dataBinding.bodyPwd, "alpha", 1, 0);

        leftAni = new AnimatorSet();
        // Fades the left background and verification body in while the right background and
        // password body fade out, over 250 ms.
        leftAni.playTogether(bgLeftIn, verifyIn, bgRightOut, pwdOut);
        leftAni.setDuration(250);
        leftAni.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(@NonNull Animator animation) {
                // The incoming body is made visible at the start so its fade-in shows, and the
                // outgoing one is set GONE at the end so it stops taking space and touches.
                dataBinding.bodyVerify.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(@NonNull Animator animation) {
                dataBinding.bodyPwd.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(@NonNull Animator animation) {
            }

            @Override
            public void onAnimationRepeat(@NonNull Animator animation) {
            }
        });

        rightAni = new AnimatorSet();
        rightAni.playTogether(bgRightIn, pwdIn, bgLeftOut, verifyOut);
        rightAni.setDuration(250);
        rightAni.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(@NonNull Animator animation) {
                dataBinding.bodyPwd.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(@NonNull Animator animation) {
                dataBinding.bodyVerify.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(@NonNull Animator animation) {
            }

            @Override
            public void onAnimationRepeat(@NonNull Animator animation) {
            }
        });

        // 切换到验证码登录
        RxView.clicks(dataBinding.loginLeft)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(click -> {
                    // Highlights the verification title and dims the password title before the
                    // body cross-fade runs.
                    dataBinding.verifyTitleLight.setVisibility(View.VISIBLE);
                    dataBinding.verifyTitleDefault.setVisibility(View.GONE);
                    dataBinding.pwdTitleDefault.setVisibility(View.VISIBLE);
                    dataBinding.pwdTitleLight.setVisibility(View.GONE);
                    initLoginUi(true);
                });

        RxView.clicks(dataBinding.loginRight)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(click -> {
                    dataBinding.verifyTitleLight.setVisibility(View.GONE);
                    dataBinding.verifyTitleDefault.setVisibility(View.VISIBLE);
                    dataBinding.pwdTitleDefault.setVisibility(View.GONE);
                    dataBinding.pwdTitleLight.setVisibility(View.VISIBLE);
                    initLoginUi(false);
                });


        //清空密码
        RxView.clicks(ic_clear)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(click -> {
                    pwd_edit.setText("");
                });

        //加密密码
        RxView.clicks(ic_eye_open)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(click -> {
                    // A tap on the open-eye icon masks the password and swaps to the closed-eye
                    // group.
                    pwd_edit.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD|InputType.TYPE_CLASS_TEXT);
                    group_eye_open_img.setVisibility(View.GONE);
                    group_eye_close_img.setVisibility(View.VISIBLE);
                });

        //明文密码
        RxView.clicks(ic_eye_close)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(click -> {
                    // A tap on the closed-eye icon shows the password as plain text and swaps to
                    // the open-eye group.
                    pwd_edit.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD|InputType.TYPE_CLASS_TEXT);
                    group_eye_close_img.setVisibility(View.GONE);
                    group_eye_open_img.setVisibility(View.VISIBLE);
                });

        // The clear icon shows only while the password is non-empty. throttleLatest keeps the
        // first change in each one-second window and also delivers the latest one at its end.
        RxTextView.afterTextChangeEvents(pwd_edit)
                .throttleLatest(1, TimeUnit.SECONDS)
                .subscribe(event -> pwd_edit.post(() -> {
                    // throttleLatest emits on a background scheduler by default, so the visibility
                    // change is posted to the view's thread.
                    if (!TextUtils.isEmpty(event.getView().getText().toString())) {
                        group_clear_img.setVisibility(View.VISIBLE);
                    } else {
                        group_clear_img.setVisibility(View.GONE);
                    }
                }));

        //忘记密码
        RxView.clicks(forget_pwd_title)
                .throttleFirst(3000, TimeUnit.MILLISECONDS)
                .subscribe(click -> {
                    // The 3-second throttle stops a quick double tap from opening the
                    // forgot-password screen twice.
                    Intent intent = new Intent(this, Forget2Activity.class);
                    startActivity(intent);
                });

        //发送验证码
        RxView.clicks(verify_submit)
                .throttleFirst(1500, TimeUnit.MILLISECONDS)
                .subscribe(click -> {
                    // Without the agreement checkbox ticked, no SMS is sent; the shake tip runs
                    // instead.
                    if (dataBinding.checkBox.isChecked()) {
                        sendSms();
                    } else {
                        lawInfoTipAnimal();
                    }
                });

        //密码登录
        RxView.clicks(pwd_submit)
                .throttleFirst(1500, TimeUnit.MILLISECONDS)
                .subscribe(click -> {
                    // The keyboard is hidden even when the checkbox is unticked, so the tip and
                    // shake stay in view.
                    hideKeyboard();
                    if (dataBinding.checkBox.isChecked()) {
                        goLogin();
                    } else {
                        lawInfoTipAnimal();
                    }
                });


        // Each message dismisses the loading toast and is shown as a toast; the + "" turns a null
        // message into text. Only code "01" opens VerifyLoginActivity with the space-stripped
        // phone under the "Tel" extra.
        viewModel.getMsgListener().observe(this, (it) -> {
            toastDismiss();
            Toast.makeText(this, it.getMessage() + "", Toast.LENGTH_SHORT).show();
            if ("01".equals(it.getCode())) {
                String tel = verify_tel_edit.getText().toString().replace(" ","");
                Intent intent = new Intent(this, VerifyLoginActivity.class);
                intent.putExtra("Tel", tel);
                startActivity(intent);
            }
        });
    }

    private void sendSms() {
        // Spaces are stripped before the check, so a number typed with spaces still passes if
        // checkPhone2 accepts the digits.
        String tel = verify_tel_edit.getText().toString().replace(" ","");
        if (!CheckAccountUtils.checkPhone2(tel)) {
            ToastUtil.showError(this, "请输入正确手机号");
            return;
        }
        viewModel.doSms(tel );
        toastShow();
    }

    /**
     * Moves the view 0 to 10 px sideways, with CycleInterpolator swinging it back and forth
     * CycleTimes times in each 1000 ms run; the large repeat count keeps it going until the caller
     * clears it.
     */
    public static Animation shakeAnimation(int CycleTimes) {
        Animation translateAnimation = new TranslateAnimation(0, 10, 0, 0);
        translateAnimation.setInterpolator(new CycleInterpolator(CycleTimes));
        translateAnimation.setRepeatCount(100000);
        translateAnimation.setDuration(1000);
        return translateAnimation;
    }

    private void initLoginUi(boolean isVerifyLogin) {
        hideKeyboard();
        if (isVerifyLogin) {
            // The animation starts only when that side's background is not already fully opaque,
            // so a tap on the mode already shown does nothing.
            if (dataBinding.loginBgLeft.getAlpha() != 1) {
                leftAni.start();
            }
        } else {
            if (dataBinding.loginBgRight.getAlpha() != 1) {
                rightAni.start();
            }
        }

    }

    /**
     * Opens the in-app web page activity with the given title and URL as extras.
     */
    private void skipH5(String h5Url,String title) {
        Intent intent = new Intent(this, BannerDetailsWebActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url",h5Url);
        startActivity(intent);
    }

    @Override
    public void success(boolean isUpdate) {

    }

    public void lawInfoTipAnimal() {
        ToastUtils.show("请详细阅读并同意《用户协议》和《隐私政策》");
        Animation shakeAnimation = shakeAnimation(6);
        dataBinding.bottomLayout.startAnimation(shakeAnimation);
        // The shake is cleared after 2000 ms, which with 6 cycles per 1000 ms run gives about 12
        // swings.
        new Handler().postDelayed(() -> dataBinding.bottomLayout.clearAnimation(), 2000);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new VersionMaster is created and checks the version each time the screen resumes,
        // including the first show.
        VersionMaster versionMaster = new VersionMaster(Login2Activity.this, Login2Activity.this);
        versionMaster.checkVersion();
    }
}
