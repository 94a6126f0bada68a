/*
 * An SMS-code login screen for the phone number passed in the "Tel" intent extra. Four single-box
 * fields take the code: each text change restyles its box and moves focus (switchEditLight), then
 * goLogin joins the boxes and sends a login request once the total reaches four characters.
 * dispatchKeyEvent moves deletion backwards across the boxes. A resend link runs a countdown
 * through ReturnTime on entry and after each resend. Navigation happens only when the shared
 * user-storage LiveData emits after a login request has been sent, which startLoginTag tracks.
 */
package com.torbelio.kh.business.account.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.jakewharton.rxbinding4.view.RxView;
import com.torbelio.kh.App;
import com.torbelio.kh.R;
import com.torbelio.kh.building.base.BaseActivity;
import com.torbelio.kh.building.utils.TextViewUtil;
import com.torbelio.kh.business.account.viewModel.AccountViewModel;
import com.torbelio.kh.business.community.activity.SettingHouseActivity;
import com.torbelio.kh.business.shell.activity.ShellActivity;
import com.torbelio.kh.business.user.UserStoryBean;
import com.torbelio.kh.databinding.ActivityVerifyLoginBinding;
import com.torbelio.kh.old.util.ToastUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class VerifyLoginActivity extends BaseActivity<ActivityVerifyLoginBinding, AccountViewModel> {

    /**
     * Order matters: indexes 0 to 3 are used by switchEditLight, goLogin and dispatchKeyEvent, and
     * the list is filled in initData before any listener can fire.
     */
    private List<EditText> editViews = new ArrayList<>();
    /**
     * Replaced in initData by the "Tel" extra and used for both the resend request and the login
     * request.
     */
    private String tel = "";
    /**
     * Set when a login request is sent and cleared when initDBListener acts on it, so a storage
     * emission before that point does not trigger navigation.
     */
    private boolean startLoginTag = false;
    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_verify_login;
    }

    @NonNull
    @Override
    public AccountViewModel getViewModel() {
        return new ViewModelProvider(this).get(AccountViewModel.class);
    }

    @Override
    public ImageView buildBackView() {
        return dataBinding.backImg;
    }

    @Override
    protected void initData() {
        super.initData();

        tel = getIntent().getStringExtra("Tel");
        // Shows the tip with the phone number portion drawn in its own color.
        dataBinding.telTip.setText(TextViewUtil.setSpanColorStr("验证码发送至"+tel,tel, Color.parseColor("#222222")));
        editViews.add(dataBinding.editView1);
        editViews.add(dataBinding.editView2);
        editViews.add(dataBinding.editView3);
        editViews.add(dataBinding.editView4);

        editViews.get(0).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Focus is moved before the code is checked; goLogin reads all four boxes afresh,
                // so the order only affects focus, not the joined code.
                switchEditLight(editable,0);
                goLogin();
            }
        });
        editViews.get(0).setOnClickListener(view -> {
            Log.e("TAG", "initData: " );
        });
        editViews.get(1).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                switchEditLight(editable,1);
                goLogin();
            }
        });
        editViews.get(2).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                switchEditLight(editable,2);
                goLogin();
            }
        });
        editViews.get(3).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                switchEditLight(editable,3);
                goLogin();
            }
        });
        // throttleFirst drops taps within one second of an accepted one. Each accepted tap resends
        // the SMS and restarts the countdown, and ReturnTime disables the link until that
        // countdown completes.
        add3CompositeDisposable(RxView.clicks(dataBinding.returnTimeDes)
                .throttleFirst(1,TimeUnit.SECONDS)
                .subscribe(unit -> {
                    viewModel.doSms(tel);
                    dataBinding.returnTimeDes.setTextColor(Color.parseColor("#999999"));
                    ReturnTime(60);
                }));
        // Starts the countdown on entry, so resending is unavailable for the first 60 seconds.
        ReturnTime(60);

        viewModel.getMsgListener().observe(this,msg -> {
            // Dismisses the loading toast shown by goLogin before showing the message.
            toastDismiss();
            ToastUtil.showToast(VerifyLoginActivity.this,msg);
        });

        initDBListener();
    }

    /**
     * intervalRange(1, time + 1, 0, 1s) emits 1 through time+1, the first with no delay. For time
     * = 60 it emits 1..61, so the label counts 59 down to -1. Completion follows the last emission
     * at once and overwrites the -1 with the plain text, restores the color and re-enables the
     * link.
     */
    private void ReturnTime(int time) {
        dataBinding.returnTimeDes.setEnabled(false);
        add3CompositeDisposable(Flowable.intervalRange(1, time + 1, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aLong -> {
                    long l = time - aLong;
                    dataBinding.returnTimeDes.setText("重新发送（"+ l + "）");
                })
                .doOnComplete(() -> {
                    dataBinding.returnTimeDes.setText("重新发送");
                    dataBinding.returnTimeDes.setTextColor(Color.parseColor("#FF8008"));
                    dataBinding.returnTimeDes.setEnabled(true);
                })
                .subscribe());
    }
    private void goLogin() {
        String digit1 = editViews.get(0).getText().toString();
        String digit2 = editViews.get(1).getText().toString();
        String digit3 = editViews.get(2).getText().toString();
        String digit4 = editViews.get(3).getText().toString();

        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(digit1).append(digit2).append(digit3).append(digit4);
        String code = stringBuffer.toString();
        // Only the joined length is checked, so any mix of box contents that totals four
        // characters triggers a login; each further text change that keeps the total at four sends
        // another request.
        if(code.length() == 4){
            //登录
            hideKeyboard();
            startLoginTag = true;
            viewModel.doSmsLogin(tel,code);
            // The loading toast is dismissed either by the message observer or by initDBListener.
            toastShow();
        }
    }

    /**
     * 规则 ： 当前 editview 有内容时隐藏光标、放大字号，并跳转到下一个 editview（最后一个则清除焦点）
     *         当前 editview 内容为空时显示光标、恢复字号
     */
    private void switchEditLight(Editable editable, int index) {
        if(!TextUtils.isEmpty(editable.toString())){
            editViews.get(index).setCursorVisible(false);
            editViews.get(index).setTextSize(40);
            // The last box has no successor, so it drops focus instead of advancing.
            if(index == 3){
                editViews.get(index).setFocusable(true);
                editViews.get(index).setFocusableInTouchMode(true);
                editViews.get(index).clearFocus();
            }else {
                editViews.get(index+ 1).setFocusable(true);
                editViews.get(index+ 1).setFocusableInTouchMode(true);
                editViews.get(index+ 1).requestFocus();
            }
        }else {
            editViews.get(index).setCursorVisible(true);
            editViews.get(index).setTextSize(16);
        }
    }

    /**
     * Handles only the down action of delete, including repeats. Example with focus in box 2:
     * index becomes 1, str takes box 1's text, box 2 is cleared, and box 1 is set to the same
     * text. That change fires its watcher, which pushes focus to box 2, and the final requestFocus
     * pulls focus back to box 1. With focus in box 0, that box is cleared and keeps focus. With no
     * box focused, as after box 3 clears its focus, i ends at 4, so box 3 is emptied and focused.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // 输入删除时，按顺序清空输入内容
        if (event.getKeyCode() == KeyEvent.KEYCODE_DEL) {
            if (event.getAction() != KeyEvent.ACTION_UP) {
                int index = 0;
                int i = 0;
                String str = "";
                for (; i < editViews.size(); i++) {
                    if (editViews.get(i).hasFocus()) {
                        EditText currEditText = editViews.get(i);
                        if(i > 0 && i < 4 ){
                            index = i-1;
                            str = editViews.get(index).getText().toString();
                        }
                        currEditText.setText("");
                        break;
                    }
                }
                if (i == editViews.size()) {
                    index = editViews.size() - 1;
                }
                if(index >= 0 && index < editViews.size()){
                    // 设置输入删除之后，光标的位置
                    EditText editText = editViews.get(index);
                    editText.setText(str);
                    editText.setFocusable(true);
                    editText.setFocusableInTouchMode(true);
                    editText.requestFocus();
                }
            }
        }
        // The event still goes through normal dispatch after the boxes are adjusted.
        return super.dispatchKeyEvent(event);
    }

    /**
     * init DB listener
     */
    private void initDBListener() {
        // App-wide user storage LiveData; it can emit values unrelated to this screen's login,
        // which is why startLoginTag gates it.
        MutableLiveData<UserStoryBean> initUserStorageLiveData = App.getInstance().getDataManager().getUserStorage().getInitUserStorageLiveData();
        initUserStorageLiveData.observe(this,userStoryBean -> {
            if (startLoginTag){
                startLoginTag = false;
                // Removes this screen's observers after the first handled emission so later
                // updates cannot start a second navigation.
                initUserStorageLiveData.removeObservers(VerifyLoginActivity.this);
                toastDismiss();
                // A type other than 0 goes to ShellActivity, while 0 goes to SettingHouseActivity;
                // this screen finishes in both cases.
                if(userStoryBean.getType() != 0){
                    startActivity(new Intent(VerifyLoginActivity.this,ShellActivity.class));
                }else {
                    startActivity(new Intent(VerifyLoginActivity.this,SettingHouseActivity.class));
                }
                finish();
            }

        });
    }
}
